/*
 * ButterKnife binding for StoreChildCommentFragment. The constructor looks up each required view
 * in source and stores it in the fragment's fields. It also attaches click listeners so the four
 * tabs call the fragment's onClick. unbind() undoes this: it clears those fields, detaches the
 * listeners and drops the target. The object is single-use, so a second unbind throws.
 */
package com.lorritra.qitong.ui.newretail.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.StarLinearLayout;

public class StoreChildCommentFragment_ViewBinding<T extends StoreChildCommentFragment> implements Unbinder {
  protected T target;

  /**
   * The four tab views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View allClickView;
  private View newClickView;
  private View goodClickView;
  private View negativeClickView;

  public StoreChildCommentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view has a different type.
    target.reComment = finder.findRequiredViewAsType(source, R.id.re_comment, "field 'reComment'", RecyclerView.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.tvEmptyComment = finder.findRequiredViewAsType(source, R.id.tv_empty_comment, "field 'tvEmptyComment'", TextView.class);
    target.storeScore = finder.findRequiredViewAsType(source, R.id.tv_store_fraction, "field 'storeScore'", TextView.class);
    target.storeHigh = finder.findRequiredViewAsType(source, R.id.tv_store_high, "field 'storeHigh'", TextView.class);
    target.llFraction = finder.findRequiredViewAsType(source, R.id.ll_fraction, "field 'llFraction'", StarLinearLayout.class);
    // Each tab is found once and then cast, so the same view both fills the field and receives the
    // click listener.
    view = finder.findRequiredView(source, R.id.tv_comment_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = finder.castView(view, R.id.tv_comment_all, "field 'tvAll'", TextView.class);
    allClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap cannot trigger several
    // comment reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = finder.castView(view, R.id.tv_comment_new, "field 'tvNew'", TextView.class);
    newClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_good, "field 'tvGood' and method 'onClick'");
    target.tvGood = finder.castView(view, R.id.tv_comment_good, "field 'tvGood'", TextView.class);
    goodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_negative, "field 'tvNegative' and method 'onClick'");
    target.tvNegative = finder.castView(view, R.id.tv_comment_negative, "field 'tvNegative'", TextView.class);
    negativeClickView = view;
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
    // target is nulled at the end of unbind, so this guard rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reComment = null;
    target.sr = null;
    target.tvEmptyComment = null;
    target.storeScore = null;
    target.storeHigh = null;
    target.llFraction = null;
    target.tvAll = null;
    target.tvNew = null;
    target.tvGood = null;
    target.tvNegative = null;

    // Listeners are removed so the views no longer call back into the fragment after unbinding.
    allClickView.setOnClickListener(null);
    allClickView = null;
    newClickView.setOnClickListener(null);
    newClickView = null;
    goodClickView.setOnClickListener(null);
    goodClickView = null;
    negativeClickView.setOnClickListener(null);
    negativeClickView = null;

    this.target = null;
  }
}
