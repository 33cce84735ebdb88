/*
 * Connects an order-details fragment to its layout: the constructor finds each required view in
 * the source through the Finder, stores it in the target's fields, and gives seven clickable views
 * debounced listeners that all call the target's onClickBtn. Those seven views are also kept in
 * private fields of this binding. unbind later clears the target's fields, removes those listeners
 * and forgets the target. The constructor has to run before unbind, and unbind works only once,
 * because a second call throws IllegalStateException.
 */
package com.lorritra.qitong.ui.newretail.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.RoundImageView;

public class OrderDetailsNewFragment_ViewBinding<T extends OrderDetailsNewFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value is what unbind checks to
   * detect that bindings are already cleared.
   */
  protected T target;

  /**
   * Each of the seven private view fields holds a view that got a click listener in the
   * constructor, so unbind can detach that listener without looking the view up again.
   */
  private View view2131231466;

  private View view2131231105;

  private View view2131231761;

  private View view2131231791;

  private View view2131231763;

  private View view2131231762;

  private View view2131231277;

  /**
   * The required lookups in Butter Knife fail with an error naming the field or method in the
   * description string when the id is missing from the source, so every id listed here must exist
   * in the layout.
   */
  public OrderDetailsNewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvOrderCode = finder.findRequiredViewAsType(source, R.id.tv_order_code_value, "field 'tvOrderCode'", TextView.class);
    target.tvSumOrderPrice = finder.findRequiredViewAsType(source, R.id.tv_sum_order_price, "field 'tvSumOrderPrice'", TextView.class);
    target.tvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_order_create_time_value, "field 'tvCreateTime'", TextView.class);
    target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type_value, "field 'tvPayType'", TextView.class);
    target.tvExpressPrice = finder.findRequiredViewAsType(source, R.id.tv_express_price_value, "field 'tvExpressPrice'", TextView.class);
    target.tvSumPrice = finder.findRequiredViewAsType(source, R.id.tv_sum_price_value, "field 'tvSumPrice'", TextView.class);
    target.tvDiscountPrice = finder.findRequiredViewAsType(source, R.id.tv_discount_price_value, "field 'tvDiscountPrice'", TextView.class);
    target.tvOrderStateProgress = finder.findRequiredViewAsType(source, R.id.tv_order_state_progress, "field 'tvOrderStateProgress'", TextView.class);
    target.tvOrderStateProgressDetails = finder.findRequiredViewAsType(source, R.id.tv_order_state_progress_details, "field 'tvOrderStateProgressDetails'", TextView.class);
    target.llBottomBar = finder.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    target.tvNameMobile = finder.findRequiredViewAsType(source, R.id.tv_name_mobile, "field 'tvNameMobile'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then
    // type-checked with castView, so the same reference goes to the target field and to the
    // private field used by unbind.
    view = finder.findRequiredView(source, R.id.re_logistics_group, "field 'reLogisticsGroup' and method 'onClickBtn'");
    target.reLogisticsGroup = finder.castView(view, R.id.re_logistics_group, "field 'reLogisticsGroup'", RelativeLayout.class);
    view2131231466 = view;
    // The debouncing listener ignores a rapid repeat click, and every click target here calls the
    // same onClickBtn with the clicked view, so the target must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    target.tvLogisticsTxtOne = finder.findRequiredViewAsType(source, R.id.tv_logistics_txt_one_line, "field 'tvLogisticsTxtOne'", TextView.class);
    target.tvLogisticsTxtTwo = finder.findRequiredViewAsType(source, R.id.tv_logistics_txt_two_line, "field 'tvLogisticsTxtTwo'", TextView.class);
    target.imgRight = finder.findRequiredViewAsType(source, R.id.img_right_j, "field 'imgRight'", ImageView.class);
    target.imgDriverAvatar = finder.findRequiredViewAsType(source, R.id.img_driver_avatar, "field 'imgDriverAvatar'", RoundImageView.class);
    // The three bottom buttons are bound the same way as the logistics group: a field, a kept
    // reference and a listener into onClickBtn.
    view = finder.findRequiredView(source, R.id.tv_button_tight_one, "field 'tvButtonOne' and method 'onClickBtn'");
    target.tvButtonOne = finder.castView(view, R.id.tv_button_tight_one, "field 'tvButtonOne'", TextView.class);
    view2131231761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_button_tight_two, "field 'tvButtonTwo' and method 'onClickBtn'");
    target.tvButtonTwo = finder.castView(view, R.id.tv_button_tight_two, "field 'tvButtonTwo'", TextView.class);
    view2131231763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_button_tight_three, "field 'tvButtonThree' and method 'onClickBtn'");
    target.tvButtonThree = finder.castView(view, R.id.tv_button_tight_three, "field 'tvButtonThree'", TextView.class);
    view2131231762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    // Bound as a plain View with no type check, because the target field is only used as a View.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.reGoods = finder.findRequiredViewAsType(source, R.id.re_goods, "field 'reGoods'", RecyclerView.class);
    target.orderRemark = finder.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvDistribution = finder.findRequiredViewAsType(source, R.id.tv_distribution_value, "field 'tvDistribution'", TextView.class);
    target.tvContact = finder.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    // The back image, the contact row and the copy-code view only get listeners; the target has no
    // fields for them, so they are reachable only through the private fields here.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickBtn'");
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact, "method 'onClickBtn'");
    view2131231277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy_order_code, "method 'onClickBtn'");
    view2131231791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy, then checks it, so a second unbind fails before any field is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderCode = null;
    target.tvSumOrderPrice = null;
    target.tvCreateTime = null;
    target.tvPayType = null;
    target.tvExpressPrice = null;
    target.tvSumPrice = null;
    target.tvDiscountPrice = null;
    target.tvOrderStateProgress = null;
    target.tvOrderStateProgressDetails = null;
    target.llBottomBar = null;
    target.tvNameMobile = null;
    target.tvAddress = null;
    target.reLogisticsGroup = null;
    target.tvLogisticsTxtOne = null;
    target.tvLogisticsTxtTwo = null;
    target.imgRight = null;
    target.imgDriverAvatar = null;
    target.tvButtonOne = null;
    target.tvButtonTwo = null;
    target.tvButtonThree = null;
    target.view = null;
    target.reGoods = null;
    target.orderRemark = null;
    target.tvStoreName = null;
    target.tvDistribution = null;
    target.tvContact = null;

    // Each listener refers to the target, so detaching it stops the views from keeping the
    // fragment reachable after unbinding.
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131231761.setOnClickListener(null);
    view2131231761 = null;
    view2131231763.setOnClickListener(null);
    view2131231763 = null;
    view2131231762.setOnClickListener(null);
    view2131231762 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    view2131231791.setOnClickListener(null);
    view2131231791 = null;

    // Cleared last so the null check at the top of unbind rejects any later call.
    this.target = null;
  }
}
