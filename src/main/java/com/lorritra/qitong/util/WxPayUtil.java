/*
 * Turns a payment JSON string into a WeChat PayReq and sends it through an IWXAPI created for
 * APP_ID.
 */
package com.lorritra.qitong.util;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付：服务端返回的支付参数（JSON：appid, partnerid, prepayid, package, noncestr, timestamp, sign）
 * 组成 PayReq 发给微信，结果由微信回调页处理。
 */
public class WxPayUtil {

    public static void startWxPay(Context context, String payInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxUtils.APP_ID, true);
        // If WeChat is not installed, a toast is shown and nothing is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        // registerApp runs before sendReq so the SDK knows which app id the request comes from.
        api.registerApp(WxUtils.APP_ID);
        try {
            // All seven keys are required. getString throws on a missing key, so a single gap
            // shows a toast and no request is sent.
            JSONObject json = new JSONObject(payInfo);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
            api.sendReq(req);
        } catch (JSONException e) {
            ToastUtils.showShort("支付参数错误");
        }
    }
}
