package com.lorritra.qitong.ui.errand.event;

/**
 * 空页面上点击"新增地址"时发送；不带数据，事件类型本身即信号。
 */
public class AddAddressEvent {

}
