/*
 * Butter Knife entry point for LongImageFragment: bind creates the LongImageFragment_ViewBinding
 * that fills the fragment's view fields.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LongImageFragment_ViewBinder implements ViewBinder<LongImageFragment> {
    @Override
    public Unbinder bind(Finder finder, LongImageFragment target, Object source) {
        return new LongImageFragment_ViewBinding<>(target, finder, source);
    }
}
