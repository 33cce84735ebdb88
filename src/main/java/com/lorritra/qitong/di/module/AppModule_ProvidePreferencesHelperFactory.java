/*
 * Factory that exposes ImplPreferencesHelper under the PreferencesHelper type by passing it
 * through AppModule.providePreferencesHelper. Consumers such as the DataManager factory depend
 * only on the PreferencesHelper type, not on the concrete class.
 */
package com.lorritra.qitong.di.module;

import com.lorritra.qitong.model.prefs.ImplPreferencesHelper;
import com.lorritra.qitong.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * WARNING: This class is generated automatically. Any modifications
 * will be lost. To modify the behavior of this factory edit
 * AppModule.providePreferencesHelper()
 */
public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;
  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    this.module = module;
    // The Provider is stored unread, so creating this factory does not construct the preferences
    // object.
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Each call asks the Provider again, so repeated get() calls may return different objects if
    // the implementation binding is unscoped.
    return providePreferencesHelper(module, implPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(AppModule module, ImplPreferencesHelper implPreferencesHelper) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNull(module.providePreferencesHelper(implPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
