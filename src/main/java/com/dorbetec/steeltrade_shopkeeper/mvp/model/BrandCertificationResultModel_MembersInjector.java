/*
 * Sets the two @Inject fields, mGson and mApplication, on a BrandCertificationResultModel that
 * already exists. injectMembers draws one value from each provider per call. The static inject
 * methods are also called directly by the model's factory, so both paths write the same fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandCertificationResultModel_MembersInjector
    implements MembersInjector<BrandCertificationResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrandCertificationResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BrandCertificationResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BrandCertificationResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BrandCertificationResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which compiles only because this class shares the
   * model's package; no reflection is involved.
   */
  public static void injectMGson(BrandCertificationResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BrandCertificationResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
