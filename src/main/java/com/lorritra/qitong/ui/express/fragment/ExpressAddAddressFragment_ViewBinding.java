/*
 * Looks up the views of an ExpressAddAddressFragment layout, writes them into the fragment's
 * fields, and routes clicks on eleven views to the fragment's single onClick method. The
 * constructor does all binding at once. unbind reverses it: it nulls the fragment's fields,
 * detaches every click listener and then drops the target, so a binding can be cleared only once.
 * The private View fields keep the click views so unbind can detach listeners even from views the
 * fragment has no field for.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ExpressAddAddressFragment_ViewBinding<T extends ExpressAddAddressFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a second call.
   */
  protected T target;

  private View addressIsSaveView;

  private View edtAddressValueView;

  private View imgMobileSelectView;

  private View addressSaveView;

  private View imgBackView;

  private View tvPicView;

  private View tvClearView;

  private View tvSubmitView;

  private View tvPasteView;

  private View imgAddressSelectView;

  private View tvVoiceView;

  /**
   * findRequiredView and its variants throw with the quoted description when an id is absent from
   * source or has the wrong type. A layout that drops any of these ids therefore fails here, at
   * construction.
   */
  public ExpressAddAddressFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtIntelligence = finder.findRequiredViewAsType(source, R.id.edt_intelligence, "field 'edtIntelligence'", EditText.class);
    // This view is both the fragment's tvIsSave field and a click source, so it is cast to
    // TextView and also kept in addressIsSaveView for unbind.
    view = finder.findRequiredView(source, R.id.address_is_save, "field 'tvIsSave' and method 'onClick'");
    target.tvIsSave = finder.castView(view, R.id.address_is_save, "field 'tvIsSave'", TextView.class);
    addressIsSaveView = view;
    // Debouncing is shared by all DebouncingOnClickListener instances, so a quick second tap is
    // dropped, even on a different bound button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners forward to the one onClick with the clicked view, so that view is
        // the only thing telling the calls apart.
        target.onClick(p0);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.edt_name_value, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.edt_mobile_value, "field 'etPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.edt_address_value, "field 'edtAddress' and method 'onClick'");
    target.edtAddress = finder.castView(view, R.id.edt_address_value, "field 'edtAddress'", TextView.class);
    edtAddressValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtAddressDetail = finder.findRequiredViewAsType(source, R.id.edt_address_details_value, "field 'edtAddressDetail'", EditText.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // From here on the views are click targets only; the fragment gets no field for them.
    view = finder.findRequiredView(source, R.id.img_mobile_select, "method 'onClick'");
    imgMobileSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_save, "method 'onClick'");
    addressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pic, "method 'onClick'");
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_paste, "method 'onClick'");
    tvPasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_address_select, "method 'onClick'");
    imgAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voice, "method 'onClick'");
    tvVoiceView = view;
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
    // Calling unbind a second time throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to its views while the fragment object itself may live on.
    target.edtIntelligence = null;
    target.tvIsSave = null;
    target.etName = null;
    target.etPhone = null;
    target.edtAddress = null;
    target.edtAddressDetail = null;
    target.tvTitle = null;
    target.view = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture target and would keep the fragment reachable from the view.
    addressIsSaveView.setOnClickListener(null);
    addressIsSaveView = null;
    edtAddressValueView.setOnClickListener(null);
    edtAddressValueView = null;
    imgMobileSelectView.setOnClickListener(null);
    imgMobileSelectView = null;
    addressSaveView.setOnClickListener(null);
    addressSaveView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvPasteView.setOnClickListener(null);
    tvPasteView = null;
    imgAddressSelectView.setOnClickListener(null);
    imgAddressSelectView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;

    // Cleared last so that any later unbind hits the check above.
    this.target = null;
  }
}
