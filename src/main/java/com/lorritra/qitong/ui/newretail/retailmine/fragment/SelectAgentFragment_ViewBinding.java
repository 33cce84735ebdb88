/*
 * Looks up SelectAgentFragment's views by id, stores the top view and the list in the fragment's
 * fields, and sends clicks on the next and back buttons to its onClick. The two clickable views
 * are kept here so unbind can detach their listeners. unbind then clears everything and throws if
 * called a second time.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class SelectAgentFragment_ViewBinding<T extends SelectAgentFragment> implements Unbinder {
  protected T target;

  private View agentNext;

  private View ivBack;

  public SelectAgentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    // agent_next and iv_back have no field in the fragment, so these private copies are the only
    // references kept to them.
    view = finder.findRequiredView(source, R.id.agent_next, "method 'onClick'");
    agentNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.rv = null;

    agentNext.setOnClickListener(null);
    agentNext = null;
    ivBack.setOnClickListener(null);
    ivBack = null;

    // Clearing target last is what makes a second unbind throw.
    this.target = null;
  }
}
