/*
 * Binds the address book fragment's six view fields from its layout and sends clicks on the back
 * and add-address views to the fragment's onClick. unbind nulls those fields, detaches both
 * listeners and clears target, so a second unbind throws.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.CustomEditText;

public class ExpressAddressBookFragment_ViewBinding<T extends ExpressAddressBookFragment> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvAddAddressView;

  /**
   * Each lookup throws with the quoted description if its id is missing or has the wrong type, so
   * the layout must hold all eight ids.
   */
  public ExpressAddressBookFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.cl_express = finder.findRequiredViewAsType(source, R.id.cl_express, "field 'cl_express'", ConstraintLayout.class);
    // The field rv is bound to the id view_main, not to an id named after the field.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", CustomEditText.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_address_book_title, "field 'tvTitle'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // These listeners forward to the same onClick the fragment annotates for iv_back and
    // tv_add_address, and share debouncing with every other DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
    tvAddAddressView = view;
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
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sr = null;
    target.cl_express = null;
    target.rv = null;
    target.edtSearch = null;
    target.tvTitle = null;
    target.view = null;

    // Listeners are removed because they capture target and would keep the fragment reachable from
    // the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;

    this.target = null;
  }
}
