/*
 * One bottom-bar tab inflated from view_bottom_bar_tab, holding a normal and a selected drawable
 * resource. setSelected is overridden, so each selection change, including those BottomBar makes,
 * swaps the icon and title colour along with the view's selected state.
 */
package com.lorritra.qitong.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorritra.qitong.R;

/**
 * 底部导航的一个 Tab：图标 + 标题，选中时换成选中图标并变色
 */
public class BottomBarTab extends LinearLayout {
    private final int icon;
    private final int selectedIcon;
    private final ImageView ivIcon;
    private final TextView tvTitle;

    public BottomBarTab(Context context, int icon, int selectedIcon, String title) {
        super(context);
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.view_bottom_bar_tab, this, true);
        ivIcon = findViewById(R.id.bottom_bar_tab_icon);
        tvTitle = findViewById(R.id.bottom_bar_tab_title);
        tvTitle.setText(title);
        // Fields and views are set before this call because setSelected uses them; the tab starts
        // unselected.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        ivIcon.setImageResource(selected ? selectedIcon : icon);
        tvTitle.setTextColor(selected ? Color.parseColor("#FD4C17") : Color.parseColor("#999999"));
    }
}
