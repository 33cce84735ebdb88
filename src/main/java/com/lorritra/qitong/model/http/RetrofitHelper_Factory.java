/*
 * Dagger factory that builds RetrofitHelper from two providers, one for MainApis and one for
 * RetailApis. get() asks each provider for an instance on every call and passes both to a new
 * RetrofitHelper, so this factory keeps no RetrofitHelper. newInstance does the same from
 * ready-made objects.
 */
package com.lorritra.qitong.model.http;

import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.model.http.api.RetailApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<MainApis> apiServiceProvider;
  private final Provider<RetailApis> retailApisProvider;

  public RetrofitHelper_Factory(
      Provider<MainApis> apiServiceProvider, Provider<RetailApis> retailApisProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.retailApisProvider = retailApisProvider;
  }

  @Override
  public RetrofitHelper get() {
    // MainApis goes first, matching the constructor's order.
    return new RetrofitHelper(apiServiceProvider.get(), retailApisProvider.get());
  }

  public static RetrofitHelper_Factory create(
      Provider<MainApis> apiServiceProvider, Provider<RetailApis> retailApisProvider) {
    return new RetrofitHelper_Factory(apiServiceProvider, retailApisProvider);
  }

  public static RetrofitHelper newInstance(MainApis apiService, RetailApis retailApis) {
    return new RetrofitHelper(apiService, retailApis);
  }
}
