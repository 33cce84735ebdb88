/*
 * Bottom popup that shows a poster image loaded from the given URL and offers save, share to
 * friend, share to timeline and cancel. Each action except cancel calls the matching
 * OnPosterShareListener method and then dismisses the popup, so the caller does the actual saving
 * or sharing.
 */
package com.lorritra.qitong.ui.newretail.goods.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;

public class PosterDialog extends BottomPopupView implements View.OnClickListener {
    private Context context;
    private ImageView ivPoster;
    private String url;
    private OnPosterShareListener listener;
    public PosterDialog(@NonNull Context context, String url, OnPosterShareListener listener) {
        super(context);
        this.context = context;
        this.url = url;
        this.listener = listener;
    }

    public interface OnPosterShareListener{
        void saveImage();

        void shareFriend();

        void shareCircle();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivPoster = (ImageView) findViewById(R.id.iv_poster);
        // The image is loaded once when the popup is created; the URL field is not read again
        // afterwards.
        ImageLoader.load(context,url,ivPoster);
        findViewById(R.id.wx_friend).setOnClickListener(this);
        findViewById(R.id.wx_circle).setOnClickListener(this);
        findViewById(R.id.save_image).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss, so it runs while the popup is still showing and
        // must be non-null for the three action buttons.
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.save_image:
                listener.saveImage();
                dismiss();
                break;
            case R.id.wx_circle:
                listener.shareCircle();
                dismiss();
                break;
            case R.id.wx_friend:
                listener.shareFriend();
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_poster;
    }
}
