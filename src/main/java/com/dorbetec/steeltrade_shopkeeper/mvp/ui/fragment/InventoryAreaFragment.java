package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractD;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.InventoryAreaPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 库存区域: a placeholder page with no requests (no component wires it in the app).
 */
public class InventoryAreaFragment extends BaseNormalFragment<InventoryAreaPresenter> implements EmptyContractD.View2 {

    public static InventoryAreaFragment newInstance() {
        return new InventoryAreaFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.steel_market_product_fragment, container, false);
    }

    @Override
    public void loadData(boolean refresh) {
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }
}
