/*
 * Pairs a result code with its text, and only the constructor sets them; how content is read
 * depends on resultCode.
 */
package com.lorritra.qitong.ui.mine.event;

/**
 * 选择红包的结果：resultCode 3 已选红包（content 为红包 json），4 已失效（content 为提示）
 */
public class RedPacketEvent {
    private int resultCode;
    private String content;

    public RedPacketEvent(int resultCode, String content) {
        this.resultCode = resultCode;
        this.content = content;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getContent() {
        return content;
    }
}
