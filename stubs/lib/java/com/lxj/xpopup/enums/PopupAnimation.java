// Stands in for XPopup's com.lxj.xpopup.enums.PopupAnimation (not served by any registry here). The stand-in
// shows popups in a Dialog, which opens without these animations.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
