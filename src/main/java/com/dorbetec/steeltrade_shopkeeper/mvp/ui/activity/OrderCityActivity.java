/*
 * Lists the cities of one province in a RecyclerView and returns the tapped city to the calling
 * screen as an activity result. initData reads the province and an order status from the launching
 * Intent, builds the adapter over the shared cities list, then calls loadData. The presenter
 * delivers its result through showCities, which appends to that same list so the adapter sees it.
 * Picking a row puts the city name, city id and province name into a RESULT_OK Intent and
 * finishes.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerOrderCityComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.CityContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OrderCityPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CityAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class OrderCityActivity extends BaseNormalActivity<OrderCityPresenter> implements CityContract.View2 {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Built in initData over the cities list, so adapter and activity share one backing list.
     */
    private CityAdapter adapter;
    /**
     * The list the adapter renders; showCities appends to it in place, and the selection callback
     * indexes into it by adapter position.
     */
    private List<CityPo> cities;
    private ProvincePo provincePo;
    /**
     * Order status passed through to the presenter's city query; -1 when the Intent carries no
     * "order_status" extra.
     */
    private int orderStatus;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_city;
    }


    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    /**
     * The clear flag is not used: every call queries by province id and order status. provincePo
     * must already be set from the Intent, which initData does before it calls this.
     */
    @Override
    public void loadData(boolean clear) {
        if (mPresenter != null) {
            mPresenter.loadCities(provincePo.provinceId, orderStatus);
        }
    }

    /**
     * Appends to what is already loaded and does not replace it, then redraws the whole list.
     */
    @Override
    public void showCities(List<CityPo> cityPos) {
        hideLoading();
        showContent();
        cities.addAll(cityPos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the Dagger component from the app-wide component and injects this activity's
     * dependencies, including the presenter that loadData relies on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderCityComponent.builder()
                .appComponent(appComponent)
                .inject(this)
                .build()
                .injectActivity(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Order matters: provincePo is read before the title and loadData use it, and cities is
     * created before the adapter that wraps it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing "provincePo" extra leaves this null, and the next line would then throw a
        // NullPointerException.
        provincePo = (ProvincePo) getIntent().getSerializableExtra("provincePo");
        orderStatus = getIntent().getIntExtra("order_status", -1);
        mTvTitle.setText(provincePo.provinceName);
        cities = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CityAdapter(R.layout.city_activity_item, cities, new CityAdapter.CitySelectionCallback() {
            @Override
            public void onCitySelected(int position) {
                Intent intent = new Intent();
                // The caller reads the result under three keys: "city" (name), "cityCode" (the id)
                // and "province" (name of the province this screen was opened for).
                intent.putExtra("city", cities.get(position).cityName);
                intent.putExtra("cityCode", cities.get(position).cityId);
                intent.putExtra("province", provincePo.provinceName);
                setResult(RESULT_OK, intent);
                OrderCityActivity.this.finish();
            }

            @Override
            public void call() {
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Puts the empty-state view in place before the request, so the screen has a state while
        // cities load.
        showEmpty2();
        loadData(true);
    }

    /**
     * Rejects a null message, then shows it in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
