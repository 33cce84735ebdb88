/*
 * Tests RxUtil's two transformers on a Flowable of BaseResponse. handleResult passes on the data
 * field when code is 200, and fails with an ApiException carrying the server's code and msg for
 * any other code. A 200 reply with no data also fails, under code 200 and a fixed message.
 * handleBaseResponse passes the whole envelope on a success and fails in the same way on other
 * codes.
 */
package com.lorritra.qitong.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorritra.qitong.model.http.exception.ApiException;
import com.lorritra.qitong.model.http.response.BaseResponse;

import org.junit.Test;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

/**
 * 服务器信封的处理：code 200 才算成功，其余变成带 code 和 msg 的 ApiException
 */
public class RxUtilTest {

    private static BaseResponse<String> envelope(String json) {
        // The anonymous TypeToken keeps the String type argument, so Gson fills data as a String.
        // A reply without a data key leaves data null.
        return new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {
        }.getType());
    }

    private static void assertApiError(TestSubscriber<?> ts, int code, String msg) {
        ts.assertNoValues();
        // The subscriber must have received no items, and both the code and the message must match
        // for the assertion to pass.
        ts.assertError(e -> e instanceof ApiException && ((ApiException) e).getCode() == code && msg.equals(e.getMessage()));
    }

    @Test
    public void handleResultEmitsTheDataOfASuccess() {
        Flowable.just(envelope("{\"code\":200,\"msg\":\"success\",\"data\":\"12.50\"}"))
                .compose(RxUtil.<String>handleResult())
                .test()
                .assertResult("12.50");
    }

    @Test
    public void handleResultTurnsAFailureCodeIntoApiException() {
        assertApiError(Flowable.just(envelope("{\"code\":41004,\"msg\":\"余额不足，请先充值\"}"))
                .compose(RxUtil.<String>handleResult()).test(), 41004, "余额不足，请先充值");
    }

    @Test
    public void handleResultEndsWithApiExceptionWhenASuccessHasNoData() {
        assertApiError(Flowable.just(envelope("{\"code\":200,\"msg\":\"success\"}"))
                .compose(RxUtil.<String>handleResult()).test(), 200, "服务器返回数据为空");
    }

    @Test
    public void handleBaseResponsePassesASuccessThrough() {
        BaseResponse<String> response = envelope("{\"code\":200,\"msg\":\"success\",\"data\":\"\"}");
        Flowable.just(response)
                .compose(RxUtil.<BaseResponse<String>>handleBaseResponse())
                .test()
                .assertResult(response);
    }

    @Test
    public void handleBaseResponseTurnsAFailureCodeIntoApiException() {
        assertApiError(Flowable.just(envelope("{\"code\":40001,\"msg\":\"请先登录\"}"))
                .compose(RxUtil.<BaseResponse<String>>handleBaseResponse()).test(), 40001, "请先登录");
    }
}
