/*
 * Dagger component for activities. It depends on AppComponent and adds ActivityModule's activity
 * binding, and each inject method fills the @Inject fields of one activity class.
 */
package com.lorritra.qitong.di.component;

import android.app.Activity;

import com.lorritra.qitong.di.module.ActivityModule;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.main.activity.WelcomeActivity;
import com.lorritra.qitong.ui.web.activity.H5Activity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Exposes the Activity from ActivityModule, which is the one passed in when the component was
     * built.
     */
    Activity getActivity();

    /*
     * 启动页
     */
    void inject(WelcomeActivity welcomeActivity);

    /*
     * 主页面
     */
    void inject(MainActivity mainActivity);

    /*
     * H5页面
     */
    void inject(H5Activity h5Activity);
}
