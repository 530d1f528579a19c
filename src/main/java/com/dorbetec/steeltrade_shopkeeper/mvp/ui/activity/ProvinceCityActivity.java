/*
 * Shows the cities of one province, passed in by launch, and returns the chosen city to the caller
 * as an activity result. initData reads the extras, builds a CityAdapter over the shared cityList
 * and asks the presenter for cities. The presenter answers through showCitys, which appends to
 * cityList and refreshes the adapter. Tapping a row finishes with the city and province names and
 * codes, and pull-to-refresh repeats loadData.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.CityContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.ProvinceCityComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvinceCityPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CityAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the city view contract so the injected presenter can call showCitys, and
 * OnRefreshListener so the swipe layout can trigger reloads.
 */
public class ProvinceCityActivity extends BaseNormalActivity<ProvinceCityPresenter> implements CityContract2.CityView, OnRefreshListener {


   /**
    * Backing list handed to CityAdapter in initData. The adapter reads this same list, so
    * showCitys changes it in place and then calls notifyDataSetChanged instead of passing a new
    * list.
    */
   private List<CityPo> cityList = new ArrayList<>();

    private CityAdapter adapter;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_header_right)
    TextView headerRightTv;

    /**
     * Province whose cities are listed. It is read from the bundle in initData and used both as
     * the query key and in the returned result.
     */
    private ProvincePo provincePo;
    /**
     * Selects which presenter call loadData makes; it stays -1 when the launching intent has no
     * type extra.
     */
    private int type = -1;
    //是否开放全省选项
    private boolean hasAllProvince = true;

    @Override
    public String getTitleText() {
        return "选择城市";
    }

    @Override
    public View getStatusTargetView() {
        return llContent;
    }

    /**
     * Chooses the presenter call from type: 4 uses loadCities, 1, 2 or 3 use loadCitiesPage with
     * the type, and any other value, including the default -1, uses loadCitiesByProvince.
     * isLoadMore is not used, and nothing is requested while mPresenter is null.
     */
    @Override
    public void loadData(boolean isLoadMore) {
        if (mPresenter != null) {
            if (type == 4) {
                mPresenter.loadCities(provincePo.provinceId);
            } else if (type != 1 && type != 2 && type != 3) {
                mPresenter.loadCitiesByProvince(provincePo.provinceId);
            } else {
                mPresenter.loadCitiesPage(provincePo.provinceId, type);
            }
        }
    }

    @Override
    public void showCitys(List<CityPo> citys) {
        hideLoading();
        showContent();
        // Results are appended rather than replacing earlier ones. When hasAllProvince is false
        // and the first entry is named 全省, that entry is dropped; for example [全省, A, B] becomes
        // [A, B]. Only index 0 is checked.
        cityList.addAll(citys);
        if (!hasAllProvince && !Tools.isEmptyList(cityList) && cityList.get(0).cityName.equals("全省")) {
            cityList.remove(0);
        }
        adapter.notifyDataSetChanged();
        // Stops both the refresh and load-more indicators and then hides the swipe layout. The
        // null check covers a call that arrives after the views were unbound.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards a result from an activity started from here. City and country come from the
        // returned intent and province from provincePo, then this activity finishes with
        // RESULT_OK. Results without data or with another result code are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            String country = data.getStringExtra("country");
            Intent intent = new Intent();
            intent.putExtra("city", city);
            intent.putExtra("country", country);
            intent.putExtra("province", provincePo.provinceName);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * 跳转时可传是否显示《全省》选项
     *
     * @param activity
     * @param provincePo
     * @param type
     * @param hasAllProvince
     */
    public static void launch(Context activity, ProvincePo provincePo, int type, boolean hasAllProvince) {
        // The province travels inside a nested Bundle under provincePo, which initData requires.
        // With a non-Activity context there is no caller to receive a result, so the activity is
        // started in a new task. From an Activity it is started for result with request code 333.
        Intent intent = new Intent(activity, ProvinceCityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("provincePo", provincePo);
        intent.putExtra("bundle", bundle);
        intent.putExtra("type", type);
        intent.putExtra("hasAllProvince", hasAllProvince);
        if (!(activity instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            ((Activity) activity).startActivityForResult(intent, 333);
        }
    }

    /**
     * Same as the four-argument launch but without the hasAllProvince extra, so initData falls
     * back to true and the 全省 entry is kept.
     */
    public static void launch(Context activity, ProvincePo provincePo, int type) {
        Intent intent = new Intent(activity, ProvinceCityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("provincePo", provincePo);
        intent.putExtra("bundle", bundle);
        intent.putExtra("type", type);
        if (!(activity instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            ((Activity) activity).startActivityForResult(intent, 333);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component with this activity as its module and injects mPresenter, which
        // loadData checks for null.
        ProvinceCityComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        type = getIntent().getIntExtra("type", -1);
        hasAllProvince = getIntent().getBooleanExtra("hasAllProvince", true);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without the nested bundle there is no province to list, so the activity finishes at once
        // and skips all view setup.
        if (bundle == null) {
            finish();
            return;
        }
        provincePo = (ProvincePo) bundle.getSerializable("provincePo");
        tvTitle.setText(provincePo.provinceName);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CityAdapter(R.layout.city_activity_item, cityList, new CityAdapter.CitySelectionCallback() {
            @Override
            public void onCitySelected(int city) {
                // Example: with the header at adapter position 0, tapping position 1 returns
                // cityList.get(0), the first city.
                Intent intent = new Intent();
                intent.putExtra("city", cityList.get(city - 1).cityName);//列表含头部，需减一
                intent.putExtra("cityCode", cityList.get(city - 1).cityId);
                intent.putExtra("province", provincePo.provinceName);
                intent.putExtra("provinceCode", provincePo.provinceId);
                setResult(Activity.RESULT_OK, intent);
                finish();

            }

            @Override
            public void call() {

            }
        });
        // The province_activity_header layout is added as the list header with its ll_location row
        // hidden. This header is the reason selection positions are shifted by one.
        View headerView = LayoutInflater.from(this).inflate(R.layout.province_activity_header, null);
        headerView.findViewById(R.id.ll_location).setVisibility(View.GONE);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        // showEmpty2 stays visible until showCitys calls showContent.
        showEmpty2();
        loadData(true);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.province_city_activity;
    }

}
