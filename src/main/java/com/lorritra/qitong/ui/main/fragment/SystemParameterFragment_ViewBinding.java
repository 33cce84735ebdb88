/*
 * Butter Knife binding for SystemParameterFragment. The constructor looks up and assigns each of
 * the six view fields. unbind nulls the same fields and then the target, so a second unbind is
 * detected.
 */
package com.lorritra.qitong.ui.main.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.TitlebarView;

public class SystemParameterFragment_ViewBinding<T extends SystemParameterFragment> implements Unbinder {
  protected T target;

  public SystemParameterFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // This field is a plain View, so it is found without a type check, unlike the fields that
    // follow.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // Each required lookup fails at bind time if the layout lacks the id, and reports it using the
    // quoted field description.
    target.titleBarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitlebarView.class);
    target.tvEnvironmentalScience = finder.findRequiredViewAsType(source, R.id.tv_environmental_science, "field 'tvEnvironmentalScience'", TextView.class);
    target.tvVersionCode = finder.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.tvVersionName = finder.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvLogistics = finder.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBarView = null;
    target.tvEnvironmentalScience = null;
    target.tvVersionCode = null;
    target.tvVersionName = null;
    target.tvLogistics = null;

    // Dropping the target reference releases the fragment and marks this binding as spent.
    this.target = null;
  }
}
