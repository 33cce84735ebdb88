/*
 * Declares the application-wide singleton component built from AppModule and HttpModule. It
 * exposes the app context, data manager, Retrofit helper and preferences helper, so dependent
 * components such as the activity component can pull them.
 */
package com.lorritra.qitong.di.component;

import com.lorritra.qitong.app.App;
import com.lorritra.qitong.di.module.AppModule;
import com.lorritra.qitong.di.module.HttpModule;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.http.RetrofitHelper;
import com.lorritra.qitong.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 总component，提供Application级别的实例
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    App getContext();

    DataManager getDataManager();

    RetrofitHelper retrofitHelper();

    ImplPreferencesHelper preferencesHelper();
}
