/*
 * Provides the activity it was constructed with. The binding is unscoped, but it always returns
 * that same stored instance.
 */
package com.lorritra.qitong.di.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
