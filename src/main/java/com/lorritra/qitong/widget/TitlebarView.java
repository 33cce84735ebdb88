/*
 * Title bar inflated from view_titlebar. Clicks on the left control and the right text both go to
 * one OnViewClick listener, read at click time, so it can be set or replaced whenever needed.
 */
package com.lorritra.qitong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorritra.qitong.R;

/**
 * 标题栏：左边返回图标，中间标题，右边文字。
 * 标题和右边文字可在布局里用不带命名空间的属性 title="..."、rightText="..." 给出，也可用 setTitle 设置。
 */
public class TitlebarView extends RelativeLayout {
    private TextView tvTitle;
    private TextView tvRight;
    private OnViewClick onViewClick;

    public TitlebarView(Context context) {
        this(context, null);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_titlebar, this, true);
        tvTitle = findViewById(R.id.titlebar_title);
        tvRight = findViewById(R.id.titlebar_right);
        if (attrs != null) {
            // A null namespace matches attributes written without a prefix; a missing attribute
            // returns null, which leaves the text empty.
            tvTitle.setText(attrs.getAttributeValue(null, "title"));
            tvRight.setText(attrs.getAttributeValue(null, "rightText"));
        }
        findViewById(R.id.titlebar_left).setOnClickListener(v -> {
            // With no listener set, a click is ignored.
            if (onViewClick != null) {
                onViewClick.leftClick();
            }
        });
        tvRight.setOnClickListener(v -> {
            if (onViewClick != null) {
                onViewClick.rightClick();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    public interface OnViewClick {
        void leftClick();

        void rightClick();
    }
}
