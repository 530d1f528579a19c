/*
 * Writes the Gson and Application fields of a ShareEEditExpectationModel. injectMembers takes one
 * value from each provider held since construction, and the static inject methods assign values
 * they are given. ShareEEditExpectationModel_Factory calls the static methods right after
 * constructing a model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEEditExpectationModel_MembersInjector implements MembersInjector<ShareEEditExpectationModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareEEditExpectationModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                      Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ShareEEditExpectationModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ShareEEditExpectationModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ShareEEditExpectationModel instance) {
        // Gson is set before Application. Each call queries both providers again and overwrites
        // whatever the fields held.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ShareEEditExpectationModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            ShareEEditExpectationModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
