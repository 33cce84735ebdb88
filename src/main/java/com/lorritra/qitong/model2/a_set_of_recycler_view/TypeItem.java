/*
 * Base class for the row views that TypeAdapter creates and binds. Subclasses fill themselves from
 * an ItemBean.
 */
package com.lorritra.qitong.model2.a_set_of_recycler_view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 一种行视图：子类把自己的布局 inflate 到自身，并在 setItemContent 里按 ItemBean 填充内容。
 */
public abstract class TypeItem extends FrameLayout {

    public TypeItem(Context context) {
        super(context);
    }

    /**
     * RecyclerView reuses these views, so every call must reset whatever an earlier row may have
     * set.
     */
    public abstract void setItemContent(int position, ItemBean item);

    /**
     * 只在可见性变化时才设置
     */
    protected void setVisibility(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
