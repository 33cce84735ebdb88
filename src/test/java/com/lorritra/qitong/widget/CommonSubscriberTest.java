/*
 * Checks how CommonSubscriber reports errors to its BaseView: an ApiException shows its own
 * message, and any other Throwable shows the fixed 网络异常 text. cancelLoading runs in both cases.
 * PageView records the last message and whether loading ended, and deliver subscribes to a
 * Flowable that fails at once.
 */
package com.lorritra.qitong.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.http.exception.ApiException;

import org.junit.Test;

import java.io.IOException;

import io.reactivex.Flowable;

/**
 * 请求出错时：业务错误提示服务器的 msg，其他错误提示网络异常；两种都结束加载
 */
public class CommonSubscriberTest {

    private static class PageView implements BaseView {
        String error;
        boolean loadingEnded;

        @Override
        public void showErrorMsg(String msg) {
            error = msg;
        }

        @Override
        public void cancelLoading() {
            loadingEnded = true;
        }

        @Override
        public void stateMain() {
        }

        @Override
        public void stateEmpty() {
        }

        @Override
        public void stateEmpty(int resId, String text) {
        }
    }

    /**
     * JUnit creates a new test instance for each method, so every test starts with an empty
     * PageView.
     */
    private final PageView view = new PageView();

    private void deliver(Throwable error) {
        // Flowable.error never calls onNext. Everything checked comes from CommonSubscriber's own
        // error handling.
        Flowable.error(error).subscribe(new CommonSubscriber<Object>(view) {
            @Override
            public void onNext(Object o) {
            }
        });
    }

    @Test
    public void apiErrorShowsTheServerMessageAndEndsLoading() {
        deliver(new ApiException(41004, "余额不足，请先充值"));
        assertEquals("余额不足，请先充值", view.error);
        assertTrue(view.loadingEnded);
    }

    @Test
    public void otherErrorShowsTheNetworkMessageAndEndsLoading() {
        deliver(new IOException("connect timed out"));
        assertEquals("网络异常", view.error);
        assertTrue(view.loadingEnded);
    }
}
