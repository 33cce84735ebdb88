/*
 * Binds AddressAddFragment's spacer view, title bar and three labels. All three labels are both
 * fields and click targets routed to onClickBtn. The clickable views are kept in their own fields
 * so unbind can detach their listeners after the fragment's references are cleared. Every lookup
 * is required, and the description string names the field in the error if the id is absent or has
 * the wrong type.
 */
package com.lorritra.qitong.ui.newretail.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.TitlebarView;

public class AddressAddFragment_ViewBinding<T extends AddressAddFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately from target's fields because unbind nulls those first and still needs the
   * views to remove listeners.
   */
  private View boyClickView;

  private View girlClickView;

  private View defaultClickView;

  public AddressAddFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_boy, "field 'tvBoy' and method 'onClickBtn'");
    // castView checks that the found view is a TextView before it is assigned.
    target.tvBoy = finder.castView(view, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    boyClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives while a previous one is still
    // being handled, so a double tap does not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_girl, "field 'tvGirl' and method 'onClickBtn'");
    target.tvGirl = finder.castView(view, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    girlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onClickBtn'");
    target.tvDefault = finder.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    defaultClickView = view;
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
    target.tvBoy = null;
    target.tvGirl = null;
    target.tvDefault = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // fragment alive.
    boyClickView.setOnClickListener(null);
    boyClickView = null;
    girlClickView.setOnClickListener(null);
    girlClickView = null;
    defaultClickView.setOnClickListener(null);
    defaultClickView = null;

    this.target = null;
  }
}
