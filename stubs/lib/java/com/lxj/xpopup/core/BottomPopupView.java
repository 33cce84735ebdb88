// Stands in for XPopup's com.lxj.xpopup.core.BottomPopupView (not served by any registry here): a popup shown
// along the bottom edge of the screen, full width (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
    }
}
