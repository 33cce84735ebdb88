/*
 * Butter Knife binding for SortDetailFragment: the constructor looks up the required R.id.rv view
 * as a RecyclerView into mRv, and unbind clears that field and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.lorritra.qitong.ui.newretail.nearstore.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class SortDetailFragment_ViewBinding<T extends SortDetailFragment> implements Unbinder {
  protected T target;

  public SortDetailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRv = null;

    this.target = null;
  }
}
