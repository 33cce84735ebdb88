/*
 * Fills UpdateUserInfoFragment's avatar, name and status-bar views from source. Clicks on the
 * back, avatar and name rows all go to onClickView, which tells them apart by view id. Each
 * clickable view is kept in its own field so that unbind can detach its listener.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.RoundImageView;

public class UpdateUserInfoFragment_ViewBinding<T extends UpdateUserInfoFragment> implements Unbinder {
  protected T target;

  private View view2131231105;

  private View view2131231493;

  private View view2131231494;

  public UpdateUserInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup fails if its id is missing, and the typed ones also fail if the view has
    // another class; all lookups run in the constructor, so a layout lacking any of these ids
    // cannot be bound.
    target.imgAvatar = finder.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", RoundImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231105 = view;
    // DebouncingOnClickListener drops rapid repeat taps; all three listeners call the same method
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_update_avatar, "method 'onClickView'");
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_update_name, "method 'onClickView'");
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: it throws if target is already cleared, otherwise it nulls the
    // fields, detaches the listeners and then drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAvatar = null;
    target.tvName = null;
    target.view = null;

    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;

    this.target = null;
  }
}
