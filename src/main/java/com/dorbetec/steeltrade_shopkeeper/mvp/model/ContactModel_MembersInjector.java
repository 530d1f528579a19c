/*
 * Fills the Gson and Application fields of an existing ContactModel. injectMembers takes one value
 * from each provider stored at creation and passes it to the static setters. Those setters assign
 * the fields directly and are also what ContactModel_Factory calls after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactModel_MembersInjector implements MembersInjector<ContactModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ContactModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ContactModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ContactModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ContactModel instance) {
        // Both providers are read on every call, so the values come from them at injection time
        // rather than when the injector was built.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ContactModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ContactModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
