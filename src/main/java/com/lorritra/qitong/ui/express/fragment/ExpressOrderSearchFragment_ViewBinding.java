/*
 * The constructor writes each looked-up view into the fragment's fields and keeps the two
 * clickable views, so that unbind can detach their listeners later. unbind works only once,
 * because it clears target at the end.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

/**
 * Binds the search screen's views into the fragment and routes the back and search buttons to
 * target.onClick.
 */
public class ExpressOrderSearchFragment_ViewBinding<T extends ExpressOrderSearchFragment> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvSearchView;

  public ExpressOrderSearchFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequired call fails at bind time if the layout has no view with that id, and the
    // quoted text names the field in the error.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    // The rv field is bound to the view_main id, so the layout's list must carry that id.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener drops further taps until the pending click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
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
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.edtSearch = null;
    target.sr = null;
    target.rv = null;

    // Clearing the listeners stops these views from keeping the fragment alive through the
    // anonymous listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
