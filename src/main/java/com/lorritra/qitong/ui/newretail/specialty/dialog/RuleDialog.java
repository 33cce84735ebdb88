/*
 * Centered popup that shows the rule text given to the constructor and closes on confirm. The text
 * is set only in onCreate and has no setter, so different text needs a new instance.
 */
package com.lorritra.qitong.ui.newretail.specialty.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

/**
 * 活动规则
 */
public class RuleDialog extends CenterPopupView {
    private String rule;

    public RuleDialog(@NonNull Context context, String rule) {
        super(context);
        this.rule = rule;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_rule)).setText(rule);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_rule;
    }
}
