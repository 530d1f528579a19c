/*
 * Dagger module aliasing LoginContract.Model to LoginModel through a single abstract @Binds
 * method; Dagger supplies both the body and the model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginBinder {

    /**
     * Requests for LoginContract.Model receive a LoginModel instance.
     */
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel loginModel);
}
