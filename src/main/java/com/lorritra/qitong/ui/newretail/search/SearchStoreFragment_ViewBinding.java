/*
 * Binds SearchStoreFragment's views and clicks. The constructor looks up each required view by id
 * in source and assigns it to the fragment's fields, then attaches click listeners to the cancel
 * and delete views that forward to onClickView. unbind reverses this: it nulls the fields,
 * detaches the listeners and drops the target.
 */
package com.lorritra.qitong.ui.newretail.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.TitlebarView;
import com.yang.flowlayoutlibrary.FlowLayout;

public class SearchStoreFragment_ViewBinding<T extends SearchStoreFragment> implements Unbinder {
  protected T target;

  /**
   * Kept, along with imgDeleteView, so unbind can remove the click listeners it attached.
   */
  private View tvCancelView;

  private View imgDeleteView;

  public SearchStoreFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView fails when the id is missing from the bound layout, so every id bound here
    // must exist in that layout.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search_store, "field 'edtSearch'", EditText.class);
    target.ll_history_search = finder.findRequiredViewAsType(source, R.id.ll_history_search, "field 'll_history_search'", LinearLayout.class);
    target.flowLayout = finder.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.tv_recommend_txt = finder.findRequiredViewAsType(source, R.id.tv_recommend_txt, "field 'tv_recommend_txt'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    tvCancelView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a quick double tap on cancel
    // or delete reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "method 'onClickView'");
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.sl = null;
    target.rv = null;
    target.titleBar = null;
    target.edtSearch = null;
    target.ll_history_search = null;
    target.flowLayout = null;
    target.tv_recommend_txt = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;

    this.target = null;
  }
}
