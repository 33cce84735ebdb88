/*
 * Factory that builds the main Retrofit instance from a Retrofit.Builder and an OkHttpClient by
 * delegating to HttpModule.provideMainRetrofit. Its inputs have the same types as the retail
 * Retrofit factory's inputs; only the module method called differs.
 */
package com.lorritra.qitong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * WARNING: This class is generated automatically. Any modifications
 * will be lost. To modify the behavior of this factory edit
 * HttpModule.provideMainRetrofit()
 */
public final class HttpModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;
  private final Provider<Retrofit.Builder> builderProvider;
  /**
   * The client comes through a Provider, so the OkHttpClient chain is built only when get() runs.
   */
  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideMainRetrofitFactory(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is obtained before the client because arguments evaluate left to right.
    return provideMainRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static HttpModule_ProvideMainRetrofitFactory create(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideMainRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideMainRetrofit(HttpModule module, Retrofit.Builder builder, OkHttpClient client) {
    // A null Retrofit from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideMainRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
