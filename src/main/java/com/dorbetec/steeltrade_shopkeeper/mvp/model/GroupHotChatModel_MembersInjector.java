/*
 * Fills Gson and Application on an already constructed GroupHotChatModel. injectMembers reads both
 * values from the stored providers. Each static setter also serves GroupHotChatModel_Factory,
 * which calls it after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHotChatModel_MembersInjector
    implements MembersInjector<GroupHotChatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupHotChatModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupHotChatModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GroupHotChatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupHotChatModel instance) {
    // Each provider is consulted once per call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupHotChatModel instance, Gson mGson) {
    // The field is set directly, so it cannot be private; a null argument is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupHotChatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
