/*
 * Wires ErrandOrderSearchFragment to its layout: four views are stored in the fragment's fields,
 * and the back and search views get click listeners that both call onClickView, which switches on
 * the view id. unbind undoes this by nulling the fields, removing both listeners and dropping the
 * target, so it can succeed only once.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class ErrandOrderSearchFragment_ViewBinding<T extends ErrandOrderSearchFragment> implements Unbinder {
  protected T target;

  private View view2131230519;

  private View view2131230046;

  public ErrandOrderSearchFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is looked up without a cast, so any kind of View with this id is accepted.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    // The clicked view is kept in view2131230519 so that unbind can later remove its listener.
    view2131230519 = finder.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    // DebouncingOnClickListener forwards a click to doClick and ignores repeated clicks that
    // arrive before the first one is handled.
    view2131230519.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view2131230046 = finder.findRequiredView(source, R.id.tv_search, "method 'onClickView'");
    view2131230046.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.edtSearch = null;
    target.sr = null;
    target.rv = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the fragment.
    view2131230519.setOnClickListener(null);
    view2131230519 = null;
    view2131230046.setOnClickListener(null);
    view2131230046 = null;

    this.target = null;
  }
}
