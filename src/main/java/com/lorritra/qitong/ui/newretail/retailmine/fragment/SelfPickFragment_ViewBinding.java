/*
 * Finds four views by id in the given source and assigns them to the SelfPickFragment's fields.
 * The view with id view is taken without a type cast, and the other three are cast to their field
 * types. unbind clears every field and the target, and a second call throws IllegalStateException.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.TitlebarView;

public class SelfPickFragment_ViewBinding<T extends SelfPickFragment> implements Unbinder {
  protected T target;

  public SelfPickFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // SelfPickFragment.initImmersionBar hands this view to initBarWithView.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarView'", TitlebarView.class);
    target.tl = finder.findRequiredViewAsType(source, R.id.tab, "field 'tl'", TabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titlebarView = null;
    target.tl = null;
    target.vp = null;

    this.target = null;
  }
}
