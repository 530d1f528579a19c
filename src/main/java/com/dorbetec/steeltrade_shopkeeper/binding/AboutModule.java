/*
 * Tells Dagger to supply AboutModel wherever VersionUpdateContract.Model is injected, so consumers
 * see only that interface.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.VersionUpdateContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {

    @Binds
    abstract VersionUpdateContract.Model bindAboutModel(AboutModel model);
}
