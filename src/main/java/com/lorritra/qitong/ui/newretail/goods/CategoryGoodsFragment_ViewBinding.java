/*
 * Binds the fragment's annotated views and sort-button clicks in the constructor, and undoes all
 * of it in unbind. The constructor looks each view up by id and stores it in the matching fragment
 * field. It sends clicks on both sort buttons to onClickBtn. unbind clears those fields and
 * listeners and can run only once.
 */
package com.lorritra.qitong.ui.newretail.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.TitlebarView;

public class CategoryGoodsFragment_ViewBinding<T extends CategoryGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View tvRecommendView;

  private View tvSalesView;

  public CategoryGoodsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout, and the field name in the
    // message identifies which binding failed.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onClickBtn'");
    target.tvRecommend = finder.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    // The debouncing listener drops a second click that arrives right after the first, so a quick
    // double tap on a sort button triggers only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onClickBtn'");
    target.tvSales = finder.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    tvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.edtSearch = null;
    target.sl = null;
    target.rv = null;
    target.tvRecommend = null;
    target.tvSales = null;

    // The listeners are removed as well, because they hold the fragment and would otherwise keep
    // calling onClickBtn after the fields were cleared.
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;

    this.target = null;
  }
}
