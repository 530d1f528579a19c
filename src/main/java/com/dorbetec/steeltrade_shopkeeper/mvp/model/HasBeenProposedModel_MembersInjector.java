/*
 * Sets the Gson and Application fields on an existing HasBeenProposedModel, reading one value from
 * each provider per injectMembers call. The static setters write the package-visible fields
 * directly, which is how HasBeenProposedModel_Factory fills a model right after constructing it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HasBeenProposedModel_MembersInjector implements MembersInjector<HasBeenProposedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HasBeenProposedModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HasBeenProposedModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new HasBeenProposedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HasBeenProposedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so passing null simply leaves the field null, the same state onDestroy
   * puts it in.
   */
  public static void injectMGson(HasBeenProposedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HasBeenProposedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
