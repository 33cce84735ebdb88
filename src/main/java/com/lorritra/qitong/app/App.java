/*
 * Sets up process-wide state when the application is created. It stores itself in a static field,
 * builds the Dagger AppComponent from AppModule and HttpModule, reads the screen width and
 * density, and registers lifecycle callbacks that track the foreground activity. Base activities
 * and fragments read App.getAppComponent() to build their own components, so each static getter
 * here returns null until onCreate has run. The last location result is kept as a replaceable bean
 * on the single App instance.
 */
package com.lorritra.qitong.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;
import com.lorritra.qitong.di.component.AppComponent;
import com.lorritra.qitong.di.component.DaggerAppComponent;
import com.lorritra.qitong.di.module.AppModule;
import com.lorritra.qitong.di.module.HttpModule;

public class App extends Application {

    private static App instance;
    private static AppComponent appComponent;

    /**
     * 屏幕宽度(px)与密度，启动时取自 DisplayMetrics
     */
    public static int SCREEN_WIDTH;
    public static float DENSITY;

    /**
     * 最近一次定位结果，未定位时经纬度为空串
     */
    private LocationInfoBean locationInfoBean = new LocationInfoBean("", "", "");

    private Activity topActivity;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built once per process here. BaseActivity and BaseFragment pass it as the dependency of
        // their per-screen components.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
        Utils.init(this);
        getScreenSize();
        registerActivityLifecycleCallbacks(new TopActivityCallbacks());
    }

    private void getScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Read once at startup, so a later rotation or display change is not reflected in
        // SCREEN_WIDTH or DENSITY.
        SCREEN_WIDTH = dm.widthPixels;
        DENSITY = dm.density;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public LocationInfoBean getLocationInfoBean() {
        return locationInfoBean;
    }

    public void setLocationInfoBean(LocationInfoBean locationInfoBean) {
        this.locationInfoBean = locationInfoBean;
    }

    /**
     * 当前最上层(最近创建或恢复)的 Activity
     */
    public Activity getTopActivity() {
        return topActivity;
    }

    private class TopActivityCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Set on both create and resume, so returning to an earlier activity makes it the top
            // one again.
            topActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Cleared only when the destroyed activity is still the recorded one. Destroying a
            // background activity leaves the current top in place.
            if (topActivity == activity) {
                topActivity = null;
            }
        }
    }
}
