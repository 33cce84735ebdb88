/*
 * Fills a list row with a titled grid of category icons, one IconView per entry in the row's
 * FreeBuyCategoryIconBean. Each bind clears the grid and rebuilds it. Tapping an icon opens
 * FreeBuyH5Activity with page_type set to page_type_free_buy_home, plus that entry's name and id.
 * Tapping the title opens the same page with an empty name and id.
 */
package com.lorritra.qitong.model2.a_set_of_recycler_view.items;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.model.bean.FreeBuyCategoryIconBean;
import com.lorritra.qitong.model.bean.FreeBuyCategoryIconBean.IconInfo;
import com.lorritra.qitong.model2.a_set_of_recycler_view.ItemBean;
import com.lorritra.qitong.model2.a_set_of_recycler_view.TypeItem;
import com.lorritra.qitong.ui.web.activity.FreeBuyH5Activity;
import com.lorritra.qitong.util.Utils;
import com.lorritra.qitong.widget.IconView;

import java.util.List;

public class ItemHomeFreeBuyIcon<T extends Context> extends TypeItem{
    /**
     * Taken once per process from View.generateViewId, so it differs from every other id made that
     * way.
     */
    public static final int viewType = View.generateViewId();

    public ItemHomeFreeBuyIcon(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_home_free_buy_icon, this);
    }

    @Override
    public void setItemContent(int position, ItemBean item) {
        // item must hold a non-null FreeBuyCategoryIconBean. A null or empty list returns before
        // anything is touched, so the grid and title keep whatever an earlier bind left.
        FreeBuyCategoryIconBean iconBean = (FreeBuyCategoryIconBean) item.getObj();
        List<IconInfo> list = iconBean.getList();
        if (null == list) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        TextView textView = findViewById(R.id.tv_title);
        GridLayout glGrid = findViewById(R.id.gl_grid);
        // Clearing first stops repeated binds of a reused row from appending a second set of
        // icons.
        glGrid.removeAllViews();

        // Four columns share the screen width less 32 dp. At 1080 px wide and density 3 that is
        // (1080 - 96) / 4 = 246 px.
        int logoWidth = (int) ((App.SCREEN_WIDTH - (32 * App.DENSITY)) / 4);
        // Scales with screen width: 0.06933333 × 1080 ≈ 74.9, which the cast truncates to 74 px.
        int iconMargin = (int) (0.06933333f * App.SCREEN_WIDTH);

        int size = list.size();
        for (int i = 0; i < size; i++) {
            IconInfo iconInfo = list.get(i);
            IconView iconView = new IconView(getContext());
            iconView.setSize(logoWidth, -2, iconMargin, -2, 13);
            iconView.setTitle(iconInfo.getName());
            iconView.loadImg(iconInfo.getImage());
            // The lambda captures this iteration's iconInfo, so each icon sends its own name and
            // id.
            iconView.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), FreeBuyH5Activity.class);
                intent.putExtra("page_type", "page_type_free_buy_home");
                intent.putExtra("category_name", Utils.getNotNull(iconInfo.getName()));
                intent.putExtra("category_id", "" + iconInfo.getId());
                getContext().startActivity(intent);
            });
            glGrid.addView(iconView);
        }
        textView.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), FreeBuyH5Activity.class);
            intent.putExtra("page_type", "page_type_free_buy_home");
            intent.putExtra("category_name", "");
            intent.putExtra("category_id", "");
            getContext().startActivity(intent);
        });
    }

}
