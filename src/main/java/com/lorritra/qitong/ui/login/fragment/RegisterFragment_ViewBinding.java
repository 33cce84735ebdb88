/*
 * Wires a RegisterFragment to its views. The constructor finds each view by id in source, stores
 * the three inputs, the code button and the show-password image on the fragment, and sends clicks
 * from four views to the fragment's onClickView, which branches on the view id. Private fields
 * keep the clickable views so that unbind can remove their listeners and clear the fragment's
 * fields. unbind then drops the target, after which any further unbind throws.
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

public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {
  protected T target;

  private View clickableTvRegisterCode;

  private View clickableImgShowPwd;

  private View clickableImgBack;

  private View clickableTvRegister;

  public RegisterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the layout lacks the id or the view
    // has another type.
    target.edtRegisterMobile = finder.findRequiredViewAsType(source, R.id.edt_register_mobile, "field 'edtRegisterMobile'", EditText.class);
    target.edtRegisterPwd = finder.findRequiredViewAsType(source, R.id.edt_register_pwd, "field 'edtRegisterPwd'", EditText.class);
    target.edtRegisterVerCode = finder.findRequiredViewAsType(source, R.id.edt_register_ver_code, "field 'edtRegisterVerCode'", EditText.class);
    View view;
    // The code button is both a field, which the fragment's countdown updates, and a click target,
    // so one lookup serves both.
    view = finder.findRequiredView(source, R.id.tv_register_ver_code, "field 'tvRegisterCode' and method 'onClickView'");
    target.tvRegisterCode = finder.castView(view, R.id.tv_register_ver_code, "field 'tvRegisterCode'", TextView.class);
    clickableTvRegisterCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onClickView'");
    target.imgShowPwd = finder.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
    clickableImgShowPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Back and register are click-only, and the fragment keeps no field for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    clickableImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClickView'");
    clickableTvRegister = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtRegisterMobile = null;
    target.edtRegisterPwd = null;
    target.edtRegisterVerCode = null;
    target.tvRegisterCode = null;
    target.imgShowPwd = null;

    // Listeners are detached before the references are dropped, so views that outlive the binding
    // stop calling into the fragment.
    clickableTvRegisterCode.setOnClickListener(null);
    clickableTvRegisterCode = null;
    clickableImgShowPwd.setOnClickListener(null);
    clickableImgShowPwd = null;
    clickableImgBack.setOnClickListener(null);
    clickableImgBack = null;
    clickableTvRegister.setOnClickListener(null);
    clickableTvRegister = null;

    this.target = null;
  }
}
