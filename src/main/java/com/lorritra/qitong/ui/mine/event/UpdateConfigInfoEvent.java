package com.lorritra.qitong.ui.mine.event;

/**
 * desc : 更新个人信息的event
 */

public class UpdateConfigInfoEvent {
}
