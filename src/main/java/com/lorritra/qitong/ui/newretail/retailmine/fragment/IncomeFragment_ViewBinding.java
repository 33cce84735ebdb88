/*
 * Looks up each view IncomeFragment needs in source, stores it in the fragment's fields, and
 * attaches click listeners that all forward to the fragment's single onClick. Views that get a
 * listener are also kept in private fields, so unbind can detach those listeners later. Binding
 * happens in the constructor, and unbind undoes it exactly once.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class IncomeFragment_ViewBinding<T extends IncomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a second call.
   */
  protected T target;

  /**
   * Each of these fields holds one view that got a click listener, so unbind can remove it. This
   * one holds the income_today view.
   */
  private View view2131231167;

  private View view2131231165;

  private View view2131231161;

  private View view2131231163;

  private View view2131231169;

  private View view2131231200;

  private View view2131232151;

  public IncomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused as a temporary for every view that needs both a field and a listener.
    View view;
    // findRequiredView throws if the layout lacks the id. The description string names the field
    // and the method in that error.
    view = finder.findRequiredView(source, R.id.income_today, "field 'tvToday' and method 'onClick'");
    // castView checks that the found view really is a TextView before it is assigned.
    target.tvToday = finder.castView(view, R.id.income_today, "field 'tvToday'", TextView.class);
    view2131231167 = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.income_yesterday, "field 'tvYesterday' and method 'onClick'");
    target.tvYesterday = finder.castView(view, R.id.income_yesterday, "field 'tvYesterday'", TextView.class);
    view2131231169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.income_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = finder.castView(view, R.id.income_month, "field 'tvMonth'", TextView.class);
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.income_last_month, "field 'tvLastMonth' and method 'onClick'");
    target.tvLastMonth = finder.castView(view, R.id.income_last_month, "field 'tvLastMonth'", TextView.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The underlines and the spacer are stored as plain Views with no cast and no listener.
    target.todayLine = finder.findRequiredView(source, R.id.income_today_line, "field 'todayLine'");
    target.yesterdayLine = finder.findRequiredView(source, R.id.income_yesterday_line, "field 'yesterdayLine'");
    target.monthLine = finder.findRequiredView(source, R.id.income_month_line, "field 'monthLine'");
    target.lastMonthLine = finder.findRequiredView(source, R.id.income_last_month_line, "field 'lastMonthLine'");
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // findRequiredViewAsType combines the lookup and the type check into one call.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.sl_income, "field 'sl'", SmartRefreshLayout.class);
    target.totalGoods = finder.findRequiredViewAsType(source, R.id.total_goods_value, "field 'totalGoods'", TextView.class);
    target.totalDeal = finder.findRequiredViewAsType(source, R.id.total_deal_value, "field 'totalDeal'", TextView.class);
    target.totalSettle = finder.findRequiredViewAsType(source, R.id.total_settle_value, "field 'totalSettle'", TextView.class);
    target.tvAllIncome = finder.findRequiredViewAsType(source, R.id.tv_income_all_value, "field 'tvAllIncome'", TextView.class);
    // tv_withdraw, iv_back and income_rule have no field in the fragment; they only get a listener
    // that routes into the same onClick.
    view = finder.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    view2131232151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.income_rule, "method 'onClick'");
    view2131231165 = view;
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
    // A second unbind fails here instead of throwing a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields lets the old views be garbage-collected while the fragment
    // object lives on. Any use of these fields after this point gets null.
    target.tvToday = null;
    target.tvYesterday = null;
    target.tvMonth = null;
    target.tvLastMonth = null;
    target.todayLine = null;
    target.yesterdayLine = null;
    target.monthLine = null;
    target.lastMonthLine = null;
    target.view = null;
    target.rv = null;
    target.sl = null;
    target.totalGoods = null;
    target.totalDeal = null;
    target.totalSettle = null;
    target.tvAllIncome = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment held by each
    // view.
    view2131231167.setOnClickListener(null);
    view2131231167 = null;
    view2131231169.setOnClickListener(null);
    view2131231169 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131232151.setOnClickListener(null);
    view2131232151 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;

    // Marks this binding as cleared for the guard above.
    this.target = null;
  }
}
