/*
 * Looks up the fragment's views when constructed and clears them in unbind. The constructor fills
 * rvSpecialty, appbar and rlParent, and routes clicks on img_back and tv_title through debouncing
 * listeners to onClickBtn. The two clickable views are kept so that unbind can detach their
 * listeners.
 */
package com.lorritra.qitong.ui.newretail.specialty;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.lorritra.qitong.R;

public class SpecialtyFragment_ViewBinding<T extends SpecialtyFragment> implements Unbinder {
  protected T target;

  private View imgBackView;

  private View tvTitleView;

  public SpecialtyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or of the wrong type, and the quoted
    // name appears in that error.
    target.rvSpecialty = finder.findRequiredViewAsType(source, R.id.rv_specialty, "field 'rvSpecialty'", RecyclerView.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rlParent = finder.findRequiredViewAsType(source, R.id.ll_parent, "field 'rlParent'", RelativeLayout.class);

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickBtn'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "method 'onClickBtn'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSpecialty = null;
    target.appbar = null;
    target.rlParent = null;


    imgBackView.setOnClickListener(null);
    imgBackView = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;

    this.target = null;
  }
}
