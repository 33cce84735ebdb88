// Stands in for XPopup's com.lxj.xpopup.core.CenterPopupView (not served by any registry here): a popup shown
// in the middle of the screen (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
