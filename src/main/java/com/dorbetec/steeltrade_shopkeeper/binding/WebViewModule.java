/*
 * Binds WebViewModel as CertificationStatusContract.Model, so any injection point for that
 * interface receives a WebViewModel from Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.CertificationStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.WebViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebViewModule {
    @Binds
    abstract CertificationStatusContract.Model bindWebViewModel(WebViewModel model);
}
