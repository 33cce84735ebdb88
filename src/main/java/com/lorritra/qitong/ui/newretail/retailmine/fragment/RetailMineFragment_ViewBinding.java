/*
 * Connects a RetailMineFragment to its layout views through ButterKnife. The constructor looks up
 * six views and stores them in the target's fields. It then looks up thirteen clickable views,
 * routes every click to target.onClick, and keeps each clickable view in a private field. unbind
 * reverses this: it nulls the target's fields, detaches every listener and clears the target, so a
 * second unbind call fails.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class RetailMineFragment_ViewBinding<T extends RetailMineFragment> implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields. It is null after unbind, and the double-unbind
   * check tests for that.
   */
  protected T target;

  /**
   * Keeps the cl_income view so unbind can remove its listener; each of the following view fields
   * does the same for one clickable view.
   */
  private View view2131230897;

  private View view2131231512;

  private View view2131231521;

  private View view2131231523;

  private View view2131231522;

  private View view2131231511;

  private View view2131231516;

  private View view2131231517;

  private View view2131231509;

  private View view2131231520;

  private View view2131231513;

  private View view2131231515;

  private View view2131231514;

  public RetailMineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch slot reused for each clickable lookup; what lasts is the copy saved in the matching
    // field.
    View view;
    // findRequiredView throws if the id is not found in source, and the description string names
    // the field in that error.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The AsType variant also casts the found view, so it fails if the view is not an ImageView.
    target.ivHead = finder.findRequiredViewAsType(source, R.id.retail_mine_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.allIncome = finder.findRequiredViewAsType(source, R.id.all_income_value, "field 'allIncome'", TextView.class);
    target.todayIncome = finder.findRequiredViewAsType(source, R.id.today_income_value, "field 'todayIncome'", TextView.class);
    target.monthIncome = finder.findRequiredViewAsType(source, R.id.month_income_value, "field 'monthIncome'", TextView.class);
    // Clickable views only need a listener, so the description names the onClick method instead of
    // a field.
    view = finder.findRequiredView(source, R.id.cl_income, "method 'onClick'");
    view2131230897 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on a
    // later main-thread turn, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onClick receives the clicked view and must tell the thirteen sources apart by its id.
        // target is final so this anonymous listener can capture it.
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_all_order, "method 'onClick'");
    view2131231512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_wait_pay, "method 'onClick'");
    view2131231521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_wait_send, "method 'onClick'");
    view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_wait_receive, "method 'onClick'");
    view2131231522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_after_sale, "method 'onClick'");
    view2131231511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_complete, "method 'onClick'");
    view2131231516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each remaining lookup follows the same find, store and attach steps; their order only
    // decides which missing id is reported first.
    view = finder.findRequiredView(source, R.id.retail_invite, "method 'onClick'");
    view2131231517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_address, "method 'onClick'");
    view2131231509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_self_get, "method 'onClick'");
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_apply_shop, "method 'onClick'");
    view2131231513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_collect, "method 'onClick'");
    view2131231515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last clickable view. If any earlier lookup threw, the views after it are never wired and the
    // partly built binding is never returned.
    view = finder.findRequiredView(source, R.id.retail_apply_supplier, "method 'onClick'");
    view2131231514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the clears below all use one read of the field.
    T target = this.target;
    // A second call fails here because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these stops the fragment from holding views it no longer shows.
    target.view = null;
    target.ivHead = null;
    target.tvName = null;
    target.allIncome = null;
    target.todayIncome = null;
    target.monthIncome = null;

    // The listener is removed before the field is cleared, because afterwards the view can no
    // longer be reached. Removing it also drops the listener's captured reference to the fragment.
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
    view2131231521.setOnClickListener(null);
    view2131231521 = null;
    view2131231523.setOnClickListener(null);
    view2131231523 = null;
    view2131231522.setOnClickListener(null);
    view2131231522 = null;
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
    view2131231516.setOnClickListener(null);
    view2131231516 = null;
    view2131231517.setOnClickListener(null);
    view2131231517 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
    view2131231515.setOnClickListener(null);
    view2131231515 = null;
    view2131231514.setOnClickListener(null);
    view2131231514 = null;

    // Cleared last; this is the marker that the check at the top reads on any later call.
    this.target = null;
  }
}
