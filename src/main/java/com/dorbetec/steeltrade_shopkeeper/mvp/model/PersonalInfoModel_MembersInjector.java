/*
 * Writes Gson and Application into the fields of a PersonalInfoModel that is already built.
 * injectMembers reads one value from each provider and forwards it to the static setters. The
 * factory calls those setters itself immediately after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoModel_MembersInjector implements MembersInjector<PersonalInfoModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersonalInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PersonalInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersonalInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PersonalInfoModel instance) {
        // The two assignments are independent of each other.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Sets the package-visible field directly, so the model must stay in this package.
     */
    public static void injectMGson(PersonalInfoModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Overwrites the current value, and a null argument clears it.
     */
    public static void injectMApplication(PersonalInfoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
