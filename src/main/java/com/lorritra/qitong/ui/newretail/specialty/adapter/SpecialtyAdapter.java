/*
 * Binds each free-claim product row: the image, the name, the price behind a yuan sign, and an
 * action label picked from the product's claim record. The receiveType set through setReceiveType
 * applies to the whole list and decides whether the exchange-code button shows on every row. The
 * see-more view shows only when a record exists with status 2.
 */
package com.lorritra.qitong.ui.newretail.specialty.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.ActivityBean;

import java.util.List;

/**
 * 特产免费领商品列表
 */
public class SpecialtyAdapter extends BaseQuickAdapter<ActivityBean.NewShopActivityPlus, BaseViewHolder> {
    private Context context;
    /**
     * 领取方式，"1" 时可用兑换码领取
     */
    private String receiveType = "";

    public SpecialtyAdapter(Context context, @Nullable List<ActivityBean.NewShopActivityPlus> data) {
        super(R.layout.item_specialty, data);
        this.context = context;
    }

    /**
     * Rows that are already bound keep their old button state until they are rebound. Call a
     * notify method afterwards so they pick up the change.
     */
    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean.NewShopActivityPlus item) {
        ImageLoader.loadImg(context, item.getMain_image(), (ImageView) helper.getView(R.id.img_goods));
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "¥" + item.getGoods_price());
        ActivityBean.FreeReceive receive = item.getFree_receive();
        // 按本商品的领取状态：无记录 免费领取，0 邀请好友助力，1 立即下单，2 已领取，3 领取失败
        String btn = "免费领取";
        // A status outside 0 to 3 keeps the default free-claim label, just as a missing record
        // does.
        if (receive != null) {
            switch (receive.getStatus()) {
                case 0:
                    btn = "邀请好友助力";
                    break;
                case 1:
                    btn = "立即下单";
                    break;
                case 2:
                    btn = "已领取";
                    break;
                case 3:
                    btn = "领取失败";
                    break;
            }
        }
        helper.setText(R.id.tv_btn, btn);
        // The literal is compared against the field rather than the other way round. A null
        // receiveType therefore hides the button instead of throwing.
        helper.setGone(R.id.tv_btn_exchange_code, !"1".equals(receiveType));
        // The null check comes first, so getStatus is never called on a missing record.
        helper.setGone(R.id.tv_see_more, receive == null || receive.getStatus() != 2);
    }

    /**
     * 页面销毁时调用；列表没有需要停止的任务
     */
    public void onDestroy() {
    }
}
