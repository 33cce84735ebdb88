/*
 * Binds RetailLogisticsFragment's five view fields from the source, and sends clicks on the
 * tracking-number text and on the back view to the fragment's onClick through debounced listeners.
 * Both clickable views are kept in private fields so unbind can detach their listeners after
 * clearing the target's fields. unbind throws IllegalStateException once the target has been
 * cleared, so it can run only once for each binding.
 */
package com.lorritra.qitong.ui.newretail.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class RetailLogisticsFragment_ViewBinding<T extends RetailLogisticsFragment> implements Unbinder {
  protected T target;

  /**
   * Hold the two views that got click listeners; the back view has no field on the target, so this
   * is the only reference to it.
   */
  private View view2131231200;

  private View view2131231840;

  public RetailLogisticsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.expressName = finder.findRequiredViewAsType(source, R.id.tv_express_name, "field 'expressName'", TextView.class);
    // The tracking-number text is both a field and a click target, so it is found once, cast with
    // a type check, and the same reference is kept for unbind.
    view = finder.findRequiredView(source, R.id.tv_express_number, "field 'expressNum' and method 'onClick'");
    target.expressNum = finder.castView(view, R.id.tv_express_number, "field 'expressNum'", TextView.class);
    view2131231840 = view;
    // The debounced listener drops a rapid repeat tap before calling onClick with the tapped view,
    // so copy and toast are not repeated.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_express_icon, "field 'ivIcon'", ImageView.class);
    // Only a listener is attached for the back view, because the fragment declares no field for
    // it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.expressName = null;
    target.expressNum = null;
    target.rv = null;
    target.ivIcon = null;

    // Listeners are removed so the views no longer refer to the fragment through their anonymous
    // listeners once unbinding is done.
    view2131231840.setOnClickListener(null);
    view2131231840 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;

    // Cleared last so a second unbind is caught by the null check at its start.
    this.target = null;
  }
}
