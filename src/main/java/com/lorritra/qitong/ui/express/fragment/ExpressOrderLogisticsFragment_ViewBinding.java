/*
 * Finds the logistics fragment's icon, name, number and list views in the source and stores them
 * on the fragment. Clicks on the number view and the back button go to the fragment's onClick.
 * Both clickable views are kept in fields so that unbind can remove their listeners. unbind then
 * clears the fragment's view fields and its own target.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ExpressOrderLogisticsFragment_ViewBinding<T extends ExpressOrderLogisticsFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the number view so that unbind can detach its click listener.
   */
  private View view2131231840;

  private View view2131231200;

  public ExpressOrderLogisticsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_express_icon, "field 'ivIcon'", ImageView.class);
    target.expressName = finder.findRequiredViewAsType(source, R.id.tv_express_name, "field 'expressName'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding: the view is found once and then
    // cast.
    view = finder.findRequiredView(source, R.id.tv_express_number, "field 'expressNum' and method 'onClick'");
    target.expressNum = finder.castView(view, R.id.tv_express_number, "field 'expressNum'", TextView.class);
    view2131231840 = view;
    // Butter Knife's debouncing listener ignores repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    // The back button has no field; it is looked up only to attach the click handler.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231200 = view;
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.expressName = null;
    target.expressNum = null;
    target.rv = null;

    view2131231840.setOnClickListener(null);
    view2131231840 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;

    this.target = null;
  }
}
