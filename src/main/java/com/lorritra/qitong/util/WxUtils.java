/*
 * Shares to WeChat. getBitmap fetches a cover image over HTTP. shareToMiniWx and shareWeb wrap a
 * mini program or a web page, with title, description and a JPEG thumbnail, into a SendMessageToWX
 * request. Each share builds its own IWXAPI and stops with a toast when WeChat is missing.
 */
package com.lorritra.qitong.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.app.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 微信分享
 */
public class WxUtils {
    /**
     * 微信开放平台 app id（与 LoginMainFragment 的微信登录相同）
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 小程序原始 id
     */
    public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    /**
     * 同步下载图片（须在 io 线程调用），失败时返回应用图标
     */
    public static Bitmap getBitmap(String url) {
        try {
            // Any failure, such as a bad URL, a timeout or a network call on the main thread, is
            // caught below and yields the app icon instead.
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each wait at most 10 seconds, so a slow server can hold the calling
            // thread for about 20 seconds.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (InputStream is = conn.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // decodeStream returns null for data that isn't an image; that case also falls
                // through to the icon.
                if (bitmap != null) {
                    return bitmap;
                }
            } finally {
                // disconnect runs after the stream closes, whether decoding succeeded or not.
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.app_icon);
    }

    /**
     * 分享小程序页面给微信好友
     */
    public static void shareToMiniWx(Activity activity, String path, String title, String desc, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        // webpageUrl takes EnvUtil.HOST at call time, so it follows switchHost.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // 低版本微信打开的网页
        miniProgramObj.webpageUrl = EnvUtil.HOST;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = MINI_PROGRAM_ID;
        miniProgramObj.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = desc;
        // 小程序封面不超过 128KB
        msg.thumbData = toThumb(bitmap, 500, 400);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction string tells the responses to separate shares apart.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 分享网页，shareType 0 为微信好友，其它为朋友圈
     */
    public static void shareWeb(Activity activity, int shareType, String url, String title, String desc, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject(url);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // 缩略图不超过 32KB
        msg.thumbData = toThumb(bitmap, 120, 120);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Example: shareType 1, or any value other than 0, posts to the timeline.
        req.scene = shareType == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private static byte[] toThumb(Bitmap bitmap, int width, int height) {
        // createScaledBitmap ignores aspect ratio, so a 1000×500 image becomes a stretched 120×120
        // thumbnail. A null bitmap throws here.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
