package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Injects Gson and Application into an existing InformationDetailsModel. The factory calls the
 * same static setters right after constructing one.
 */
public final class InformationDetailsModel_MembersInjector {
    public static void injectMGson(InformationDetailsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(InformationDetailsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
