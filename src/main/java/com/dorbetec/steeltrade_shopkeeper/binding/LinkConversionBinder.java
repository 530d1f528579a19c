/*
 * Dagger module binding ShopStatusContract.Model to LinkConversionModel with one abstract @Binds
 * method; Dagger generates the delegation and must be able to build LinkConversionModel.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.LinkConversionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LinkConversionBinder {

    /**
     * Requests for ShopStatusContract.Model receive a LinkConversionModel instance.
     */
    @Binds
    abstract ShopStatusContract.Model bindLinkConversionModel(LinkConversionModel linkConversionModel);
}
