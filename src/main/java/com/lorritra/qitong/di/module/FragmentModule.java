/*
 * Provides the host activity of the fragment it wraps.
 */
package com.lorritra.qitong.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lorritra.qitong.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // Returns null when the fragment is detached, and FragmentModule_ProvideActivityFactory's
        // checkNotNull rejects that. @FragmentScope keeps the first result.
        return fragment.getActivity();
    }
}
