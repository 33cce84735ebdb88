/*
 * Horizontal tab bar in which each added BottomBarTab takes an equal share of the width. addItem
 * fixes each tab's position at its index in tabs and installs a click handler that moves
 * currentPosition, flips the selected state of the old and new tab, and then notifies the
 * listener. setCurrentItem goes through that same click path.
 */
package com.lorritra.qitong.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：横向平分的 BottomBarTab，第一个加入的 Tab 初始选中
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition = 0;
    private OnTabSelectedListener listener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        final int position = tabs.size();
        tab.setOnClickListener(v -> {
            // Tapping the current tab only reports a reselect; the selection state stays as it is.
            if (position == currentPosition) {
                listener.onTabReselected(position);
                return;
            }
            int prePosition = currentPosition;
            currentPosition = position;
            tab.setSelected(true);
            tabs.get(prePosition).setSelected(false);
            // The listener hears onTabSelected(new, old) first, then onTabUnselected(old).
            listener.onTabSelected(position, prePosition);
            listener.onTabUnselected(prePosition);
        });
        // Only the tab whose index equals currentPosition, 0 at the start, is selected when added.
        tab.setSelected(position == currentPosition);
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 切换到 position 的 Tab，与点击该 Tab 相同；放到消息队列里执行，等当前的界面操作先完成
     */
    public void setCurrentItem(final int position) {
        post(() -> tabs.get(position).performClick());
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
