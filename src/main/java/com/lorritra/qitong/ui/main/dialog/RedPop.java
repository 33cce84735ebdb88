/*
 * Shows a centered popup from the popup_red_packet layout with a price, a type and a title
 * supplied to the constructor. The strings are held in fields until onCreate, once the layout
 * exists, and only then copied into the TextViews. The popup has no listener, so none of its
 * tappable views reports anything back to the caller.
 */
package com.lorritra.qitong.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

/**
 * 功能描述：红包弹窗
 */
public class RedPop extends CenterPopupView {
    private LinearLayout llImmediatelyUser;
    private TextView tvRedPrice, tvRedType, tvTitle, tvClose;
    private View viewClose;
    /**
     * Stored as given and read only in onCreate. TextView.setText treats null as empty text, so a
     * null value leaves its view blank.
     */
    private String price, title, type;

    public RedPop(@NonNull Context context, String price, String type, String title) {
        super(context);
        this.price = price;
        this.type = type;
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvRedPrice = (TextView) findViewById(R.id.tv_red_price);
        llImmediatelyUser = (LinearLayout) findViewById(R.id.ll_immediately_user);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvClose = (TextView) findViewById(R.id.tv_close);
        viewClose = (View) findViewById(R.id.view_close);
        tvRedType = (TextView) findViewById(R.id.tv_red_type);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        // These calls must follow the findViewById lookups above, because the TextView fields stay
        // null until then.
        tvRedPrice.setText(price);
        tvRedType.setText(type);
        tvTitle.setText(title);
        // The ll_immediately_user row, tv_close and view_close all do the same thing: each closes
        // the popup and passes nothing on.
        llImmediatelyUser.setOnClickListener(view -> {
            dismiss();
        });
        tvClose.setOnClickListener(view -> {
            dismiss();
        });
        viewClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_red_packet;
    }
}
