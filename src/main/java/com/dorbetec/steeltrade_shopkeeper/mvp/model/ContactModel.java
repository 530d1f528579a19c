/*
 * Declares no request methods of its own. It only holds the injected Gson and Application and
 * clears them in onDestroy after the base cleanup.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ContactModel extends BaseModel implements NoopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the fields are null, so nothing should read them once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
