/*
 * Fills the Gson and Application fields of a PersonalInformationModel that has already been
 * constructed, taking the values from two providers. injectMembers pulls one value from each
 * provider on every call and passes them to the two static setters. Those setters write the
 * package-visible fields directly, so other code can also call them with values it already holds.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationModel_MembersInjector implements MembersInjector<PersonalInformationModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersonalInformationModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PersonalInformationModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersonalInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PersonalInformationModel instance) {
        // Gson is set before Application. Both providers are asked again on every call, so a
        // provider that returns fresh objects gives each instance its own.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Overwrites any value already in the field. A null argument is stored as null without a
     * check.
     */
    public static void injectMGson(PersonalInformationModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PersonalInformationModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
