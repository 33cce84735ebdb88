/*
 * Looks up the comment screen's views, stores them in CommentFragment's fields, and sends clicks
 * on comment_iv_select, iv_back and comment_commit to its onClick through debouncing listeners.
 * Each clickable view is kept in a private field so unbind can detach its listener. unbind then
 * nulls the fragment fields and the target, and a second call throws.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.RatingBar;

public class CommentFragment_ViewBinding<T extends CommentFragment> implements Unbinder {
  protected T target;

  /**
   * Holds comment_iv_select for unbind; the next two fields do the same for iv_back and
   * comment_commit.
   */
  private View view2131230925;

  private View view2131231200;

  private View view2131230924;

  public CommentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is cast to TextView, so the layout must use a TextView or a subclass under this id.
    view = finder.findRequiredView(source, R.id.comment_iv_select, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = finder.castView(view, R.id.comment_iv_select, "field 'ivSelect'", TextView.class);
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.rb = finder.findRequiredViewAsType(source, R.id.rb_comment, "field 'rb'", RatingBar.class);
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.ivCommentOrder = finder.findRequiredViewAsType(source, R.id.iv_comment_order, "field 'ivCommentOrder'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.comment_tv_name, "field 'tvName'", TextView.class);
    // iv_back and comment_commit have no fragment fields, only listeners, so these view fields are
    // their only references.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_commit, "method 'onClick'");
    view2131230924 = view;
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
    // this.target is cleared at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSelect = null;
    target.view = null;
    target.rb = null;
    target.etComment = null;
    target.ivCommentOrder = null;
    target.tvName = null;

    // Removing the listeners drops the captured target from each view before the target itself is
    // cleared.
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;

    this.target = null;
  }
}
