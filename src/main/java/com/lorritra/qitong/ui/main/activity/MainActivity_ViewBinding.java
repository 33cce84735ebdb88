/*
 * Fills MainActivity's drawer, side panel, avatar, and user name and mobile labels from the view
 * source. It gives eight views (avatar, logout, environment switch, order list, recharge, customer
 * service, user center and help) listeners that all call target.onClickView, which must tell them
 * apart by view id. Each clickable view is also kept in a private field so unbind can detach its
 * listener. unbind nulls the activity's fields, then the listeners, and throws if called twice.
 */
package com.lorritra.qitong.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist so unbind can remove the listeners; the order list, recharge, customer
   * service, user center and help views have no activity field, so these are the only references
   * to them here.
   */
  private View imgAvatarView;
  private View tvLogoutView;
  private View tvEnvView;
  private View tvOrderListView;
  private View tvRechargeView;
  private View tvCustomerServiceView;
  private View tvUserCenterView;
  private View tvUserHelpView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view, which is found once, stored in an activity field where one
    // exists, and then given a listener.
    View view;
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.reSideEdge = finder.findRequiredViewAsType(source, R.id.re_side_edge, "field 'reSideEdge'", RelativeLayout.class);
    // Lookup and type cast are separate steps so the same View can both fill the field and receive
    // a listener; the message names both uses for the error report.
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClickView'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps do not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserMobile = finder.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClickView'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_env, "field 'tvEnv' and method 'onClickView'");
    target.tvEnv = finder.castView(view, R.id.tv_change_env, "field 'tvEnv'", TextView.class);
    tvEnvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The order list entry has no field in the activity; only its click is bound.
    view = finder.findRequiredView(source, R.id.tv_order_list, "method 'onClickView'");
    tvOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_service, "method 'onClickView'");
    tvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_center, "method 'onClickView'");
    tvUserCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_help, "method 'onClickView'");
    tvUserHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.drawerLayout = null;
    target.reSideEdge = null;
    target.imgAvatar = null;
    target.tvUserName = null;
    target.tvUserMobile = null;
    target.tvLogout = null;
    target.tvEnv = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the target.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvEnvView.setOnClickListener(null);
    tvEnvView = null;
    tvOrderListView.setOnClickListener(null);
    tvOrderListView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvCustomerServiceView.setOnClickListener(null);
    tvCustomerServiceView = null;
    tvUserCenterView.setOnClickListener(null);
    tvUserCenterView = null;
    tvUserHelpView.setOnClickListener(null);
    tvUserHelpView = null;

    this.target = null;
  }
}
