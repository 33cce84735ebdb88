/*
 * Binds the express create-order screen in one pass. The constructor finds twelve views in source
 * and stores them in the target fragment's fields, then finds twelve more views and gives each a
 * click listener. Every one of those listeners calls the same target.onClick, so the fragment has
 * to tell the clicks apart by view id. unbind undoes all of this. It nulls the fields, removes
 * each listener, drops the kept view references, and finally clears target, so the binding can be
 * unbound only once.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ExpressCreateOrderFragment_ViewBinding<T extends ExpressCreateOrderFragment> implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and the null check at the top of
   * unbind relies on that.
   */
  protected T target;

  /**
   * Each of these private View fields holds one click target, kept only so unbind can remove its
   * listener again. The constructor fills them and unbind empties them.
   */
  private View view2131230892;

  private View view2131230895;

  private View view2131230889;

  private View view2131231200;

  private View view2131230891;

  private View view2131230946;

  private View view2131230947;

  private View view2131230908;

  private View view2131230910;

  private View view2131231992;

  private View view2131231282;

  private View view2131231837;

  /**
   * The layout in source must already be inflated. Each findRequired lookup throws if its id is
   * missing, and the AsType form also throws if the view has the wrong class. The quoted text
   * names the field or method in that error.
   */
  public ExpressCreateOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A scratch variable reused for each click target in turn. The matching private field keeps
    // the reference after view moves on.
    View view;
    target.cl = finder.findRequiredViewAsType(source, R.id.cl_express, "field 'cl'", ConstraintLayout.class);
    target.etRemark = finder.findRequiredViewAsType(source, R.id.express_remark_et, "field 'etRemark'", EditText.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.delivery_tv_time, "field 'tvTime'", TextView.class);
    target.tvProductInfo = finder.findRequiredViewAsType(source, R.id.delivery_tv_product_info, "field 'tvProductInfo'", TextView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.express_company, "field 'tvCompany'", TextView.class);
    target.tvPackaged = finder.findRequiredViewAsType(source, R.id.express_iv_select, "field 'tvPackaged'", TextView.class);
    target.tvPostAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_address, "field 'tvPostAddress'", TextView.class);
    target.tvPostNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_name_phone, "field 'tvPostNamePhone'", TextView.class);
    target.tvReceiveAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceiveNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_name_phone, "field 'tvReceiveNamePhone'", TextView.class);
    target.tvExpress = finder.findRequiredViewAsType(source, R.id.express_price, "field 'tvExpress'", TextView.class);
    target.tvExpressAgreement = finder.findRequiredViewAsType(source, R.id.tv_express_agreement, "field 'tvExpressAgreement'", TextView.class);
    // DebouncingOnClickListener only calls doClick when no other debounced click is still pending.
    // A quick double tap on one or more of these views therefore reaches target.onClick once.
    view = finder.findRequiredView(source, R.id.cl_express_product_info, "method 'onClick'");
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter target rather than this.target, which is why
        // the parameter is declared final.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_express_time, "method 'onClick'");
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_express_express_company, "method 'onClick'");
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button goes to the same onClick as the form rows, so the fragment must handle its
    // id there too.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_express_need_package, "method 'onClick'");
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_iv_address, "method 'onClick'");
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_iv_address_receive, "method 'onClick'");
    view2131230947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_post, "method 'onClick'");
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_receive, "method 'onClick'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order button shares the one onClick as well. Any check of the form before ordering
    // happens inside the fragment's handler.
    view = finder.findRequiredView(source, R.id.tv_order_now, "method 'onClick'");
    view2131231992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_express_agreement, "method 'onClick'");
    view2131231282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_express_agreement_context, "method 'onClick'");
    view2131231837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because the first call leaves target null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment release the old view tree. Fragment code that reads
    // these fields after this point gets null.
    target.cl = null;
    target.etRemark = null;
    target.tvTime = null;
    target.tvProductInfo = null;
    target.tvCompany = null;
    target.tvPackaged = null;
    target.tvPostAddress = null;
    target.tvPostNamePhone = null;
    target.tvReceiveAddress = null;
    target.tvReceiveNamePhone = null;
    target.tvExpress = null;
    target.tvExpressAgreement = null;

    // Each listener is removed before its view reference is dropped. The anonymous listener holds
    // the fragment, so a view that outlives the binding would otherwise keep the fragment
    // reachable.
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131231992.setOnClickListener(null);
    view2131231992 = null;
    view2131231282.setOnClickListener(null);
    view2131231282 = null;
    view2131231837.setOnClickListener(null);
    view2131231837 = null;

    // Cleared last so that a failure earlier in unbind leaves target set.
    this.target = null;
  }
}
