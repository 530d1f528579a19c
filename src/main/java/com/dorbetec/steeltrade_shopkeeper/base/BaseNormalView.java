/*
 * Extends IView with a screen's UI operations: attaching a BaseQuickAdapter, toggling refresh,
 * loading indicators, RxPermissions access, and empty, error and content states.
 */
package com.dorbetec.steeltrade_shopkeeper.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface BaseNormalView extends IView {



    void setAdapter(BaseQuickAdapter adapter);

    void setRefreshEnabled(boolean b);

    void showLoading();

    RxPermissions getRxPermissions();

    void hideLoading();

    void showEmpty();

    void showError();

    void showErrorState();

    void showEmptyState();

    void showContent();
}
