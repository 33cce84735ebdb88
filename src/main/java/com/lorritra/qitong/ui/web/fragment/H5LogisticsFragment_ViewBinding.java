/*
 * Looks up the three views H5LogisticsFragment declares with @BindView, assigns them when
 * constructed, and nulls them again on unbind.
 */
package com.lorritra.qitong.ui.web.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.TitlebarView;
import com.lorritra.qitong.widget.X5WebView;

public class H5LogisticsFragment_ViewBinding<T extends H5LogisticsFragment> implements Unbinder {
  protected T target;

  public H5LogisticsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so a layout lacking one of these ids, or holding the wrong view
    // type, fails during binding with the field named.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitlebarView.class);
    target.x5WebView = finder.findRequiredViewAsType(source, R.id.x5, "field 'x5WebView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBarView = null;
    target.x5WebView = null;

    this.target = null;
  }
}
