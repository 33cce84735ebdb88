/*
 * Event carrying one flag, whether the cart's edit controls should be visible; it is set at
 * construction and can be changed through the setter.
 */
package com.lorritra.qitong.ui.newretail.shoppingcart.event;

public class CartEditEvent {
    private boolean isEditVisible;

    public CartEditEvent(boolean isEditVisible) {
        this.isEditVisible = isEditVisible;
    }

    public boolean isEditVisible() {
        return isEditVisible;
    }

    public void setEditVisible(boolean editVisible) {
        isEditVisible = editVisible;
    }
}
