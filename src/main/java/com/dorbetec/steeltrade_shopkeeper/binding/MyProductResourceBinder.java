/*
 * Dagger module whose one abstract @Binds method routes ProxyResourceContract.ProxyResourceModel
 * injections to MyProductResourceModel; Dagger writes the delegation, so the model must implement
 * that interface and be constructible by Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ProxyResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MyProductResourceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyProductResourceBinder {

    /**
     * Requests for ProxyResourceContract.ProxyResourceModel receive a MyProductResourceModel instance.
     */
    @Binds
    abstract ProxyResourceContract.ProxyResourceModel bindMyProductResourceModel(MyProductResourceModel myProductResourceModel);
}
