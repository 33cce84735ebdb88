/*
 * Vertical, horizontally centred view that inflates view_icon into itself, holding an icon above a
 * title; callers size it in code, set the title and load the icon from a URL through ImageLoader.
 */
package com.lorritra.qitong.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;

/**
 * 图标 + 标题（上下排列）
 */
public class IconView extends LinearLayout {
    private ImageView ivIcon;
    private TextView tvTitle;

    public IconView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_icon, this, true);
        ivIcon = findViewById(R.id.icon_view_icon);
        tvTitle = findViewById(R.id.icon_view_title);
    }

    /**
     * 尺寸单位 px，-2 为 wrap_content；文字大小单位 dp
     */
    public void setSize(int width, int height, int iconWidth, int iconHeight, int textSizeDp) {
        // The view's own params become plain ViewGroup.LayoutParams, so any margins or weight from
        // the parent's params are dropped.
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        ivIcon.setLayoutParams(new LinearLayout.LayoutParams(iconWidth, iconHeight));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void loadImg(String url) {
        ImageLoader.load(getContext(), url, ivIcon);
    }
}
