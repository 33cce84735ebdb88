/*
 * Butter Knife entry point for IncomeFragment: bind builds an IncomeFragment_ViewBinding. That
 * object looks up the views in source and is returned as the Unbinder.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomeFragment_ViewBinder implements ViewBinder<IncomeFragment> {
    @Override
    public Unbinder bind(Finder finder, IncomeFragment target, Object source) {
        return new IncomeFragment_ViewBinding<>(target, finder, source);
    }
}
