/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.lorritra.qitong.ui.main.event;

public class FetchEvent {
}
