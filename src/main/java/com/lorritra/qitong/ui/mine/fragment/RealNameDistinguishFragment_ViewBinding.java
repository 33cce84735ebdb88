/*
 * Binds the real-name form's three EditText fields onto a RealNameDistinguishFragment and routes
 * clicks on the back image and the attestation text to its onClickView. The constructor does every
 * lookup at once and keeps the two clickable views in private fields so that unbind can detach
 * their listeners later; unbind then clears the fragment's fields and its own references and can
 * run only once.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class RealNameDistinguishFragment_ViewBinding<T extends RealNameDistinguishFragment> implements Unbinder {
	protected T target;

	private View view2131230798;

	private View view2131231276;

	/**
	 * Each findRequired lookup fails with the quoted description if the id is missing or the view
	 * has the wrong type, so a layout change breaks construction instead of leaving a null field.
	 */
	public RealNameDistinguishFragment_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		target.edtRealName = finder.findRequiredViewAsType(source, R.id.edt_real_name_value, "field 'edtRealName'", EditText.class);
		target.edtIdNumber = finder.findRequiredViewAsType(source, R.id.edt_id_no_value, "field 'edtIdNumber'", EditText.class);
		target.edtMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile_value, "field 'edtMobile'", EditText.class);
		view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
		view2131230798 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_attestation, "method 'onClickView'");
		view2131231276 = view;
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

		target.edtRealName = null;
		target.edtIdNumber = null;
		target.edtMobile = null;

		view2131230798.setOnClickListener(null);
		view2131230798 = null;
		view2131231276.setOnClickListener(null);
		view2131231276 = null;

		this.target = null;
	}
}
