package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountManagementModel_MembersInjector {
  public static void injectMGson(AccountManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
