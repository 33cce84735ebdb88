/*
 * Binds HomeFragment's views by id into its fields and routes taps on twelve views to the
 * fragment's single onClick method. Seven views are both fields and click targets: each is found
 * once through the shared local variable, cast into its field and also kept in a private field.
 * Five are click targets only, and twelve are plain fields. unbind clears all nineteen fragment
 * fields and detaches all twelve listeners.
 */
package com.lorritra.qitong.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.BannerView;
import com.lorritra.qitong.widget.RoundImageView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses null to detect a repeated call.
   */
  protected T target;

  /**
   * This and the eleven fields below it each hold one click target, kept only so that unbind can
   * remove its listener.
   */
  private View view2131231127;

  private View view2131231834;

  private View view2131231825;

  private View view2131231947;

  private View view2131231974;

  private View view2131231830;

  private View view2131231850;

  private View view2131231955;

  private View view2131231483;

  private View view2131231478;

  private View view2131232124;

  private View view2131231865;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method. It is used in the exception message if
    // the id is missing from the source.
    view = finder.findRequiredView(source, R.id.img_main_avatar, "field 'imgMainAvatar' and method 'onClick'");
    // castView checks that the view is a RoundImageView and throws if it is not, so a layout type
    // change fails at bind time rather than later.
    target.imgMainAvatar = finder.castView(view, R.id.img_main_avatar, "field 'imgMainAvatar'", RoundImageView.class);
    view2131231127 = view;
    // Every listener in this constructor forwards to the same target.onClick, so the fragment must
    // tell taps apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views: looked up with a type check and given no listener.
    target.scView = finder.findRequiredViewAsType(source, R.id.sc_view, "field 'scView'", NestedScrollView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.tvTakeAddress = finder.findRequiredViewAsType(source, R.id.tv_take_address, "field 'tvTakeAddress'", TextView.class);
    target.tvTakeNameMobile = finder.findRequiredViewAsType(source, R.id.tv_take_name_mobile, "field 'tvTakeNameMobile'", TextView.class);
    target.tvSendAddress = finder.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSendNmeMobile = finder.findRequiredViewAsType(source, R.id.tv_send_name_mobile, "field 'tvSendNmeMobile'", TextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv_commonly_used_address, "field 'rv'", RecyclerView.class);
    target.tvCommonAddress = finder.findRequiredViewAsType(source, R.id.tv_common_address, "field 'tvCommonAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_express, "field 'tvTabExpress' and method 'onClick'");
    target.tvTabExpress = finder.castView(view, R.id.tv_express, "field 'tvTabExpress'", TextView.class);
    view2131231834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_errand, "field 'tvTabErrand' and method 'onClick'");
    target.tvTabErrand = finder.castView(view, R.id.tv_errand, "field 'tvTabErrand'", TextView.class);
    view2131231825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tvTabLogistics' and method 'onClick'");
    target.tvTabLogistics = finder.castView(view, R.id.tv_logistics, "field 'tvTabLogistics'", TextView.class);
    view2131231947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new_retail, "field 'tvTabNewRetail' and method 'onClick'");
    target.tvTabNewRetail = finder.castView(view, R.id.tv_new_retail, "field 'tvTabNewRetail'", TextView.class);
    view2131231974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are bound with findRequiredView and no cast, so the matching fragment fields are
    // typed as View.
    target.ll_errand_btn = finder.findRequiredView(source, R.id.ll_errand_btn, "field 'll_errand_btn'");
    target.ll_left = finder.findRequiredView(source, R.id.ll_left, "field 'll_left'");
    target.ll_right = finder.findRequiredView(source, R.id.ll_right, "field 'll_right'");
    target.rv_right = finder.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_errand_tab, "field 'tv_errand_tab' and method 'onClick'");
    target.tv_errand_tab = finder.castView(view, R.id.tv_errand_tab, "field 'tv_errand_tab'", TextView.class);
    view2131231830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_free_buy, "field 'tv_free_buy' and method 'onClick'");
    target.tv_free_buy = finder.castView(view, R.id.tv_free_buy, "field 'tv_free_buy'", TextView.class);
    view2131231850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the views get listeners but no fragment field, so the private field is their
    // only reference.
    view = finder.findRequiredView(source, R.id.tv_main_order, "method 'onClick'");
    view2131231955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_take, "method 'onClick'");
    view2131231483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_send, "method 'onClick'");
    view2131231478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_take_address_select, "method 'onClick'");
    view2131232124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_give_address_select, "method 'onClick'");
    view2131231865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of failing on a null view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled, so the fragment keeps no references to
    // views after unbind.
    target.imgMainAvatar = null;
    target.scView = null;
    target.banner = null;
    target.tvTakeAddress = null;
    target.tvTakeNameMobile = null;
    target.tvSendAddress = null;
    target.tvSendNmeMobile = null;
    target.rv = null;
    target.tvCommonAddress = null;
    target.tvTabExpress = null;
    target.tvTabErrand = null;
    target.tvTabLogistics = null;
    target.tvTabNewRetail = null;
    target.ll_errand_btn = null;
    target.ll_left = null;
    target.ll_right = null;
    target.rv_right = null;
    target.tv_errand_tab = null;
    target.tv_free_buy = null;

    // Each listener is removed while its view is still referenced, and only then is the reference
    // dropped.
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
    view2131231834.setOnClickListener(null);
    view2131231834 = null;
    view2131231825.setOnClickListener(null);
    view2131231825 = null;
    view2131231947.setOnClickListener(null);
    view2131231947 = null;
    view2131231974.setOnClickListener(null);
    view2131231974 = null;
    view2131231830.setOnClickListener(null);
    view2131231830 = null;
    view2131231850.setOnClickListener(null);
    view2131231850 = null;
    view2131231955.setOnClickListener(null);
    view2131231955 = null;
    view2131231483.setOnClickListener(null);
    view2131231483 = null;
    view2131231478.setOnClickListener(null);
    view2131231478 = null;
    view2131232124.setOnClickListener(null);
    view2131232124 = null;
    view2131231865.setOnClickListener(null);
    view2131231865 = null;

    // Cleared last so the binding releases the fragment and a repeat call fails the check above.
    this.target = null;
  }
}
