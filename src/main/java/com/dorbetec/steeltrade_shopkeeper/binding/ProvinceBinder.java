/*
 * Dagger module with one @Binds method so ProvinceContract.ProvinceModel2 injections receive
 * ProvinceModel; Dagger generates the method and constructs ProvinceModel itself.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ProvinceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ProvinceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProvinceBinder {

    /**
     * Requests for ProvinceContract.ProvinceModel2 receive a ProvinceModel instance.
     */
    @Binds
    abstract ProvinceContract.ProvinceModel2 bindProvinceModel(ProvinceModel provinceModel);
}
