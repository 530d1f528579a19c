package com.dorbetec.steeltrade_shopkeeper.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.d_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface BaseNormalView extends d_2 {



    /**
     * The raw BaseQuickAdapter type means item types are not checked at compile time.
     */
    void setAdapter(BaseQuickAdapter adapter);

    void setRefreshEnabled(boolean b);

    void showLoading();

    RxPermissions getRxPermissions();

    void hideLoading();

    void showEmpty();

    void showError();
}
