/*
 * Bottom popup offering two share actions plus cancel, handing each chosen action back to the
 * caller through OnShareClickListener. The URL given at construction is used only to decide
 * whether the poster option is shown.
 */
package com.lorritra.qitong.ui.newretail.goods.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorritra.qitong.R;

public class GoodShareDialog extends BottomPopupView implements View.OnClickListener {
    private Context context;
    private OnShareClickListener listener;
    private TextView imageView;
    private String url;

    public GoodShareDialog(@NonNull Context context, String url,OnShareClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.url = url;
    }

    public interface OnShareClickListener {
        void shareFriend();

        void createPoster();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        imageView = (TextView) findViewById(R.id.create_poster);
        findViewById(R.id.wx_friend).setOnClickListener(this);
        imageView.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        // TextUtils.isEmpty is true for both null and "", so either hides the poster option.
        if (TextUtils.isEmpty(url)){
            imageView.setVisibility(GONE);
        }else {
            imageView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both share actions call the listener before dismissing, so the listener must be non-null
        // whenever those buttons are shown.
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.wx_friend:
                listener.shareFriend();
                dismiss();
                break;
            case R.id.create_poster:
                listener.createPoster();
                dismiss();
                break;
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_goods_share;
    }
}
