/*
 * Builds the application-wide object graph from AppModule and HttpModule. initialize wires
 * providers in dependency order: the app context and HTTP builders first, then the client, two
 * Retrofit instances and their API services, and finally the HTTP helper, preferences helper and
 * DataManager. Most are wrapped in DoubleCheck, so one instance is kept per component. The public
 * getters either read those cached providers or, for the Retrofit and preferences helpers,
 * construct new objects on each call.
 */
package com.lorritra.qitong.di.component;

import com.lorritra.qitong.app.App;
import com.lorritra.qitong.di.module.AppModule;
import com.lorritra.qitong.di.module.AppModule_ProvideApplicationContextFactory;
import com.lorritra.qitong.di.module.AppModule_ProvideDataManagerFactory;
import com.lorritra.qitong.di.module.AppModule_ProvideHttpHelperFactory;
import com.lorritra.qitong.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.lorritra.qitong.di.module.HttpModule;
import com.lorritra.qitong.di.module.HttpModule_ProvideClientFactory;
import com.lorritra.qitong.di.module.HttpModule_ProvideMainRetrofitFactory;
import com.lorritra.qitong.di.module.HttpModule_ProvideMainServiceFactory;
import com.lorritra.qitong.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.lorritra.qitong.di.module.HttpModule_ProvideRetailRetrofitFactory;
import com.lorritra.qitong.di.module.HttpModule_ProvideRetailServiceFactory;
import com.lorritra.qitong.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.http.HttpHelper;
import com.lorritra.qitong.model.http.RetrofitHelper;
import com.lorritra.qitong.model.http.RetrofitHelper_Factory;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.model.http.api.RetailApis;
import com.lorritra.qitong.model.prefs.ImplPreferencesHelper;
import com.lorritra.qitong.model.prefs.ImplPreferencesHelper_Factory;
import com.lorritra.qitong.model.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideMainRetrofitProvider;

  private Provider<MainApis> provideMainServiceProvider;

  private Provider<Retrofit> provideRetailRetrofitProvider;

  private Provider<RetailApis> provideRetailServiceProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(AppModule appModuleParam, HttpModule httpModuleParam) {
    initialize(appModuleParam, httpModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider fields assigned above it, so moving a
   * line above its dependencies would hand a still-null field to the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final HttpModule httpModuleParam) {
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(httpModuleParam));
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(httpModuleParam));
    // The client depends only on the OkHttp builder provider, so every Retrofit below shares one
    // cached OkHttpClient.
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(
                httpModuleParam, provideOkHttpBuilderProvider));
    this.provideMainRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMainRetrofitFactory.create(
                httpModuleParam, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideMainServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMainServiceFactory.create(
                httpModuleParam, provideMainRetrofitProvider));
    // Takes the same cached Retrofit.Builder and OkHttpClient providers as the main Retrofit
    // above.
    this.provideRetailRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetailRetrofitFactory.create(
                httpModuleParam, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideRetailServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetailServiceFactory.create(
                httpModuleParam, provideRetailRetrofitProvider));
    // This provider is not wrapped in DoubleCheck, so each get creates a new RetrofitHelper. The
    // HTTP helper below is cached, so its factory asks for a RetrofitHelper only the first time.
    this.retrofitHelperProvider =
        RetrofitHelper_Factory.create(provideMainServiceProvider, provideRetailServiceProvider);
    this.provideHttpHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpHelperFactory.create(appModuleParam, retrofitHelperProvider));
    // The preferences helper comes from an unscoped ImplPreferencesHelper factory, but the
    // DoubleCheck wrapper keeps the first instance for the life of this component.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelperFactory.create(
                appModuleParam, ImplPreferencesHelper_Factory.create()));
    // DataManager is built last because it needs both the cached HTTP helper and the cached
    // preferences helper.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(
                appModuleParam, provideHttpHelperProvider, providePreferencesHelperProvider));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * Builds a new RetrofitHelper on each call, though the MainApis and RetailApis it receives are
   * the cached ones, so every returned helper shares the same services.
   */
  @Override
  public RetrofitHelper retrofitHelper() {
    return new RetrofitHelper(provideMainServiceProvider.get(), provideRetailServiceProvider.get());
  }

  /**
   * Returns a new instance on each call, separate from the preferences helper cached inside the
   * DataManager graph.
   */
  @Override
  public ImplPreferencesHelper preferencesHelper() {
    return new ImplPreferencesHelper();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // appModule is mandatory, and build throws IllegalStateException without it, while a missing
      // httpModule falls back to a default HttpModule.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(appModule, httpModule);
    }
  }
}
