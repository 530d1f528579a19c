package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application into an existing InformationDetailsModel. The factory calls the
 * same static setters right after constructing one.
 */
public final class InformationDetailsModel_MembersInjector implements MembersInjector<InformationDetailsModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public InformationDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                     Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InformationDetailsModel> create(Provider<Gson> mGsonProvider,
                                                                    Provider<Application> mApplicationProvider) {
        return new InformationDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Providers are queried on every call, so injecting twice may replace the fields with other
     * instances, depending on their scope.
     */
    @Override
    public void injectMembers(InformationDetailsModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(InformationDetailsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(InformationDetailsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
