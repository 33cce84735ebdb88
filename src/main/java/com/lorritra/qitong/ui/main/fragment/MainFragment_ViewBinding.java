/*
 * Butter Knife binding for MainFragment that fills its bottom bar field on construction and clears
 * it in unbind. The held target reference marks whether the binding is still active.
 */
package com.lorritra.qitong.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.bottombar.BottomBar;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  public MainFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup, so a layout without R.id.bottomBar fails here, and the quoted field name
    // identifies the missing view.
    target.mBottomBar = finder.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBottomBar = null;

    this.target = null;
  }
}
