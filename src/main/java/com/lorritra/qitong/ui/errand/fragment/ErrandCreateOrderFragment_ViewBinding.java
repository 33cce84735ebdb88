/*
 * Connects the order-creation fragment to its layout. The constructor first fills eleven display
 * and input fields on the fragment. It then looks up twelve clickable views and routes every click
 * to the fragment's one onClick method, so that method must tell the views apart by id. unbind
 * clears the fields, detaches all twelve listeners and releases the fragment. After that, the
 * object cannot be reused.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ErrandCreateOrderFragment_ViewBinding<T extends ErrandCreateOrderFragment> implements Unbinder {
  protected T target;

  /**
   * Each view field below is kept only so that unbind can detach its click listener later.
   */
  private View view2131230796;

  private View view2131230797;

  private View view2131230723;

  private View view2131230725;

  private View view2131230770;

  private View view2131230766;

  private View view2131230967;

  private View view2131230911;

  private View view2131230828;

  private View view2131230851;

  private View view2131230852;

  private View view2131230769;

  /**
   * If any required view is missing, the constructor throws partway through: fields already
   * assigned stay set on target, and no Unbinder reaches the caller.
   */
  public ErrandCreateOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The remark field must be an EditText; the other display fields only need to be TextViews,
    // and clBottom must be a ConstraintLayout.
    target.etRemark = finder.findRequiredViewAsType(source, R.id.express_remark_et, "field 'etRemark'", EditText.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.delivery_tv_time, "field 'tvTime'", TextView.class);
    target.tvProductInfo = finder.findRequiredViewAsType(source, R.id.delivery_tv_product_info, "field 'tvProductInfo'", TextView.class);
    target.tvPostAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_address, "field 'tvPostAddress'", TextView.class);
    target.tvPostNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_name_phone, "field 'tvPostNamePhone'", TextView.class);
    target.tvReceiveAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceiveNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_name_phone, "field 'tvReceiveNamePhone'", TextView.class);
    target.tvExpress = finder.findRequiredViewAsType(source, R.id.express_price, "field 'tvExpress'", TextView.class);
    target.clBottom = finder.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.tvErrandAgreement = finder.findRequiredViewAsType(source, R.id.tv_errand_agreement, "field 'tvErrandAgreement'", TextView.class);
    // redValue is the text view for the red-envelope amount; its clickable row,
    // cl_express_red_envelopes, is bound last below.
    target.redValue = finder.findRequiredViewAsType(source, R.id.delivery_tv_red_envelopes, "field 'redValue'", TextView.class);
    // The post and receive rows are clickable, and so are the two address icons bound next, so a
    // tap on a row or on its icon reaches onClick with different views.
    view2131230796 = finder.findRequiredView(source, R.id.cl_post, "method 'onClick'");
    view2131230796.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131230797 = finder.findRequiredView(source, R.id.cl_receive, "method 'onClick'");
    view2131230797.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131230723 = finder.findRequiredView(source, R.id.delivery_iv_address, "method 'onClick'");
    view2131230723.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131230725 = finder.findRequiredView(source, R.id.delivery_iv_address_receive, "method 'onClick'");
    view2131230725.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The time and product-info rows are bound as click targets, separate from the tvTime and
    // tvProductInfo fields that show their values.
    view2131230770 = finder.findRequiredView(source, R.id.cl_express_time, "method 'onClick'");
    view2131230770.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131230766 = finder.findRequiredView(source, R.id.cl_express_product_info, "method 'onClick'");
    view2131230766.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The order-now button is stored in view2131230967; the name carries no meaning beyond this
    // class.
    view2131230967 = finder.findRequiredView(source, R.id.tv_order_now, "method 'onClick'");
    view2131230967.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131230911 = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131230911.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131230828 = finder.findRequiredView(source, R.id.errand_price_detail, "method 'onClick'");
    view2131230828.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Both the agreement container and its text view are bound, so a tap on either calls onClick,
    // each with its own view.
    view2131230851 = finder.findRequiredView(source, R.id.ll_errand_agreement, "method 'onClick'");
    view2131230851.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131230852 = finder.findRequiredView(source, R.id.tv_errand_agreement_context, "method 'onClick'");
    view2131230852.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131230769 = finder.findRequiredView(source, R.id.cl_express_red_envelopes, "method 'onClick'");
    view2131230769.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eleven view fields set in the constructor are cleared, so the fragment holds no views
    // from a layout that has been torn down.
    target.etRemark = null;
    target.tvTime = null;
    target.tvProductInfo = null;
    target.tvPostAddress = null;
    target.tvPostNamePhone = null;
    target.tvReceiveAddress = null;
    target.tvReceiveNamePhone = null;
    target.tvExpress = null;
    target.clBottom = null;
    target.tvErrandAgreement = null;
    target.redValue = null;

    // Every one of the twelve click views has its listener removed before the reference is
    // dropped, in the same order they were bound.
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230723.setOnClickListener(null);
    view2131230723 = null;
    view2131230725.setOnClickListener(null);
    view2131230725 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;

    // Clearing target last means a second unbind call fails the null check at the top instead of
    // touching views that are already null.
    this.target = null;
  }
}
