package com.lorritra.qitong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * WARNING: This class is generated automatically. Any modifications
 * will be lost. To modify the behavior of this factory edit
 * HttpModule.provideOkHttpBuilder()
 */
public final class HttpModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpBuilderFactory(HttpModule module) {
    this.module = module;
  }

  /**
   * Has no dependencies. Each call asks the module again, so any sharing of the builder comes from
   * outside this factory.
   */
  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static HttpModule_ProvideOkHttpBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideOkHttpBuilderFactory(module);
  }

  /**
   * A null return becomes a NullPointerException.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder(HttpModule module) {
    return Preconditions.checkNotNull(module.provideOkHttpBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
