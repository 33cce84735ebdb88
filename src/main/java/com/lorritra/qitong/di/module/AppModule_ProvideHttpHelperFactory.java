/*
 * Factory that turns a RetrofitHelper into an HttpHelper, the type the DataManager factory
 * requests, by passing it through AppModule.provideHttpHelper.
 */
package com.lorritra.qitong.di.module;

import com.lorritra.qitong.model.http.HttpHelper;
import com.lorritra.qitong.model.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * WARNING: This class is generated automatically. Any modifications
 * will be lost. To modify the behavior of this factory edit
 * AppModule.provideHttpHelper()
 */
public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppModule_ProvideHttpHelperFactory(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    // The RetrofitHelper is requested from its Provider on each get(). Whether that yields a
    // shared object depends on the scope of the RetrofitHelper binding, not on this class.
    return provideHttpHelper(module, retrofitHelperProvider.get());
  }

  public static AppModule_ProvideHttpHelperFactory create(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
  }

  public static HttpHelper provideHttpHelper(AppModule module, RetrofitHelper retrofitHelper) {
    // A null result is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideHttpHelper(retrofitHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
