/*
 * Robolectric test that calls Ui.backend() and starts WelcomeActivity. It then captures each next
 * started intent and builds and sets up that activity until a MainActivity appears, and prints
 * Ui.texts of its decor view once that contains "首页".
 */
package com.lorritra.qitong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;


import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.main.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * 启动程序(README: mvn test -Dtest=Start)：起替身后台，在 Robolectric 里从启动页走到主界面，
 * 打印主界面上看得见的文字
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Ui.backend();
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Robolectric does not launch started intents by itself, so each hop is built here by
        // hand.
        while (!(activity instanceof MainActivity)) {
            Intent next = nextStarted();
            System.out.println("→ " + next.getComponent().getShortClassName());
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
        // A local that is never reassigned, so the lambda can capture it.
        Activity main = activity;
        Ui.until("主界面", () -> Ui.texts(main.getWindow().getDecorView()).contains("首页"));
        System.out.println(Ui.texts(main.getWindow().getDecorView()));
    }

    /** 等下一个被启动的 Activity(广告页的倒计时由主线程时钟推进) */
    static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        Ui.until("下一个界面", () -> {
            // Each poll runs main-looper tasks due in the next 500 ms; getNextStartedActivity
            // removes the intent it returns, so each intent is seen once.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            next[0] = shadowOf(app).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            // An unknown class name becomes an IllegalStateException, which fails the test.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
