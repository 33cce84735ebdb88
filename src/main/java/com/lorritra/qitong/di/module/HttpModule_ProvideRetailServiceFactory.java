/*
 * Factory that produces the RetailApis service from a Retrofit instance through
 * HttpModule.provideRetailService, in the same way MainApis is produced from its own module
 * method.
 */
package com.lorritra.qitong.di.module;

import com.lorritra.qitong.model.http.api.RetailApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * WARNING: This class is generated automatically. Any modifications
 * will be lost. To modify the behavior of this factory edit
 * HttpModule.provideRetailService()
 */
public final class HttpModule_ProvideRetailServiceFactory implements Factory<RetailApis> {
  private final HttpModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideRetailServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    // Storing only the Provider means constructing this factory builds nothing.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetailApis get() {
    // Every get() requests Retrofit again and reruns the module method; any reuse depends on the
    // scope of the binding.
    return provideRetailService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideRetailServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideRetailServiceFactory(module, retrofitProvider);
  }

  public static RetailApis provideRetailService(HttpModule module, Retrofit retrofit) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(module.provideRetailService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
