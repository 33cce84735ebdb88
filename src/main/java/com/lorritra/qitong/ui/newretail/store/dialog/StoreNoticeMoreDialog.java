/*
 * Bottom popup that shows a store notice text: the constructor keeps the string, and onCreate
 * writes it into the layout named by getImplLayoutId.
 */
package com.lorritra.qitong.ui.newretail.store.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorritra.qitong.R;

public class StoreNoticeMoreDialog extends BottomPopupView {

    private TextView tvNoticeMore;

    private String noticeStr;

    public StoreNoticeMoreDialog(@NonNull Context context, String noticeStr) {
        super(context);

        this.noticeStr = noticeStr;
    }

    @Override
    protected void onCreate() {

        super.onCreate();

        // Looked up here because the popup's layout is attached only by the time onCreate runs.
        tvNoticeMore = findViewById(R.id.tv_notice_more);
        tvNoticeMore.setText(noticeStr);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_store_notice_more;
    }
}
