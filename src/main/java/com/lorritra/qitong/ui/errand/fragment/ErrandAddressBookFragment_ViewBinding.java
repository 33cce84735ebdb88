/*
 * Connects an address-book fragment to its layout. The constructor looks up five views into the
 * fragment's fields. It also wires the back and add-address views so that each click goes to the
 * fragment's single onClick handler. unbind reverses all of this and may run only once, because a
 * second call finds target null and throws.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.CustomEditText;

public class ErrandAddressBookFragment_ViewBinding<T extends ErrandAddressBookFragment> implements Unbinder {
  protected T target;

  private View view2131230911;

  private View view2131230967;

  public ErrandAddressBookFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.cl_express = finder.findRequiredViewAsType(source, R.id.cl_express, "field 'cl_express'", ConstraintLayout.class);
    // The RecyclerView field rv is filled from the id view_main, not from an id called rv.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", CustomEditText.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view2131230911 = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The debouncing listener ignores further clicks until it is re-enabled on the next pass of
    // the main looper, so a quick double tap normally calls onClick only once.
    view2131230911.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131230967 = finder.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
    view2131230967.setOnClickListener(new DebouncingOnClickListener() {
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

    target.sr = null;
    target.cl_express = null;
    target.rv = null;
    target.edtSearch = null;
    target.view = null;

    // Detaching the listeners stops these views from keeping the fragment reachable through the
    // anonymous listener classes.
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230967.setOnClickListener(null);
    view2131230967 = null;

    // Clearing target last is what makes a repeated unbind call fail the null check above.
    this.target = null;
  }
}
