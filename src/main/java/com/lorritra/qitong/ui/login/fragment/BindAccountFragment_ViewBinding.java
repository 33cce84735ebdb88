/*
 * Connects BindAccountFragment's view fields and its onClickView handler to views found in source.
 * The constructor looks up each required view, stores the typed views on the fragment, and gives
 * four clickable views a DebouncingOnClickListener that forwards to onClickView. unbind reverses
 * all of this and may run only once.
 */
package com.lorritra.qitong.ui.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class BindAccountFragment_ViewBinding<T extends BindAccountFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so that unbind can detach its listener. img_back and tv_register
   * have no fragment field, so these fields are their only reference.
   */
  private View tvRegisterCodeView;

  private View imgShowPwdView;

  private View imgBackView;

  private View tvRegisterView;

  public BindAccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // has another type.
    target.edtRegisterMobile = finder.findRequiredViewAsType(source, R.id.edt_register_mobile, "field 'edtRegisterMobile'", EditText.class);
    target.edtRegisterPwd = finder.findRequiredViewAsType(source, R.id.edt_register_pwd, "field 'edtRegisterPwd'", EditText.class);
    target.edtRegisterVerCode = finder.findRequiredViewAsType(source, R.id.edt_register_ver_code, "field 'edtRegisterVerCode'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_register_ver_code, "field 'tvRegisterCode' and method 'onClickView'");
    target.tvRegisterCode = finder.castView(view, R.id.tv_register_ver_code, "field 'tvRegisterCode'", TextView.class);
    tvRegisterCodeView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, then passes the view
    // to onClickView, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onClickView'");
    target.imgShowPwd = finder.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
    imgShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClickView'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtRegisterMobile = null;
    target.edtRegisterPwd = null;
    target.edtRegisterVerCode = null;
    target.tvRegisterCode = null;
    target.imgShowPwd = null;

    // Listeners are removed so the views stop holding the fragment through the anonymous classes
    // that captured target.
    tvRegisterCodeView.setOnClickListener(null);
    tvRegisterCodeView = null;
    imgShowPwdView.setOnClickListener(null);
    imgShowPwdView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
