/*
 * Supplies FlowableTransformers for API calls. One moves work to the io scheduler and delivery to
 * the main thread. The other two turn a BaseResponse whose code is not 200 into an ApiException
 * error.
 */
package com.lorritra.qitong.util;

import com.lorritra.qitong.model.http.exception.ApiException;
import com.lorritra.qitong.model.http.response.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * 请求在 io 线程执行，结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return flowable -> flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * code 为 200 时发出 data；否则以 ApiException(code, msg) 结束。
     * 成功却没有 data 时也以 ApiException 结束，页面不会一直等待。
     */
    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult() {
        // flatMap maps each response to one item or an error, and the error ends the stream. For
        // example, code 401 with msg "expired" yields ApiException(401, "expired").
        return flowable -> flowable.flatMap(response -> {
            if (response.getCode() != 200) {
                return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
            }
            // RxJava 2 rejects null items, so Flowable.just cannot carry a null data; an error is
            // raised instead.
            if (response.getData() == null) {
                return Flowable.error(new ApiException(response.getCode(), "服务器返回数据为空"));
            }
            return Flowable.just(response.getData());
        });
    }

    /**
     * code 为 200 时原样发出整个返回体；否则以 ApiException(code, msg) 结束
     */
    public static <T extends BaseResponse> FlowableTransformer<T, T> handleBaseResponse() {
        return flowable -> flowable.flatMap(response -> {
            if (response.getCode() != 200) {
                return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
            }
            return Flowable.just(response);
        });
    }
}
