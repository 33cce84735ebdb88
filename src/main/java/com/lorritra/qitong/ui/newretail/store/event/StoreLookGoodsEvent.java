/*
 * Class with no fields or methods; it conveys meaning by its type alone.
 */
package com.lorritra.qitong.ui.newretail.store.event;

public class StoreLookGoodsEvent {
}
