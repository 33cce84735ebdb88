/*
 * Read-only star display: drawStar rebuilds five star glyphs and colours the first count with the
 * highlight colour and the rest grey.
 */
package com.lorritra.qitong.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 评分星级展示：5 颗星，前 count 颗点亮
 */
public class StarLinearLayout extends LinearLayout {

    public StarLinearLayout(Context context) {
        super(context);
    }

    public StarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawStar(int count) {
        // Old stars are removed first, so a repeated call replaces them; a count of 0 or less
        // lights none, and 5 or more lights all five.
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 5; i++) {
            TextView star = new TextView(getContext());
            star.setText("★");
            star.setTextSize(14);
            star.setTextColor(i < count ? Color.parseColor("#FD4C17") : Color.parseColor("#DDDDDD"));
            addView(star);
        }
    }
}
