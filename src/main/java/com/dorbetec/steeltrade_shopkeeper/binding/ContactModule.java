/*
 * Binds ContactModel as NoopContract.Model, so an injection of that interface gets a ContactModel
 * built by Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ContactModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContactModule {

    @Binds
    abstract NoopContract.Model bindContactModel(ContactModel contactModel);
}
