/*
 * Wires a LoginMainFragment to its views. The constructor looks up each view by resource id in
 * source and stores the mobile and password inputs, the show-password image and the deal text on
 * the fragment. It attaches a debounced click listener to eight views, and all of them forward to
 * the fragment's single onClickView handler. Each clickable view is also kept in a private field
 * so that unbind can detach its listener later, and unbind may run only once per binding.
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

public class LoginMainFragment_ViewBinding<T extends LoginMainFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable field keeps the view that got a listener, even one the fragment has no field
   * for, such as img_back, so that unbind can still reach it.
   */
  private View clickableImgShowPwd;

  private View clickableTvDeal;

  private View clickableImgBack;

  private View clickableTvLoginRegister;

  private View clickableTvLoginForgetPwd;

  private View clickableTvLogin;

  private View clickableTvWxLogin;

  private View clickableTvAliPayLogin;

  public LoginMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the layout lacks the id or the
    // view has another type, so a layout mismatch shows up at bind time rather than as a later
    // null.
    target.edtLoginMobile = finder.findRequiredViewAsType(source, R.id.edt_login_mobile, "field 'edtLoginMobile'", EditText.class);
    target.edtPwd = finder.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'edtPwd'", EditText.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // then reused for the listener.
    view = finder.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onClickView'");
    target.imgShowPwd = finder.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
    clickableImgShowPwd = view;
    // Every listener calls the same onClickView, which has to tell the views apart by id; the
    // debouncing base class folds rapid repeat taps into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onClickView'");
    target.tvDeal = finder.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    clickableTvDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // From here on the views are bound only for clicks, so the fragment holds no reference to
    // them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    clickableImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_register, "method 'onClickView'");
    clickableTvLoginRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_forget_pwd, "method 'onClickView'");
    clickableTvLoginForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onClickView'");
    clickableTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wx_login, "method 'onClickView'");
    clickableTvWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ali_pay_login, "method 'onClickView'");
    clickableTvAliPayLogin = view;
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
    // A second unbind fails here instead of dereferencing the clickable fields that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtLoginMobile = null;
    target.edtPwd = null;
    target.imgShowPwd = null;
    target.tvDeal = null;

    // Listeners are removed before the fields are dropped, so views that outlive this binding no
    // longer call into the fragment.
    clickableImgShowPwd.setOnClickListener(null);
    clickableImgShowPwd = null;
    clickableTvDeal.setOnClickListener(null);
    clickableTvDeal = null;
    clickableImgBack.setOnClickListener(null);
    clickableImgBack = null;
    clickableTvLoginRegister.setOnClickListener(null);
    clickableTvLoginRegister = null;
    clickableTvLoginForgetPwd.setOnClickListener(null);
    clickableTvLoginForgetPwd = null;
    clickableTvLogin.setOnClickListener(null);
    clickableTvLogin = null;
    clickableTvWxLogin.setOnClickListener(null);
    clickableTvWxLogin = null;
    clickableTvAliPayLogin.setOnClickListener(null);
    clickableTvAliPayLogin = null;

    this.target = null;
  }
}
