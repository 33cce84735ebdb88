/*
 * Dagger factory that builds the DataManager from an HttpHelper and a PreferencesHelper by
 * delegating to AppModule.provideDataManager. The factory keeps no instance, so any
 * single-instance behaviour must come from how the component wraps it.
 */
package com.lorritra.qitong.di.module;

import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.http.HttpHelper;
import com.lorritra.qitong.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * WARNING: This class is generated automatically. Any modifications
 * will be lost. To modify the behavior of this factory edit
 * AppModule.provideDataManager()
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;
  /**
   * These are held as Providers rather than objects, so neither dependency is built until get()
   * runs.
   */
  private final Provider<HttpHelper> httpHelperProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Java evaluates arguments left to right, so the HttpHelper is obtained before the
    // PreferencesHelper.
    return provideDataManager(module, httpHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, preferencesHelperProvider);
  }

  public static DataManager provideDataManager(AppModule module, HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of reaching an injected field.
    return Preconditions.checkNotNull(module.provideDataManager(httpHelper, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
