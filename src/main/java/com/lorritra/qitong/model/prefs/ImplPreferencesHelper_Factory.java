package com.lorritra.qitong.model.prefs;

import dagger.internal.Factory;

/**
 * Builds ImplPreferencesHelper, which has no dependencies.
 */
public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

  @Override
  public ImplPreferencesHelper get() {
    // Every call returns a new ImplPreferencesHelper. Nothing here caches it.
    return new ImplPreferencesHelper();
  }

  public static ImplPreferencesHelper_Factory create() {
    return INSTANCE;
  }

  public static ImplPreferencesHelper newInstance() {
    return new ImplPreferencesHelper();
  }
}
