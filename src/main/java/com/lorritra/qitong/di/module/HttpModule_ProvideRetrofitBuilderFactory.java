package com.lorritra.qitong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * WARNING: This class is generated automatically. Any modifications
 * will be lost. To modify the behavior of this factory edit
 * HttpModule.provideRetrofitBuilder()
 */
public final class HttpModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module) {
    this.module = module;
  }

  /**
   * Has no dependencies. Each call asks the module again, so any sharing of the builder comes from
   * outside this factory.
   */
  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static HttpModule_ProvideRetrofitBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideRetrofitBuilderFactory(module);
  }

  /**
   * A null return becomes a NullPointerException.
   */
  public static Retrofit.Builder provideRetrofitBuilder(HttpModule module) {
    return Preconditions.checkNotNull(module.provideRetrofitBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
