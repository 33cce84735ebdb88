/*
 * Binds ForgetPasswordFragment's views with ButterKnife. The constructor finds each required view
 * in source through Finder, assigns the typed ones to the target's fields, and gives four views a
 * debouncing click listener that forwards to target.onClickView. unbind reverses this: it nulls
 * the fields, removes each listener and clears target, so a second call throws
 * IllegalStateException.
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

public class ForgetPasswordFragment_ViewBinding<T extends ForgetPasswordFragment> implements Unbinder {
  protected T target;

  /**
   * Each view with a listener is kept so unbind can detach that listener. img_back and
   * tv_finish_login have no target field, so these fields are their only reference here.
   */
  private View view2131231863;

  private View view2131231148;

  private View view2131231105;

  private View view2131231845;

  public ForgetPasswordFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtVerifyCode = finder.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'edtVerifyCode'", EditText.class);
    // findRequiredView fails if the id is absent, with a message naming the field and the method.
    // castView checks the type as a separate step because the same view also receives a listener.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClickView'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131231863 = view;
    // DebouncingOnClickListener ignores taps that come in before the previous click has been
    // handled, so a fast double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onClickView'");
    target.imgShowPwd = finder.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
    view2131231148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish_login, "method 'onClickView'");
    view2131231845 = view;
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
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtMobile = null;
    target.edtVerifyCode = null;
    target.tvGetCode = null;
    target.edtPassword = null;
    target.imgShowPwd = null;

    view2131231863.setOnClickListener(null);
    view2131231863 = null;
    view2131231148.setOnClickListener(null);
    view2131231148 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231845.setOnClickListener(null);
    view2131231845 = null;

    // Cleared last, so the check above rejects a repeated unbind.
    this.target = null;
  }
}
