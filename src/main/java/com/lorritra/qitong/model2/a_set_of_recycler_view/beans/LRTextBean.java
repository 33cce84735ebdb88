/*
 * Plain mutable holder with public fields. Any field left unset keeps Java's default: 0, false or
 * null.
 */
package com.lorritra.qitong.model2.a_set_of_recycler_view.beans;

/**
 * ItemLRText 的数据：左右两段文字及其样式（字号单位 dp）。
 */
public class LRTextBean {
    public int backgroundColor;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int leftColor;
    public int rightColor;
    public int rightGravity;
    public boolean leftBold;
    public boolean rightBold;
    public float leftSize;
    public float rightSize;
    public String leftText;
    public String rightText;
}
