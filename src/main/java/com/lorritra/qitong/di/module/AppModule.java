/*
 * Binds the application-wide services as singletons: the App itself, RetrofitHelper as HttpHelper,
 * ImplPreferencesHelper as PreferencesHelper, and a DataManager built from those two. @Singleton
 * keeps one instance per component, and App builds its component once in onCreate.
 */
package com.lorritra.qitong.di.module;

import com.lorritra.qitong.app.App;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.http.HttpHelper;
import com.lorritra.qitong.model.http.RetrofitHelper;
import com.lorritra.qitong.model.prefs.ImplPreferencesHelper;
import com.lorritra.qitong.model.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        // Built here with new, so DataManager receives the same HttpHelper and PreferencesHelper
        // singletons as any other consumer.
        return new DataManager(httpHelper, preferencesHelper);
    }
}
