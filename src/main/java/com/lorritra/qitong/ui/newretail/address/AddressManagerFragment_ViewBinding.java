/*
 * Binds AddressManagerFragment's spacer view, title bar, refresh layout and list, and routes the
 * add-address row's clicks to onClickBtn. unbind nulls those fields, detaches the listener and
 * clears target, so a second unbind throws.
 */
package com.lorritra.qitong.ui.newretail.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.TitlebarView;

public class AddressManagerFragment_ViewBinding<T extends AddressManagerFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach its listener, because the add row has no field on the fragment.
   */
  private View addClickView;

  public AddressManagerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    // The list field is bound from the view_main id, not from an id named after the field.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    View view;
    // This description names only the method, because this view is a click target and is not
    // stored on the fragment.
    view = finder.findRequiredView(source, R.id.ll_address_add, "method 'onClickBtn'");
    addClickView = view;
    // Debouncing drops a second tap that arrives while the first is still being handled, which
    // keeps a quick double tap from opening the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.sl = null;
    target.rv = null;

    // Detaching the listener releases its reference to target after unbind.
    addClickView.setOnClickListener(null);
    addClickView = null;

    this.target = null;
  }
}
