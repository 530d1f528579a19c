package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.DataFromNetContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.SteelMarketListStockAddrComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketListStockAddrPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SteelMarketListStockAddrAdapter;
import com.jess.arms.di.component.AppComponent;

/**
 * 钢市有货: a three-column grid of stock cities; a tap highlights one.
 */
public class SteelMarketListStockAddrFragment extends BaseNormalFragment<SteelMarketListStockAddrPresenter> implements DataFromNetContract.View2 {

    private RecyclerView recyclerView;

    public static SteelMarketListStockAddrFragment newInstance() {
        return new SteelMarketListStockAddrFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SteelMarketListStockAddrComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.steel_market_product_fragment, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.requestData();
        loadData(true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter.setOnItemClickListener((a, view, position) -> {
            ((SteelMarketListStockAddrAdapter) a).selectedAddress = (String) a.getData().get(position);
            a.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData(boolean refresh) {
        mPresenter.loadAddresses();
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }
}
