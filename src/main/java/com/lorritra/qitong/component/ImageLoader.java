/*
 * Static helpers that start Glide loads of a URL into an ImageView. They differ in lifecycle
 * owner, placeholder and crop: plain, center-cropped, circular and rounded-corner variants.
 */
package com.lorritra.qitong.component;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lorritra.qitong.util.SystemUtil;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }

    /**
     * 加载中和加载失败时显示 placeholder
     */
    public static void load(Context context, String url, ImageView iv, int placeholder) {
        // The same resource stands in while loading and after a failure, so a broken URL looks
        // like a pending one.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(iv);
    }

    /**
     * 裁剪铺满
     */
    public static void loadImg(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).centerCrop().into(iv);
    }

    /**
     * 圆形（头像），加载中和加载失败时显示 placeholder
     */
    public static void loadCircle(Context context, String url, ImageView iv, int placeholder) {
        Glide.with(context).load(url).circleCrop().placeholder(placeholder).error(placeholder).into(iv);
    }

    public static void loadCircle(Fragment fragment, String url, ImageView iv) {
        // Glide.with(fragment) ties the request to the fragment's lifecycle instead of a context.
        Glide.with(fragment).load(url).circleCrop().into(iv);
    }

    /**
     * 圆角，radius 单位 px
     */
    public static void loadRoundCorner(Context context, String url, ImageView iv, float radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image. The float radius is truncated: 7.9 becomes 7.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners((int) radius)).into(iv);
    }

    /**
     * 5dp 圆角
     */
    public static void loadRoundImage(Context context, String url, ImageView iv) {
        // Converts 5 dp to pixels through SystemUtil.dp2px, because loadRoundCorner expects px.
        loadRoundCorner(context, url, iv, SystemUtil.dp2px(5));
    }
}
