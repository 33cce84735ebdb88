/*
 * Finds the fragment's views in source, assigns six view fields and attaches a debouncing click
 * listener to the three sort tabs and the search entry, each forwarding to onClick. The four
 * clicked views are also kept here so unbind can detach their listeners.
 */
package com.lorritra.qitong.ui.newretail.nearstore.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class NearStoreFragment_ViewBinding<T extends NearStoreFragment> implements Unbinder {
  protected T target;

  /**
   * These four views are held only so unbind can remove their listeners.
   */
  private View view2131231350;

  private View view2131231349;

  private View view2131231351;

  private View view2131231352;

  public NearStoreFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.slNear = finder.findRequiredViewAsType(source, R.id.sl_near, "field 'slNear'", SmartRefreshLayout.class);
    target.rvNear = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rvNear'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.near_recommend, "field 'tvRecommend' and method 'onClick'");
    target.tvRecommend = finder.castView(view, R.id.near_recommend, "field 'tvRecommend'", TextView.class);
    view2131231350 = view;
    // DebouncingOnClickListener drops clicks repeated in quick succession, so a fast double tap
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.near_distance, "field 'tvDistance' and method 'onClick'");
    target.tvDistance = finder.castView(view, R.id.near_distance, "field 'tvDistance'", TextView.class);
    view2131231349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.near_sale, "field 'tvSale' and method 'onClick'");
    target.tvSale = finder.castView(view, R.id.near_sale, "field 'tvSale'", TextView.class);
    view2131231351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search entry has no field in the fragment; it is bound only for its click.
    view = finder.findRequiredView(source, R.id.near_search, "method 'onClick'");
    view2131231352 = view;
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
    // A second unbind throws, because the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.slNear = null;
    target.rvNear = null;
    target.tvRecommend = null;
    target.tvDistance = null;
    target.tvSale = null;

    // Listeners are detached through this binding's own fields, since the fragment's fields are
    // already null and the search view never had one.
    view2131231350.setOnClickListener(null);
    view2131231350 = null;
    view2131231349.setOnClickListener(null);
    view2131231349 = null;
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;

    this.target = null;
  }
}
