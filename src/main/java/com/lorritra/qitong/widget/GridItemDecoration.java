/*
 * Spaces out RecyclerView items and paints the gaps in one colour. getItemOffsets reserves the
 * gaps from each item's adapter position, and onDraw reads those reserved widths back from the
 * layout manager and fills them. A horizontal LinearLayoutManager is treated as one row, and any
 * other manager uses the GridLayoutManager span count or one column. Instances come only from the
 * Builder, whose unset values stay 0.
 */
package com.lorritra.qitong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：horizontalSpan 为行与行之间（横线）的高度，verticalSpan 为列与列之间（竖线）的宽度，间距用 color 填充。
 * 横向 LinearLayoutManager 视为只有一行；showLastLine 决定最后一行下面是否留横线。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        this.showLastLine = showLastLine;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager && !(manager instanceof GridLayoutManager)
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            // In the single-row case every item but the last gets a right gap, and all items get a
            // bottom gap only when showLastLine is set.
            outRect.set(0, 0, position == count - 1 ? 0 : verticalSpan, showLastLine ? horizontalSpan : 0);
            return;
        }
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // Items fill rows left to right, so with 3 spans position 7 is column 1 of row 2.
        int column = position % spanCount;
        // Rows are compared by index: with 3 spans and 8 items the last row is 7 / 3 = 2, so
        // positions 6 and 7 are in it.
        boolean lastRow = position / spanCount == (count - 1) / spanCount;
        // 每列分到的左右间距之和相同，列宽才一致
        int left = column * verticalSpan / spanCount;
        int right = verticalSpan - (column + 1) * verticalSpan / spanCount;
        outRect.set(left, 0, right, lastRow && !showLastLine ? 0 : horizontalSpan);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // These widths include the offsets set in getItemOffsets, so the rectangles below fill
            // the gaps left of, right of and below the child; nothing is drawn above it.
            int left = child.getLeft() - manager.getLeftDecorationWidth(child);
            int right = child.getRight() + manager.getRightDecorationWidth(child);
            int bottom = child.getBottom() + manager.getBottomDecorationHeight(child);
            c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), paint);
            // The bottom strip spans both side gaps as well, so the corners between rows are
            // filled too.
            c.drawRect(left, child.getBottom(), right, bottom, paint);
        }
    }

    /**
     * Setters resolve values through the Context at once, and build() hands them to the private
     * constructor.
     */
    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(@DimenRes int resId) {
            horizontalSpan = context.getResources().getDimensionPixelSize(resId);
            return this;
        }

        public Builder setVerticalSpan(@DimenRes int resId) {
            verticalSpan = context.getResources().getDimensionPixelSize(resId);
            return this;
        }

        /**
         * 单位 px
         */
        public Builder setVerticalSpan(float px) {
            // The float is truncated toward zero, so 2.9f gives 2 px.
            verticalSpan = (int) px;
            return this;
        }

        public Builder setColorResource(@ColorRes int resId) {
            // Resolved to an ARGB int now; if it is never set the colour stays 0, which is fully
            // transparent.
            color = ContextCompat.getColor(context, resId);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
        }
    }
}
