package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketListStockAddrPresenter;
import com.jess.arms.base.BaseFragment;

/**
 * 钢市有货: nothing in the app hosts it; only its component (SteelMarketListStockAddrComponent) names it.
 */
public abstract class SteelMarketListStockAddrFragment extends BaseFragment<SteelMarketListStockAddrPresenter> {
}
