/*
 * Wires a RechargeFragment to its layout. The constructor looks up each required view, stores it
 * in the fragment's fields, and attaches debouncing click listeners that forward to onClickView
 * for the two pay buttons, the back image and the recharge button. The four clickable views are
 * kept in private fields only so that unbind can remove their listeners. unbind nulls the
 * fragment's fields and this binding's references, and it can run only once.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class RechargeFragment_ViewBinding<T extends RechargeFragment> implements Unbinder {
	protected T target;

	private View view2131231057;

	private View view2131231003;

	private View view2131230798;

	private View view2131231031;

	public RechargeFragment_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		target.edtRechargeAmount = finder.findRequiredViewAsType(source, R.id.edt_recharge_amount, "field 'edtRechargeAmount'", EditText.class);
		target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
		// Each pay button is both a field and a click target, so one lookup feeds both castView
		// and the listener; castView fails with the description if the view is not a TextView.
		view = finder.findRequiredView(source, R.id.tv_pay_wx, "field 'tvPayWx' and method 'onClickView'");
		target.tvPayWx = finder.castView(view, R.id.tv_pay_wx, "field 'tvPayWx'", TextView.class);
		view2131231057 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_pay_ali, "field 'tvPayAli' and method 'onClickView'");
		target.tvPayAli = finder.castView(view, R.id.tv_pay_ali, "field 'tvPayAli'", TextView.class);
		view2131231003 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
		view2131230798 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
		view2131231031 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.edtRechargeAmount = null;
		target.view = null;
		target.tvPayWx = null;
		target.tvPayAli = null;
		target.tvTitle = null;

		// Removing the listeners drops the anonymous classes that capture target, so after unbind
		// the views no longer reference the fragment.
		view2131231057.setOnClickListener(null);
		view2131231057 = null;
		view2131231003.setOnClickListener(null);
		view2131231003 = null;
		view2131230798.setOnClickListener(null);
		view2131230798 = null;
		view2131231031.setOnClickListener(null);
		view2131231031 = null;

		this.target = null;
	}
}
