/*
 * Fills NewRetailMainFragment's status-bar spacer view and bottom bar from the inflated layout,
 * and nulls them again on unbind. Both are required: a missing id fails at bind time.
 */
package com.lorritra.qitong.ui.newretail;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.bottombar.BottomBar;

public class NewRetailMainFragment_ViewBinding<T extends NewRetailMainFragment> implements Unbinder {
  protected T target;

  public NewRetailMainFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.bottomBar = finder.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.bottomBar = null;

    this.target = null;
  }
}
