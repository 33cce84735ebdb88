/*
 * Connects the order detail fragment to its layout with ButterKnife. The constructor looks up each
 * view by id and stores it in the fragment's fields. It also wires six clickable views to the
 * fragment's single onClick handler through debouncing listeners. The clickable views are kept in
 * private fields as well, so unbind can later detach their listeners. A binding is made once per
 * inflated view, and unbind is called once afterward; a second call throws, because the first call
 * clears target at its end.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

/**
 * Typed on T so that any subclass of the fragment can use this same binding, since it only writes
 * fields declared on the fragment.
 */
public class RetailOrderDetailFragment_ViewBinding<T extends RetailOrderDetailFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value means the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Holds the same QR code image view that goes into target.ivQrCode, so unbind can remove its
   * click listener.
   */
  private View state;

  private View btnOne;

  private View btnTwo;

  private View imgBack;

  private View copyOrderCode;

  private View contact;

  public RetailOrderDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, so every id used below must
    // exist in the inflated layout. The description string names the field and method in that
    // error.
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onClick'");
    // The one looked-up view serves both as the fragment's field, cast to ImageView, and as the
    // click source.
    target.ivQrCode = finder.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    state = view;
    // All six listeners forward to the same target.onClick, so the fragment must tell clicks apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields get no listener and no private copy here, so unbind clears them
    // through the target alone.
    target.tvQrCode = finder.findRequiredViewAsType(source, R.id.tv_qr_status, "field 'tvQrCode'", TextView.class);
    target.tvQr = finder.findRequiredViewAsType(source, R.id.tv_qr, "field 'tvQr'", TextView.class);
    target.llQrCode = finder.findRequiredViewAsType(source, R.id.ll_qr_code, "field 'llQrCode'", ConstraintLayout.class);
    // Bound as a plain View with no cast, unlike the typed lookups around it.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvOrderState = finder.findRequiredViewAsType(source, R.id.tv_order_state_progress, "field 'tvOrderState'", TextView.class);
    target.tvOrderStateDetail = finder.findRequiredViewAsType(source, R.id.tv_order_state_progress_details, "field 'tvOrderStateDetail'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderCode = finder.findRequiredViewAsType(source, R.id.tv_order_code_value, "field 'tvOrderCode'", TextView.class);
    target.tvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_order_create_time_value, "field 'tvCreateTime'", TextView.class);
    target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type_value, "field 'tvPayType'", TextView.class);
    target.tvDistribution = finder.findRequiredViewAsType(source, R.id.tv_distribution_value, "field 'tvDistribution'", TextView.class);
    target.tvAllPrice = finder.findRequiredViewAsType(source, R.id.tv_sum_price_value, "field 'tvAllPrice'", TextView.class);
    target.tvRunPrice = finder.findRequiredViewAsType(source, R.id.tv_express_price_value, "field 'tvRunPrice'", TextView.class);
    target.tvDiscountPrice = finder.findRequiredViewAsType(source, R.id.tv_discount_price_value, "field 'tvDiscountPrice'", TextView.class);
    target.tvRealPrice = finder.findRequiredViewAsType(source, R.id.tv_sum_order_price, "field 'tvRealPrice'", TextView.class);
    target.tvSelfTime = finder.findRequiredViewAsType(source, R.id.tv_self_time_value, "field 'tvSelfTime'", TextView.class);
    target.rvGoods = finder.findRequiredViewAsType(source, R.id.re_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.remark, "field 'tvRemark'", TextView.class);
    // The two bottom-bar buttons are bound as the QR image is: each is looked up once, cast into
    // its field and given a click listener.
    view = finder.findRequiredView(source, R.id.tv_button_one, "field 'tvBtnLeft' and method 'onClick'");
    target.tvBtnLeft = finder.castView(view, R.id.tv_button_one, "field 'tvBtnLeft'", TextView.class);
    btnOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_button_two, "field 'tvBtnRight' and method 'onClick'");
    target.tvBtnRight = finder.castView(view, R.id.tv_button_two, "field 'tvBtnRight'", TextView.class);
    btnTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottom'", LinearLayout.class);
    target.tvContact = finder.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // The back image, copy button and contact row are bound for clicks only. The fragment has no
    // field for them, so the private copies here are their only references.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy_order_code, "method 'onClick'");
    copyOrderCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local once, so the null check and every field reset below use the same
    // reference.
    T target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on the nulled private
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields lets those views be released even while the fragment
    // object itself stays alive.
    target.ivQrCode = null;
    target.tvQrCode = null;
    target.tvQr = null;
    target.llQrCode = null;
    target.view = null;
    target.tvOrderState = null;
    target.tvOrderStateDetail = null;
    target.tvAddress = null;
    target.tvOrderCode = null;
    target.tvCreateTime = null;
    target.tvPayType = null;
    target.tvDistribution = null;
    target.tvAllPrice = null;
    target.tvRunPrice = null;
    target.tvDiscountPrice = null;
    target.tvRealPrice = null;
    target.tvSelfTime = null;
    target.rvGoods = null;
    target.tvRemark = null;
    target.tvBtnLeft = null;
    target.tvBtnRight = null;
    target.llBottom = null;
    target.tvContact = null;
    target.tvStoreName = null;

    // Each listener is detached before its reference is dropped, so the view can no longer call
    // into the fragment.
    state.setOnClickListener(null);
    state = null;
    btnOne.setOnClickListener(null);
    btnOne = null;
    btnTwo.setOnClickListener(null);
    btnTwo = null;
    imgBack.setOnClickListener(null);
    imgBack = null;
    copyOrderCode.setOnClickListener(null);
    copyOrderCode = null;
    contact.setOnClickListener(null);
    contact = null;

    // Cleared last; this is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
