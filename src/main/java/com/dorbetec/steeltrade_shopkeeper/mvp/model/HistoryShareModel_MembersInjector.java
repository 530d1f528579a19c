/*
 * Writes the Gson and Application fields onto an already built HistoryShareModel. injectMembers
 * pulls one value from each provider and passes it to the static setters, which
 * HistoryShareModel_Factory also uses right after constructing a model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryShareModel_MembersInjector implements MembersInjector<HistoryShareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryShareModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HistoryShareModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new HistoryShareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HistoryShareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct assignment to the package-visible field, so this class must stay in the
   * model's package; a null argument just leaves the field null.
   */
  public static void injectMGson(HistoryShareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HistoryShareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
