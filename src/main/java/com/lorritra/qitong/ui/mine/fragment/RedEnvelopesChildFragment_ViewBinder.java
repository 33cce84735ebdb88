/*
 * Binds a RedEnvelopesChildFragment by constructing RedEnvelopesChildFragment_ViewBinding, which
 * does the lookups; the returned Unbinder reverses them.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedEnvelopesChildFragment_ViewBinder implements ViewBinder<RedEnvelopesChildFragment> {
	@Override
	public Unbinder bind(Finder finder, RedEnvelopesChildFragment target, Object source) {
		return new RedEnvelopesChildFragment_ViewBinding<>(target, finder, source);
	}
}
