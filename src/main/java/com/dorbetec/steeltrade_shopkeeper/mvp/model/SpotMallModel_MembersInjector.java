/*
 * Writes the Gson and Application dependencies into the fields of an existing SpotMallModel.
 * injectMembers fetches one value from each provider, in that order, and stores it through the
 * matching static setter. SpotMallModel_Factory calls those setters itself right after
 * constructing the model, without going through an instance of this class.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotMallModel_MembersInjector implements MembersInjector<SpotMallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpotMallModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SpotMallModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SpotMallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SpotMallModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write, so mGson must not be private in SpotMallModel.
   */
  public static void injectMGson(SpotMallModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SpotMallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
