/*
 * Binds an LRTextBean to a row of two text views. It applies the bean's background, padding,
 * colors, bold flags and text sizes, then shows each side only when its text passes
 * Utils.isValidString.
 */
package com.lorritra.qitong.model2.a_set_of_recycler_view.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.model2.a_set_of_recycler_view.ItemBean;
import com.lorritra.qitong.model2.a_set_of_recycler_view.TypeItem;
import com.lorritra.qitong.model2.a_set_of_recycler_view.beans.LRTextBean;
import com.lorritra.qitong.util.Utils;

public class ItemLRText<T extends Context> extends TypeItem {
    public static final int viewType = View.generateViewId();

    public ItemLRText(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_left_right_text, this);
    }

    @Override
    public void setItemContent(int position, ItemBean item) {
        // A null bean returns early, so a reused row keeps the previous bean's styling and texts.
        LRTextBean lrTextBean = (LRTextBean) item.getObj();
        if (lrTextBean == null) {
            return;
        }
        setBackgroundColor(lrTextBean.backgroundColor);
        setPadding(lrTextBean.paddingLeft, lrTextBean.paddingTop, lrTextBean.paddingRight, lrTextBean.paddingBottom);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);
        tvLeft.setTextColor(lrTextBean.leftColor);
        tvRight.setTextColor(lrTextBean.rightColor);
        tvLeft.getPaint().setFakeBoldText(lrTextBean.leftBold);
        tvRight.getPaint().setFakeBoldText(lrTextBean.rightBold);
        // Sizes are set in dip rather than sp, so they do not follow the system font scale.
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, lrTextBean.leftSize);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, lrTextBean.rightSize);
        if (Utils.isValidString(lrTextBean.leftText)) {
            setVisibility(tvLeft, VISIBLE);
            tvLeft.setText(Utils.getNotNull(lrTextBean.leftText));
        } else {
            // A hidden side keeps its old text; only its visibility changes.
            setVisibility(tvLeft, GONE);
        }
        if (Utils.isValidString(lrTextBean.rightText)) {
            setVisibility(tvRight, VISIBLE);
            // rightGravity is applied only while right text is shown, and the left view's gravity
            // is never set here.
            tvRight.setGravity(lrTextBean.rightGravity);
            tvRight.setText(Utils.getNotNull(lrTextBean.rightText));
        } else {
            setVisibility(tvRight, GONE);
        }
    }
}
