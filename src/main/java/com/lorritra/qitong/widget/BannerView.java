/*
 * Extends ViewPager with an adapter that makes one ImageView per item, either setting a drawable
 * resource or loading a URL through ImageLoader. setViewUrls and setViewRes swap in a new adapter.
 * The scale type and click listener are read when a page is built or clicked.
 */
package com.lorritra.qitong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorritra.qitong.component.ImageLoader;

import java.util.List;

/**
 * 轮播图：左右滑动的图片页，图片来自网址（setViewUrls）或本地资源（setViewRes），点击回调页码。
 */
public class BannerView extends ViewPager {
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    private OnBannerItemClickListener onBannerItemClickListener;

    public BannerView(@NonNull Context context) {
        super(context);
    }

    public BannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read only when a page is created, so call it before setting images; pages already built keep
     * their old scale type.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setViewUrls(List<String> urls) {
        setAdapter(new ImagePagerAdapter(urls));
    }

    public void setViewRes(List<Integer> res) {
        setAdapter(new ImagePagerAdapter(res));
    }

    /**
     * Read at click time, so it can be set or changed after the images; null turns clicks off.
     */
    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private class ImagePagerAdapter extends PagerAdapter {
        // 元素为网址（String）或资源 id（Integer）
        private List<?> images;

        ImagePagerAdapter(List<?> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(scaleType);
            Object image = images.get(position);
            // Integer items are resource ids. Any other item is cast to String, so a different
            // type throws ClassCastException.
            if (image instanceof Integer) {
                imageView.setImageResource((Integer) image);
            } else {
                ImageLoader.load(container.getContext(), (String) image, imageView);
            }
            // The lambda captures this page's position, which is the value the listener receives.
            imageView.setOnClickListener(v -> {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages dropped by ViewPager are removed from the container and rebuilt if the user
            // scrolls back to them.
            container.removeView((View) object);
        }
    }
}
