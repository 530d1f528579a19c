/*
 * Supplies the Gson and Application fields of an existing GroupHotChatJoinModel. injectMembers
 * takes both values from its providers. The static setters are what GroupHotChatJoinModel_Factory
 * uses after it has built the model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHotChatJoinModel_MembersInjector
    implements MembersInjector<GroupHotChatJoinModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupHotChatJoinModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupHotChatJoinModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GroupHotChatJoinModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupHotChatJoinModel instance) {
    // One lookup per provider per call: Gson is set first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupHotChatJoinModel instance, Gson mGson) {
    // Direct assignment, so the field must stay reachable from this package; null is stored
    // unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupHotChatJoinModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
