/*
 * Connects a ConfirmOrderFragment to its inflated layout. The constructor looks up each required
 * view in source by resource id, casts it to the expected widget type, stores it in the fragment's
 * fields and routes clicks on ten views to the fragment's onClickView. The ten clickable views are
 * also kept here so that unbind can detach their listeners. The constructor runs once, before
 * unbind. Unbind clears all twenty fragment fields, removes the listeners and drops the target,
 * and a second unbind throws.
 */
package com.lorritra.qitong.ui.newretail.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ConfirmOrderFragment_ViewBinding<T extends ConfirmOrderFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; null after unbind, which is what the guard in unbind
   * checks.
   */
  protected T target;

  /**
   * Views that carry click listeners are held separately because two of them, img_back and
   * tv_settlement, have no fragment field, and unbind needs a reference to each one to clear its
   * listener.
   */
  private View tvRedClickView;

  private View tvExpressAddressClickView;

  private View tvErrandAddressClickView;

  private View tvDeliveryTimeClickView;

  private View tvTakeAddressClickView;

  private View tvTimeClickView;

  private View tvErrandStateClickView;

  private View tvExpressStateClickView;

  private View imgBackClickView;

  private View tvSettlementClickView;

  /**
   * A failed lookup or cast throws from the finder, so a layout that lacks one of these ids, or
   * has the wrong widget type, stops binding part way through; each description string names the
   * field or method for that error message.
   */
  public ConfirmOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable lookup: the view is fetched once, cast into the fragment field,
    // remembered in the matching ClickView field, then given a listener.
    View view;
    // Kept as a plain View, so any widget type with this id is accepted.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.re = finder.findRequiredViewAsType(source, R.id.re, "field 're'", RecyclerView.class);
    target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price_value, "field 'tvGoodsPrice'", TextView.class);
    target.tvDistributionPrice = finder.findRequiredViewAsType(source, R.id.tv_distribution_price_value, "field 'tvDistributionPrice'", TextView.class);
    // tv_red_value both fills tvRed and forwards clicks, so its description names the field and
    // the method.
    view = finder.findRequiredView(source, R.id.tv_red_value, "field 'tvRed' and method 'onClickView'");
    target.tvRed = finder.castView(view, R.id.tv_red_value, "field 'tvRed'", TextView.class);
    tvRedClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap calls onClickView once. The clicked view is passed on because the same method handles
    // all ten views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvSumPrice = finder.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.groupExpress = finder.findRequiredViewAsType(source, R.id.group_express, "field 'groupExpress'", ConstraintLayout.class);
    view = finder.findRequiredView(source, R.id.tv_express_address, "field 'tvExpressAddress' and method 'onClickView'");
    target.tvExpressAddress = finder.castView(view, R.id.tv_express_address, "field 'tvExpressAddress'", TextView.class);
    tvExpressAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvExpressUserInfo = finder.findRequiredViewAsType(source, R.id.tv_express_user_info, "field 'tvExpressUserInfo'", TextView.class);
    target.groupErrandBtn = finder.findRequiredViewAsType(source, R.id.group_errand_btn, "field 'groupErrandBtn'", LinearLayout.class);
    target.groupErrandErrand = finder.findRequiredViewAsType(source, R.id.group_errand_errand, "field 'groupErrandErrand'", ConstraintLayout.class);
    view = finder.findRequiredView(source, R.id.tv_errand_address, "field 'tvErrandAddress' and method 'onClickView'");
    target.tvErrandAddress = finder.castView(view, R.id.tv_errand_address, "field 'tvErrandAddress'", TextView.class);
    tvErrandAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvErrandUserInfo = finder.findRequiredViewAsType(source, R.id.tv_errand_user_info, "field 'tvErrandUserInfo'", TextView.class);
    target.groupErrandTake = finder.findRequiredViewAsType(source, R.id.group_errand_take, "field 'groupErrandTake'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_delivery_time_value, "field 'tvDeliveryTime' and method 'onClickView'");
    target.tvDeliveryTime = finder.castView(view, R.id.tv_delivery_time_value, "field 'tvDeliveryTime'", TextView.class);
    tvDeliveryTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_take_address, "field 'tvTakeAddress' and method 'onClickView'");
    target.tvTakeAddress = finder.castView(view, R.id.tv_take_address, "field 'tvTakeAddress'", TextView.class);
    tvTakeAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_value, "field 'tvTime' and method 'onClickView'");
    target.tvTime = finder.castView(view, R.id.tv_time_value, "field 'tvTime'", TextView.class);
    tvTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tvMobile is typed as an EditText, unlike the TextView fields around it, so the element with
    // this id must be an EditText or the cast fails.
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile_value, "field 'tvMobile'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_errand_state, "field 'tvErrandState' and method 'onClickView'");
    target.tvErrandState = finder.castView(view, R.id.tv_errand_state, "field 'tvErrandState'", TextView.class);
    tvErrandStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_express_state, "field 'tvExpressState' and method 'onClickView'");
    target.tvExpressState = finder.castView(view, R.id.tv_express_state, "field 'tvExpressState'", TextView.class);
    tvExpressStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // img_back and tv_settlement are bound only for their clicks, and no fragment field receives
    // them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_settlement, "method 'onClickView'");
    tvSettlementClickView = view;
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
    // A cleared target marks an earlier unbind, so a second call throws here instead of failing on
    // the already-null click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the fragment no longer refers to these views after unbind.
    target.view = null;
    target.re = null;
    target.tvGoodsPrice = null;
    target.tvDistributionPrice = null;
    target.tvRed = null;
    target.tvSumPrice = null;
    target.groupExpress = null;
    target.tvExpressAddress = null;
    target.tvExpressUserInfo = null;
    target.groupErrandBtn = null;
    target.groupErrandErrand = null;
    target.tvErrandAddress = null;
    target.tvErrandUserInfo = null;
    target.groupErrandTake = null;
    target.tvDeliveryTime = null;
    target.tvTakeAddress = null;
    target.tvTime = null;
    target.tvMobile = null;
    target.tvErrandState = null;
    target.tvExpressState = null;

    // Each listener holds the fragment through the captured target, so it is detached before the
    // view reference is dropped, in the same order the constructor attached them.
    tvRedClickView.setOnClickListener(null);
    tvRedClickView = null;
    tvExpressAddressClickView.setOnClickListener(null);
    tvExpressAddressClickView = null;
    tvErrandAddressClickView.setOnClickListener(null);
    tvErrandAddressClickView = null;
    tvDeliveryTimeClickView.setOnClickListener(null);
    tvDeliveryTimeClickView = null;
    tvTakeAddressClickView.setOnClickListener(null);
    tvTakeAddressClickView = null;
    tvTimeClickView.setOnClickListener(null);
    tvTimeClickView = null;
    tvErrandStateClickView.setOnClickListener(null);
    tvErrandStateClickView = null;
    tvExpressStateClickView.setOnClickListener(null);
    tvExpressStateClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvSettlementClickView.setOnClickListener(null);
    tvSettlementClickView = null;

    // Cleared last, so that the null check at the top fires on any later call.
    this.target = null;
  }
}
