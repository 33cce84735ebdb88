/*
 * Binds a RechargeFragment by building a RechargeFragment_ViewBinding, whose constructor does the
 * lookups; the returned Unbinder reverses them.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeFragment_ViewBinder implements ViewBinder<RechargeFragment> {
	@Override
	public Unbinder bind(Finder finder, RechargeFragment target, Object source) {
		return new RechargeFragment_ViewBinding<>(target, finder, source);
	}
}
