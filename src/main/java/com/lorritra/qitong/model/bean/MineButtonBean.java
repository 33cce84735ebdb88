/*
 * Built in code from a name, an int icon and a type string; only the name can change afterwards.
 */
package com.lorritra.qitong.model.bean;

/**
 * 我的页面功能按钮
 */
public class MineButtonBean {
    private String buttonName;
    private int buttonIcon;
    private String type;

    public MineButtonBean(String buttonName, int buttonIcon, String type) {
        this.buttonName = buttonName;
        this.buttonIcon = buttonIcon;
        this.type = type;
    }

    public String getButtonName() {
        return buttonName;
    }

    /**
     * The sole setter, so a button can be relabelled while its icon and type stay fixed.
     */
    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public int getButtonIcon() {
        return buttonIcon;
    }

    public String getType() {
        return type;
    }
}
