/*
 * Connects an ApplyRealNameFragment to its layout. The constructor finds each required view in
 * source, stores typed references in the fragment's fields and routes clicks on apply_next, both
 * ID images and iv_back to the fragment's onClick through debouncing listeners. unbind reverses
 * this once, removing those listeners, nulling the fields and clearing target.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ApplyRealNameFragment_ViewBinding<T extends ApplyRealNameFragment> implements Unbinder {
  protected T target;

  private View applyNextClickView;

  private View idFrontClickView;

  private View idBackClickView;

  /**
   * Holds iv_back, which needs only a click listener; the fragment's ivBack field is bound to
   * id_back instead.
   */
  private View navBackClickView;

  public ApplyRealNameFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // A view that is both a field and a click target is found once, cast to its type for the field
    // and kept for listener removal.
    view = finder.findRequiredView(source, R.id.apply_next, "field 'applyNext' and method 'onClick'");
    target.applyNext = finder.castView(view, R.id.apply_next, "field 'applyNext'", TextView.class);
    applyNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_front, "field 'ivFront' and method 'onClick'");
    target.ivFront = finder.castView(view, R.id.id_front, "field 'ivFront'", ImageView.class);
    idFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.id_back, "field 'ivBack'", ImageView.class);
    idBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three text views are display only, so they are typed lookups without listeners.
    target.realName = finder.findRequiredViewAsType(source, R.id.real_name_value, "field 'realName'", TextView.class);
    target.realId = finder.findRequiredViewAsType(source, R.id.real_id_value, "field 'realId'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    navBackClickView = view;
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
    // target is null only after a previous unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.applyNext = null;
    target.ivFront = null;
    target.ivBack = null;
    target.realName = null;
    target.realId = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    applyNextClickView.setOnClickListener(null);
    applyNextClickView = null;
    idFrontClickView.setOnClickListener(null);
    idFrontClickView = null;
    idBackClickView.setOnClickListener(null);
    idBackClickView = null;
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;

    this.target = null;
  }
}
