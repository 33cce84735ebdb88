/*
 * Finds the store-info views in the given source, assigns them to the fragment's fields, and wires
 * two of them to the fragment's onClickBtn through debouncing listeners. unbind reverses all of
 * this. It clears the fields, removes both listeners and drops the target, and calling it a second
 * time throws IllegalStateException.
 */
package com.lorritra.qitong.ui.newretail.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

/**
 * Binds the base-info views and routes the two clickable views to onClickBtn. Each clickable view
 * is kept here so unbind can detach its listener.
 */
public class StoreParentBaseInfoFragment_ViewBinding<T extends StoreParentBaseInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_store_mobile view so that unbind can remove its click listener later.
   */
  private View view2131232114;

  /**
   * Holds the re_look_goods view for the same reason, because the fragment has no field for it.
   */
  private View view2131231482;

  public StoreParentBaseInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout. The description string
    // names the field or method in that error.
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreDetails = finder.findRequiredViewAsType(source, R.id.tv_store_details, "field 'tvStoreDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_store_mobile, "field 'tvStoreMobile' and method 'onClickBtn'");
    // castView checks the view against ImageView, the declared type of the field, and fails if the
    // view is of another type.
    target.tvStoreMobile = finder.castView(view, R.id.tv_store_mobile, "field 'tvStoreMobile'", ImageView.class);
    view2131232114 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so rapid taps reach onClickBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    target.tvBusinessHours = finder.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    target.tvStoreCategory = finder.findRequiredViewAsType(source, R.id.tv_store_category, "field 'tvStoreCategory'", TextView.class);
    // re_look_goods has a click handler but no field, so only its view reference is kept.
    view = finder.findRequiredView(source, R.id.re_look_goods, "method 'onClickBtn'");
    view2131231482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local, so the null check and the clearing below use the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStoreName = null;
    target.tvStoreDetails = null;
    target.tvStoreMobile = null;
    target.tvBusinessHours = null;
    target.tvStoreCategory = null;

    // The listeners capture the target, so they are removed before the references are dropped.
    // Otherwise the views would keep the fragment reachable.
    view2131232114.setOnClickListener(null);
    view2131232114 = null;
    view2131231482.setOnClickListener(null);
    view2131231482 = null;

    // Nulling the target is what makes a second call to unbind throw.
    this.target = null;
  }
}
