/*
 * Writes the Gson and Application fields of a ShareEEditWorkModel. injectMembers pulls one value
 * from each provider held since construction, and the static inject methods assign values
 * directly, as ShareEEditWorkModel_Factory does right after constructing a model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEEditWorkModel_MembersInjector implements MembersInjector<ShareEEditWorkModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareEEditWorkModel_MembersInjector(Provider<Gson> mGsonProvider,
                                               Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ShareEEditWorkModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ShareEEditWorkModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ShareEEditWorkModel instance) {
        // Gson is set first, then Application. Each call queries both providers again and replaces
        // the current field values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ShareEEditWorkModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ShareEEditWorkModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
