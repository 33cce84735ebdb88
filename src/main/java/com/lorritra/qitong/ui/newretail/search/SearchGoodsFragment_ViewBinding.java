/*
 * Wires SearchGoodsFragment to its layout. The constructor looks up each view by id, stores it in
 * the matching fragment field, and puts debounced click listeners on the cancel text and the
 * delete-history icon that forward to onClickView. unbind reverses this by nulling the fragment
 * fields and detaching both listeners, and it can succeed only once.
 */
package com.lorritra.qitong.ui.newretail.search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.TitlebarView;
import com.yang.flowlayoutlibrary.FlowLayout;

public class SearchGoodsFragment_ViewBinding<T extends SearchGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the delete-history icon.
   */
  private View view2131231112;

  /**
   * Kept so unbind can detach the listener from the cancel text.
   */
  private View view2131231769;

  public SearchGoodsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required, so a view missing from the layout makes binding fail instead of
    // leaving a null field.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search_store, "field 'edtSearch'", EditText.class);
    target.flowLayout = finder.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    view2131231769 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClickView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete_history, "method 'onClickView'");
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.rv = null;
    target.titleBar = null;
    target.edtSearch = null;
    target.flowLayout = null;

    view2131231769.setOnClickListener(null);
    view2131231769 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;

    this.target = null;
  }
}
