/*
 * Binds BigCustomerSubmitFragment to its layout. The constructor assigns the view, both edit
 * fields and the operator list, then routes back and submit clicks through debouncing listeners to
 * onClickBtn. unbind nulls those fields and removes the listeners.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class BigCustomerSubmitFragment_ViewBinding<T extends BigCustomerSubmitFragment> implements Unbinder {
  protected T target;

  private View view2131231105;

  private View view2131231662;

  public BigCustomerSubmitFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is missing or has the wrong class, so a broken
    // layout fails here rather than in initEventAndData.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.edtNameValue = finder.findRequiredViewAsType(source, R.id.edt_name_value, "field 'edtNameValue'", EditText.class);
    target.edtMobileValue = finder.findRequiredViewAsType(source, R.id.edt_mobile_value, "field 'edtMobileValue'", EditText.class);
    target.re_operators = finder.findRequiredViewAsType(source, R.id.re_operators, "field 're_operators'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickBtn'");
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "method 'onClickBtn'");
    view2131231662 = view;
    // Debouncing ignores an immediate second tap, so one tap on submit cannot start two
    // fetchBigCustomer requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.edtNameValue = null;
    target.edtMobileValue = null;
    target.re_operators = null;

    // Removing the listeners breaks the views' reference to the fragment held by the anonymous
    // listener classes.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231662.setOnClickListener(null);
    view2131231662 = null;

    this.target = null;
  }
}
