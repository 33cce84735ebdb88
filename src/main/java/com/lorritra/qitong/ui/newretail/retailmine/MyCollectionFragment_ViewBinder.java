/*
 * Plugs MyCollectionFragment into ButterKnife's ViewBinder lookup: bind passes the target, finder
 * and source to a new MyCollectionFragment_ViewBinding and returns it as the Unbinder.
 */
package com.lorritra.qitong.ui.newretail.retailmine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectionFragment_ViewBinder implements ViewBinder<MyCollectionFragment> {
    @Override
    public Unbinder bind(Finder finder, MyCollectionFragment target, Object source) {
        return new MyCollectionFragment_ViewBinding<>(target, finder, source);
    }
}
