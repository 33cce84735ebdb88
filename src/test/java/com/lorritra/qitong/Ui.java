package com.lorritra.qitong;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import java.util.function.BooleanSupplier;

import stub.backend.Backend;

/**
 * 测试共用：进程内起一次替身后台(qitong.host 指向它)，清掉上一个测试留下的登录信息，
 * 让主线程跑到结果出现为止
 */
public final class Ui {

    private static Backend backend;

    private Ui() {
    }

    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = new Backend();
                backend.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("qitong.host", backend.url());
        }
        SPUtils.getInstance().clear(true);
        return backend;
    }

    /** 让主线程与 io 线程交替运行，直到条件成立(至多 15 秒) */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("等不到: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** 视图树里看得见的文字，按出现顺序，一行一个 */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
