package com.lorritra.qitong.di.module;

import com.lorritra.qitong.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * WARNING: This class is generated automatically. Any modifications
 * will be lost. To modify the behavior of this factory edit
 * AppModule.provideApplicationContext()
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every call asks the module again.
   */
  @Override
  public App get() {
    return provideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  /**
   * A null from the module fails right here with a NullPointerException, so a null App never
   * reaches an injected field.
   */
  public static App provideApplicationContext(AppModule module) {
    return Preconditions.checkNotNull(module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
