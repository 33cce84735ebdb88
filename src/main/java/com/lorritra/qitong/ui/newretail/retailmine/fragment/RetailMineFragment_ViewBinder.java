/*
 * Lets ButterKnife bind a RetailMineFragment: bind builds a RetailMineFragment_ViewBinding from
 * the target, finder and source and returns it as the Unbinder that later clears those bindings.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RetailMineFragment_ViewBinder implements ViewBinder<RetailMineFragment> {
    @Override
    public Unbinder bind(Finder finder, RetailMineFragment target, Object source) {
        return new RetailMineFragment_ViewBinding<>(target, finder, source);
    }
}
