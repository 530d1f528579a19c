package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import com.dorbetec.steeltrade_shopkeeper.contract.StubContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * 账户与安全 makes no requests of its own: the password change and the sign-out are other screens' and LoginUtil's.
 */
public class AccountModel extends BaseModel implements StubContract.Model {

    public AccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
