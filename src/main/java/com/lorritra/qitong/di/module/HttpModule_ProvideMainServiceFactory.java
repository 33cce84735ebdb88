/*
 * Factory that produces the MainApis service from a Retrofit instance through
 * HttpModule.provideMainService. This is the last step of the chain that runs from
 * OkHttpClient.Builder through OkHttpClient and Retrofit.
 */
package com.lorritra.qitong.di.module;

import com.lorritra.qitong.model.http.api.MainApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * WARNING: This class is generated automatically. Any modifications
 * will be lost. To modify the behavior of this factory edit
 * HttpModule.provideMainService()
 */
public final class HttpModule_ProvideMainServiceFactory implements Factory<MainApis> {
  private final HttpModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMainServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    // Only the Provider is kept, so no Retrofit instance is built until get() runs.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApis get() {
    // Each call fetches Retrofit again and calls the module method again; the factory keeps no
    // service instance.
    return provideMainService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideMainServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideMainServiceFactory(module, retrofitProvider);
  }

  public static MainApis provideMainService(HttpModule module, Retrofit retrofit) {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(module.provideMainService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
