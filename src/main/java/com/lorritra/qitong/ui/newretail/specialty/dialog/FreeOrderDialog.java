/*
 * Bottom popup that shows the order summary held in ActivityOrderSubmitBean: the shipping address
 * or a prompt to pick one, the product line, the freight and the amount to pay. It only displays
 * data, and every field is read once in onCreate. Showing a changed address therefore needs a new
 * popup built with an updated bean. Both actions close the popup before handing control back: the
 * address row calls onChooseAddress and the pay button calls onPay.
 */
package com.lorritra.qitong.ui.newretail.specialty.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.ActivityOrderSubmitBean;

/**
 * 免费领下单：收货地址、商品、运费，去支付
 */
public class FreeOrderDialog extends BottomPopupView {
    private ActivityOrderSubmitBean bean;
    private OnFreeClickListener listener;

    public FreeOrderDialog(@NonNull Context context, ActivityOrderSubmitBean bean, OnFreeClickListener listener) {
        super(context);
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvAddress = (TextView) findViewById(R.id.tv_address);
        // The address may be missing. An address with an empty id is treated the same as no
        // address.
        ActivityOrderSubmitBean.AddressBean address = bean.getAddress();
        // 未选地址时提示选择
        if (address == null || TextUtils.isEmpty(address.getId())) {
            tvAddress.setText("请选择收货地址");
        } else {
            // The text shows the name and mobile on the first line and the full address on the
            // second.
            tvAddress.setText(address.getName() + " " + address.getMobile() + "\n" + address.getFull_address());
        }
        // Unlike the address, goods is read without a null check, so the bean must always carry
        // it.
        ActivityOrderSubmitBean.GoodsBean goods = bean.getGoods();
        // The price line joins price and quantity. Example: price 9.9 with quantity 1 shows as
        // ¥9.9 x1.
        ImageLoader.loadImg(getContext(), goods.getMain_image(), (ImageView) findViewById(R.id.img_goods));
        ((TextView) findViewById(R.id.tv_goods_name)).setText(goods.getGoods_name());
        ((TextView) findViewById(R.id.tv_goods_price)).setText("¥" + goods.getGoods_price() + " x" + goods.getNum());
        ((TextView) findViewById(R.id.tv_freight)).setText("运费 ¥" + bean.getFreight());
        ((TextView) findViewById(R.id.tv_pay_amount)).setText("实付 ¥" + bean.getPay_amount());
        // The address row stays clickable even when an address is already shown, so it also serves
        // for changing the address.
        tvAddress.setOnClickListener(v -> {
            dismiss();
            listener.onChooseAddress();
        });
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            dismiss();
            listener.onPay();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_free_order;
    }

    public interface OnFreeClickListener {
        void onChooseAddress();

        void onPay();
    }
}
