/*
 * Binds a ShoppingCartFragment to its layout views. The constructor looks up each required view by
 * resource id through the Finder and assigns it to the fragment's fields. Six of those views also
 * get debounced click listeners that all forward to the fragment's single onClick method. Those
 * six are kept in this binding's own fields so unbind can later detach their listeners. unbind
 * clears the fragment's view fields, removes the listeners and drops the target, so a second call
 * throws.
 */
package com.lorritra.qitong.ui.newretail.shoppingcart.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class ShoppingCartFragment_ViewBinding<T extends ShoppingCartFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Keeps the clickable view apart from the target's typed field, so unbind can still remove its
   * listener after the target field has been nulled.
   */
  private View allCountView;

  private View allCbView;

  private View editTvView;

  private View ivBackView;

  private View cityDeliveryView;

  private View expressDeliveryView;

  /**
   * Every lookup here is required: Butterknife's findRequired methods throw when the id is absent
   * from source, so a layout missing any of these ids fails binding instead of leaving a null
   * field.
   */
  public ShoppingCartFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.rv = finder.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'rv'", RecyclerView.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.allPrice = finder.findRequiredViewAsType(source, R.id.all_count_price, "field 'allPrice'", TextView.class);
    // The view is fetched once and then cast, so the fragment field, the stored reference and the
    // listener all refer to the same object; the description names both field and method for error
    // messages.
    View view = finder.findRequiredView(source, R.id.all_selected_goods_count, "field 'allCount' and method 'onClick'");
    target.allCount = finder.castView(view, R.id.all_selected_goods_count, "field 'allCount'", TextView.class);
    allCountView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession; onClick must
    // tell the six views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.all_cb, "field 'allCb' and method 'onClick'");
    target.allCb = finder.castView(view, R.id.all_cb, "field 'allCb'", CheckBox.class);
    allCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onClick'");
    target.editTv = finder.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
    editTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.city_delivery, "field 'cityDelivery' and method 'onClick'");
    target.cityDelivery = finder.castView(view, R.id.city_delivery, "field 'cityDelivery'", TextView.class);
    cityDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two divider lines are bound as plain Views with no listener, so they are not stored here
    // and need no listener cleanup.
    target.cityDeliveryLine = finder.findRequiredView(source, R.id.city_delivery_line, "field 'cityDeliveryLine'");
    view = finder.findRequiredView(source, R.id.express_delivery, "field 'expressDelivery' and method 'onClick'");
    target.expressDelivery = finder.castView(view, R.id.express_delivery, "field 'expressDelivery'", TextView.class);
    expressDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.expressDeliveryLine = finder.findRequiredView(source, R.id.express_delivery_line, "field 'expressDeliveryLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields releases the view hierarchy while the fragment object lives
    // on; fragment code that reads them after unbind sees null.
    target.view = null;
    target.rv = null;
    target.sr = null;
    target.allPrice = null;
    target.allCount = null;
    target.allCb = null;
    target.editTv = null;
    target.ivBack = null;
    target.cityDelivery = null;
    target.cityDeliveryLine = null;
    target.expressDelivery = null;
    target.expressDeliveryLine = null;

    // Each anonymous listener captures target, so it is detached from its view before the stored
    // reference is dropped.
    allCountView.setOnClickListener(null);
    allCountView = null;
    allCbView.setOnClickListener(null);
    allCbView = null;
    editTvView.setOnClickListener(null);
    editTvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cityDeliveryView.setOnClickListener(null);
    cityDeliveryView = null;
    expressDeliveryView.setOnClickListener(null);
    expressDeliveryView = null;

    // Cleared last so the check at the top rejects any later call.
    this.target = null;
  }
}
