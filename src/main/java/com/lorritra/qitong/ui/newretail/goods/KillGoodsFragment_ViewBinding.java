/*
 * Binds seven view references from a source layout into fields of a fragment target and later
 * clears them. The constructor looks each view up by resource id through the Finder, which throws
 * using the given field description if a required view is missing or has the wrong type. unbind
 * nulls every bound field and then the stored target, so a second unbind call hits the null check
 * and throws IllegalStateException.
 */
package com.lorritra.qitong.ui.newretail.goods;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.TitlebarView;

public class KillGoodsFragment_ViewBinding<T extends KillGoodsFragment> implements Unbinder {
  protected T target;

  public KillGoodsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // Field names and ids do not match one to one here: rv comes from view_main and sl from srl,
    // so renaming a layout id means changing this lookup, not the field.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.titleBarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitlebarView.class);
    target.tvHour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = finder.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.srl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.rv = null;
    target.titleBarView = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.sl = null;

    // Clearing target last is what makes the guard above reject a repeated unbind.
    this.target = null;
  }
}
