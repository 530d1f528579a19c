package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.InventoryAreaPresenter;
import com.jess.arms.base.BaseFragment;

/**
 * 库存区域: nothing in the app hosts it; only InventoryAreaFragment_MembersInjector names it.
 */
public abstract class InventoryAreaFragment extends BaseFragment<InventoryAreaPresenter> {
}
