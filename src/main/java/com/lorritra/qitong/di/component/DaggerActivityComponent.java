/*
 * Builds per-activity dependencies on top of an AppComponent. The builder takes an ActivityModule
 * and the app component, and the activity itself is cached from the module. Each inject call
 * creates a new presenter from the app component's data manager and stores it into the activity's
 * presenter field. Three activity types can be injected: welcome, main and H5.
 */
package com.lorritra.qitong.di.component;

import android.app.Activity;

import com.lorritra.qitong.base.BaseActivity_MembersInjector;
import com.lorritra.qitong.di.module.ActivityModule;
import com.lorritra.qitong.di.module.ActivityModule_ProvideActivityFactory;
import com.lorritra.qitong.presenter.main.MainActivityPresenter;
import com.lorritra.qitong.presenter.main.WelcomePresenter;
import com.lorritra.qitong.presenter.mine.H5Presenter;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.main.activity.WelcomeActivity;
import com.lorritra.qitong.ui.web.activity.H5Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck during initialize, so the first activity the module provides is kept
   * and returned by every later getActivity call on this component.
   */
  private Provider<Activity> provideActivityProvider;

  private final AppComponent appComponent;

  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(activityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a fresh presenter, and nothing here caches presenters, so injecting the same
   * activity twice gives it a new instance. A null data manager from the app component fails with
   * a NullPointerException carrying the message below.
   */
  private WelcomePresenter getWelcomePresenter() {
    return new WelcomePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private MainActivityPresenter getMainActivityPresenter() {
    return new MainActivityPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private H5Presenter getH5Presenter() {
    return new H5Presenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(ActivityModule activityModuleParam, AppComponent appComponentParam) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(H5Activity h5Activity) {
    injectH5Activity(h5Activity);
  }

  /**
   * Sets the presenter through BaseActivity's members injector and returns the same instance it
   * was given.
   */
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWelcomePresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainActivityPresenter());
    return instance;
  }

  private H5Activity injectH5Activity(H5Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getH5Presenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the app component was never set. Both setters
     * already reject null, so only a value that was never set reaches these checks.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
