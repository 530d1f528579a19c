/*
 * Fills the Gson and Application fields of an existing PreviewImageModel. injectMembers obtains
 * one value from each provider per call and hands it to a static setter. The factory uses the same
 * setters after building the model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewImageModel_MembersInjector implements MembersInjector<PreviewImageModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PreviewImageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PreviewImageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PreviewImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PreviewImageModel instance) {
    // The order is Gson, then Application, with one provider call each per instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the field without a null check.
   */
  public static void injectMGson(PreviewImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PreviewImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
