/*
 * Shows a table of cities' stock and, for one chosen city, a stock summary line and its trend
 * rows. loadData asks the presenter for the city list; showCityData rebuilds the table and at once
 * asks for the first city's stock, which arrives in showPriceActive. Both adapters are built in
 * initData over the fragment's own row lists, so each result changes those lists in place and then
 * notifies. initView must run before initData, because initData uses the views it looks up.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.CityPriceContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerInformationsStockComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StockPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.InformationsStockPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.InformationsStockAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 库存: a table of the cities' stock (first row the heading); a tapped city shows its stock figures and trend rows.
 */
public class InformationsStockFragment extends BaseNormalFragment<InformationsStockPresenter> implements CityPriceContract.View2 {
    LinearLayout mLayout;
    RecyclerView mRecyclerView;
    TextView mTvStock;
    RecyclerView mRecyclerViewStock;
    /**
     * Set by loadData and never cleared here, so it only records that a load has been asked for at
     * least once.
     */
    public boolean isLoaded;
    /**
     * Each row holds four cells, and row 0 is the heading, so the presenter's city i sits at row i
     * + 1.
     */
    private final List<List<String>> cityRows = new ArrayList<>();
    /**
     * Replaced as a whole by the rows of each stock result.
     */
    private final List<List<String>> stockRows = new ArrayList<>();
    private InformationsStockAdapter stockAdapter;

    public static InformationsStockFragment newInstance() {
        return new InformationsStockFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerInformationsStockComponent.builder().setAppComponent(appComponent).setContract(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.informations_stock_fragment, container, false);
        mLayout = root.findViewById(R.id.layout);
        mRecyclerView = root.findViewById(R.id.recycler_view);
        mTvStock = root.findViewById(R.id.tv_stock);
        mRecyclerViewStock = root.findViewById(R.id.recycler_view_stock);
        return root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        InformationsStockAdapter cityAdapter = new InformationsStockAdapter(R.layout.item_informations_stock, cityRows);
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 is the heading row, so tapping it does nothing. For any other row, cell 0
            // is the city name: tapping row 2 loads the stock of the second city in the data.
            if (position > 0 && mPresenter != null) {
                mPresenter.loadStock(cityRows.get(position).get(0));
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(cityAdapter);
        // Kept as a field because showPriceActive notifies it. The city adapter is reached through
        // mRecyclerView instead.
        stockAdapter = new InformationsStockAdapter(R.layout.item_informations_stock, stockRows);
        mRecyclerViewStock.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerViewStock.setAdapter(stockAdapter);
    }

    @Override
    public View getStatusTargetView() {
        return mLayout;
    }

    @Override
    public void loadData(boolean refresh) {
        // The flag is set even when there is no presenter to load from.
        isLoaded = true;
        if (mPresenter != null) {
            mPresenter.loadCityData();
        }
    }

    @Override
    public void showCityData(List<CityDataBean> cityData) {
        showContent();
        // Clearing first means a repeated result replaces the table instead of adding to it. The
        // heading row is added again each time.
        cityRows.clear();
        cityRows.add(Arrays.asList("城市", "库存(万吨)", "增减", "环比"));
        for (CityDataBean city : cityData) {
            // Stock and increase are numbers turned into text; ringRatio is used as it arrives.
            cityRows.add(Arrays.asList(city.city, String.valueOf(city.stock), String.valueOf(city.increase), city.ringRatio));
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
        // After every city result the first city is selected, so the summary always follows the
        // top data row.
        mPresenter.loadStock(cityData.get(0).city);
    }

    @Override
    public void showPriceActive(StockPo stockPo) {
        // A null result leaves the previous summary and rows on screen.
        if (stockPo == null) {
            return;
        }
        // The five values fill the placeholders of the informations_stock string resource in this
        // order.
        mTvStock.setText(getString(R.string.informations_stock, stockPo.thisWeekStock, stockPo.lastWeekLess, stockPo.relativeRatio,
                stockPo.countThisWeekStock, stockPo.lastUpdateTime));
        stockRows.clear();
        stockRows.addAll(stockPo.data);
        stockAdapter.notifyDataSetChanged();
    }
}
