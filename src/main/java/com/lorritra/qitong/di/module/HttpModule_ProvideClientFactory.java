/*
 * Factory that finishes an OkHttpClient.Builder into an OkHttpClient through
 * HttpModule.provideClient. The client it returns is one of the two inputs to both Retrofit
 * factories.
 */
package com.lorritra.qitong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * WARNING: This class is generated automatically. Any modifications
 * will be lost. To modify the behavior of this factory edit
 * HttpModule.provideClient()
 */
public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;
  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideClientFactory(HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // A builder is fetched from its Provider on every call, and the factory caches no client, so
    // reuse depends on the scope of the binding.
    return provideClient(module, builderProvider.get());
  }

  public static HttpModule_ProvideClientFactory create(HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideClient(HttpModule module, OkHttpClient.Builder builder) {
    // If the module method returns null, a NullPointerException with this message is thrown here.
    return Preconditions.checkNotNull(module.provideClient(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
