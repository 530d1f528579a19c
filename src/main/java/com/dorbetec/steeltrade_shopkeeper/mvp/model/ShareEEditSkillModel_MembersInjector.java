/*
 * Sets a ShareEEditSkillModel's injected Gson and Application fields. injectMembers draws one
 * value from each provider held since construction, and the static inject methods assign given
 * values directly, as ShareEEditSkillModel_Factory does after constructing a model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEEditSkillModel_MembersInjector implements MembersInjector<ShareEEditSkillModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareEEditSkillModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ShareEEditSkillModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ShareEEditSkillModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ShareEEditSkillModel instance) {
        // Gson is assigned before Application. A second call re-queries both providers and
        // overwrites both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ShareEEditSkillModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ShareEEditSkillModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
