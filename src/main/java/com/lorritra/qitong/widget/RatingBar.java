/*
 * Builds five tappable star glyphs in code; a tap lights that star and every star before it, then
 * tells the listener if one is set. setStar recolours the children by index, so it relies on them
 * being the five stars added in the constructor, in order.
 */
package com.lorritra.qitong.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 评分条：5 颗星，点第 index 颗（从 0 起）即评 index + 1 星
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private OnStarChangeListener onStarChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Copied into a final local so each click lambda keeps its own star index.
            final int index = i;
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(28);
            star.setPadding(8, 0, 8, 0);
            star.setOnClickListener(v -> {
                setStar(index + 1);
                if (onStarChangeListener != null) {
                    // The listener gets the count as a float plus the zero-based index, so tapping
                    // the third star reports 3.0 and 2.
                    onStarChangeListener.onStarChange(index + 1, index);
                }
            });
            addView(star);
        }
        // The bar starts with no star lit.
        setStar(0);
    }

    private void setStar(int count) {
        for (int i = 0; i < STAR_COUNT; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < count ? Color.parseColor("#FD4C17") : Color.parseColor("#DDDDDD"));
        }
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    public interface OnStarChangeListener {
        void onStarChange(float star, int index);
    }
}
