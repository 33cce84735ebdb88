/*
 * Callback that reports a list position and the checked state it now has.
 */
package com.lorritra.qitong.ui.newretail.nearstore;

public interface CheckListener {
    void check(int position,boolean isChecked);
}
