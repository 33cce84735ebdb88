/*
 * Has no fields, so only its type can signal anything to whoever receives it.
 */
package com.lorritra.qitong.ui.express.event;

public class ToPayListEvent {


}
