/*
 * Dagger module that satisfies requests for LoginContract3.LoginModel2 with
 * RegisterOrForgetSecondModel, which Dagger must itself be able to provide.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.RegisterOrForgetSecondModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterOrForgetSecondModule {

    @Binds
    abstract LoginContract3.LoginModel2 bindModel1(RegisterOrForgetSecondModel model);
}
