/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id and assigns them to
 * rvRedEnvelopes and sr, failing at construction if either is missing or has the wrong type. There
 * are no click bindings, so unbind only nulls the two fields and its own target, and a second call
 * throws.
 */
package com.lorritra.qitong.ui.mine.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class RedEnvelopesChildFragment_ViewBinding<T extends RedEnvelopesChildFragment> implements Unbinder {
	protected T target;

	public RedEnvelopesChildFragment_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.rvRedEnvelopes = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rvRedEnvelopes'", RecyclerView.class);
		target.sr = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'sr'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.rvRedEnvelopes = null;
		target.sr = null;

		this.target = null;
	}
}
