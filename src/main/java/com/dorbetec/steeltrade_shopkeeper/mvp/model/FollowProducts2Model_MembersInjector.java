/*
 * Sets the Gson and Application fields of an existing FollowProducts2Model. injectMembers takes
 * one value from each provider and forwards it to the static setters, which
 * FollowProducts2Model_Factory also calls after construction. FollowProducts2Model's fields are
 * package-private, so the setters must share its package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowProducts2Model_MembersInjector implements MembersInjector<FollowProducts2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowProducts2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FollowProducts2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FollowProducts2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FollowProducts2Model instance) {
    // Values are stored as the providers return them, with no null check, and a repeat call
    // overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FollowProducts2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FollowProducts2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
