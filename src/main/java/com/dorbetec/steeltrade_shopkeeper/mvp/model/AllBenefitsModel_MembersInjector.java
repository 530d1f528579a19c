/*
 * Static setters that assign AllBenefitsModel's package-visible injected fields; its factory uses
 * them after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AllBenefitsModel_MembersInjector {
  /**
   * A null argument is stored as it is.
   */
  public static void injectMGson(AllBenefitsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllBenefitsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
