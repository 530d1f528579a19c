/*
 * Writes the Gson and Application fields of a ShareEEditEducationalModel. injectMembers pulls one
 * value from each provider held since construction, while the static inject methods accept values
 * directly. ShareEEditEducationalModel_Factory uses the static methods right after constructing a
 * model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEEditEducationalModel_MembersInjector implements MembersInjector<ShareEEditEducationalModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareEEditEducationalModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                      Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ShareEEditEducationalModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ShareEEditEducationalModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ShareEEditEducationalModel instance) {
        // Gson first, then Application. Each call queries both providers again, so repeated
        // injection can replace earlier values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ShareEEditEducationalModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            ShareEEditEducationalModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
