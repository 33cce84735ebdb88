/*
 * Looks up the views of an ApplyShopFragment layout through a Finder, stores them in the
 * fragment's fields, and sends clicks on ten views to the fragment's single onClick method through
 * debouncing listeners. The constructor does all lookups and wiring in one pass. unbind reverses
 * it: it nulls each fragment field, detaches each listener and drops the target. Each clickable
 * view is also kept in a private field of its own, so unbind can detach its listener even when the
 * fragment holds no field for that view. An instance binds once; after unbind it cannot be reused.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ApplyShopFragment_ViewBinding<T extends ApplyShopFragment> implements Unbinder {
  /**
   * The bound fragment; it becomes null in unbind, and that null is what makes a second unbind
   * throw.
   */
  protected T target;

  /**
   * Holds the platform_source view so unbind can remove its click listener; each of the nine view
   * fields below plays the same role for one other clickable view.
   */
  private View view2131231421;

  private View view2131231395;

  private View view2131230826;

  private View view2131231602;

  private View view2131231613;

  private View view2131231604;

  private View view2131230828;

  private View view2131232077;

  private View view2131230827;

  private View view2131231200;

  /**
   * Every lookup here is a required one, so a layout missing any of these ids fails during binding
   * instead of leaving a null field in the fragment.
   */
  public ApplyShopFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The text argument only names the field and method in the error message raised when the
    // lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.platform_source, "field 'platformSource' and method 'onClick'");
    // castView checks that the found view really is a TextView before assigning it, so a layout
    // with another widget type under this id fails here.
    target.platformSource = finder.castView(view, R.id.platform_source, "field 'platformSource'", TextView.class);
    view2131231421 = view;
    // The debouncing listener drops further clicks until the re-enable it posts has run, so a
    // quick double tap reaches onClick once. The fragment's onClick must then tell the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.other_source, "field 'otherSource' and method 'onClick'");
    target.otherSource = finder.castView(view, R.id.other_source, "field 'otherSource'", TextView.class);
    view2131231395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.apply_get_code, "field 'tvGetCode'", TextView.class);
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks are assigned straight to the fragment and get no view field, so
    // unbind only has to null them.
    target.etMobile = finder.findRequiredViewAsType(source, R.id.mobile_value, "field 'etMobile'", EditText.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.name_value, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.shop_address_value, "field 'shopAddress' and method 'onClick'");
    target.shopAddress = finder.castView(view, R.id.shop_address_value, "field 'shopAddress'", TextView.class);
    view2131231602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_type_value, "field 'shopType' and method 'onClick'");
    target.shopType = finder.castView(view, R.id.shop_type_value, "field 'shopType'", TextView.class);
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_agent_value, "field 'agent' and method 'onClick'");
    target.agent = finder.castView(view, R.id.shop_agent_value, "field 'agent'", TextView.class);
    view2131231604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = finder.findRequiredViewAsType(source, R.id.shop_code_value, "field 'etCode'", EditText.class);
    // The supplier id is bound as a ConstraintLayout Group, which lets the fragment show or hide
    // several views together through one field.
    target.group = finder.findRequiredViewAsType(source, R.id.supplier, "field 'group'", Group.class);
    target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.apply_rule, "field 'applyRule' and method 'onClick'");
    target.applyRule = finder.castView(view, R.id.apply_rule, "field 'applyRule'", TextView.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNameKey = finder.findRequiredViewAsType(source, R.id.name_key, "field 'tvNameKey'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_select_deal, "field 'tvDeal' and method 'onClick'");
    target.tvDeal = finder.castView(view, R.id.tv_select_deal, "field 'tvDeal'", TextView.class);
    view2131232077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // apply_next has no fragment field, only a listener; view2131230827 is the sole reference to
    // it, and unbind needs that reference to detach the listener.
    view = finder.findRequiredView(source, R.id.apply_next, "method 'onClick'");
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is wired the same way: no field in the fragment, only a kept reference for unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231200 = view;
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
    // Guards against a second unbind, since this.target is set to null at the end of the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields keeps it from holding views after its layout is gone.
    target.view = null;
    target.platformSource = null;
    target.otherSource = null;
    target.tvGetCode = null;
    target.etMobile = null;
    target.etName = null;
    target.shopAddress = null;
    target.shopType = null;
    target.agent = null;
    target.etCode = null;
    target.group = null;
    target.ivImage = null;
    target.applyRule = null;
    target.tvNameKey = null;
    target.tvTitle = null;
    target.tvDeal = null;

    // Each anonymous listener captures target, so detaching them removes the views' last path back
    // to the fragment.
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131231395.setOnClickListener(null);
    view2131231395 = null;
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131231602.setOnClickListener(null);
    view2131231602 = null;
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
    view2131231604.setOnClickListener(null);
    view2131231604 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131232077.setOnClickListener(null);
    view2131232077 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;

    // Cleared last, after every field and listener, so the guard above only trips once all cleanup
    // is done.
    this.target = null;
  }
}
