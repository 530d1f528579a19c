/*
 * Sets the Gson and Application fields on an existing PraiseAnalysisModel. injectMembers pulls one
 * value per provider each time and passes it to the static setters. The factory calls those
 * setters itself after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraiseAnalysisModel_MembersInjector implements MembersInjector<PraiseAnalysisModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PraiseAnalysisModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PraiseAnalysisModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PraiseAnalysisModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PraiseAnalysisModel instance) {
    // Gson is set before Application, and each provider is queried once per injected instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write that replaces any earlier value, null included.
   */
  public static void injectMGson(PraiseAnalysisModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PraiseAnalysisModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
