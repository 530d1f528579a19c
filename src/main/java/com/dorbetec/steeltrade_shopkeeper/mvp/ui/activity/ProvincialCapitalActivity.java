/*
 * Lets the user pick a place from a province index, from the device's current location, or as the
 * whole country, and returns it to the calling fragment. initData asks the presenter for the
 * province list, which comes back through showCapitals into an indexable, pinyin-sorted adapter.
 * It also starts a permission check that leads to an AMap location request. Tapping a province
 * opens OrderCityActivity for result and forwards its answer, while tapping the located city or
 * the country entry finishes immediately. The location client is shared between startLocation, the
 * listener and onDestroy, and each of them may release it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.CapitalContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ProvincialCapitalComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvincialCapitalPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ProvinceIndexAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Utils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableLayout;

public class ProvincialCapitalActivity extends BaseNormalActivity<ProvincialCapitalPresenter> implements CapitalContract.CapitalView {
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
    @BindView(R.id.tv_current_city)
    TextView mTvCurrentCity;
    @BindView(R.id.ll_current_city)
    LinearLayout mLlCurrentCity;
    @BindView(R.id.tv_country)
    TextView mTvCountry;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.indexableLayout)
    IndexableLayout mIndexableLayout;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    /**
     * 省份列表的适配器
     */
    private ProvinceIndexAdapter cityAdapter;
    /**
     * Province part of the last located address. It stays empty when the location string has no
     * colon, so the located-city result may carry an empty province.
     */
    private String currentProvince = "";
    /**
     * Created in initData before checkPermissionAndLocate uses it.
     */
    private RxPermissions rxPermissions;
    /**
     * Non-null only while a location request is running; the listener, startLocation and onDestroy
     * each stop it, destroy it and set it to null.
     */
    public AMapLocationClient locationClient;

    @Override
    public View getStatusTargetView() {
        return mLlContent;
    }

    @Override
    public String getTitleText() {
        return "选择城市";
    }

    /**
     * 显示省会列表
     */
    @Override
    public void showCapitals(List<ProvincePo> capitals) {
        hideLoading();
        showContent();
        // Replaces the adapter's data with the presenter's list. The IndexableLayout groups the
        // list by pinyin initial using the dictionary configured in initData.
        cityAdapter.setDatas(capitals);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(boolean isLoadMore) {
        if (mPresenter != null) {
            // The order_status value set by launch is passed straight to the presenter, or -1 when
            // it is absent.
            mPresenter.loadProvincialCapitals(getIntent().getIntExtra("order_status", -1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, used for OrderCityActivity, is handled. Its city, province and
        // cityCode are copied into this activity's own result, so the fragment gets them in one
        // step.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Intent intent = new Intent();
            intent.putExtra("city", data.getStringExtra("city"));
            intent.putExtra("province", data.getStringExtra("province"));
            intent.putExtra("cityCode", data.getStringExtra("cityCode"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @OnClick({R.id.ll_current_city, R.id.tv_country})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_current_city:
                // The row is ignored while its text still contains 定位, which is what the listener
                // shows when no location arrived. After a fix it returns currentProvince and the
                // displayed city name.
                if (!mTvCurrentCity.getText().toString().trim().contains("定位")) {
                    Intent intent = new Intent();
                    intent.putExtra("province", currentProvince);
                    intent.putExtra("city", mTvCurrentCity.getText().toString().trim());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.tv_country:
                // The country entry returns the fixed city name 全国 with an empty province.
                Intent intent = new Intent();
                intent.putExtra("city", "全国");
                intent.putExtra("province", "");
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    public static void launch(Context context, int type, BaseFragment fragment) {
        // The result is delivered to the given fragment under request code 201.
        // FLAG_ACTIVITY_NEW_TASK is added when context is not an Activity, although the start
        // still goes through the fragment.
        Intent intent = new Intent(context, ProvincialCapitalActivity.class);
        intent.putExtra("order_status", type);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fragment.startActivityForResult(intent, 201);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as its view.
        ProvincialCapitalComponentImpl.builder().setAppComponent(appComponent).setProvincialCapitalView(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        // showEmpty2 stays visible until showCapitals calls showContent.
        showEmpty2();
        loadData(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mIndexableLayout.setLayoutManager(linearLayoutManager);
        // Pinyin is configured with a Chinese city dictionary plus a one-entry map that fixes 重庆
        // to CHONG QING, so the index files it under C. Pinyin.init is a static call.
        Pinyin.init(Pinyin.newConfig().with(com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict.getInstance(this)).with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                Map<String, String[]> map = new HashMap<>();
                map.put("重庆", new String[] { "CHONG", "QING" });
                return map;
            }
        }));
        cityAdapter = new ProvinceIndexAdapter(this);
        mIndexableLayout.setAdapter(cityAdapter);
        mIndexableLayout.setOverlayStyle_Center();
        mIndexableLayout.setCompareMode(0);
        // Data rows have an originalPosition of 0 or more; they open OrderCityActivity with
        // request code 1, passing order_status and the tapped ProvincePo. Negative positions are
        // treated as header or footer rows and are only logged.
        cityAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            if (originalPosition >= 0) {
                startActivityForResult(new Intent(ProvincialCapitalActivity.this, OrderCityActivity.class)
                        .putExtra("order_status", getIntent().getIntExtra("order_status", -1)).putExtra("provincePo", entity), 1);
            } else {
                DLog.log("选中Header/Footer:" + entity.provinceName + "  当前位置:" + currentPosition);
            }
        });
        // Location starts last, after the list and its adapter are in place.
        checkPermissionAndLocate();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_provincial_capital;
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                String cityName = Utils.getLocationStr(aMapLocation);
                // Example: a location string P:C sets currentProvince to P and shows C, while a
                // string without a colon is shown whole. The full string is saved under city in
                // either case.
                if (cityName.contains(":")) {
                    String[] split = cityName.split(":");
                    currentProvince = split[0];
                    mTvCurrentCity.setText(split[1]);
                } else {
                    mTvCurrentCity.setText(cityName);
                }
				// Enables the current-city row so taps reach onViewClicked.
				mLlCurrentCity.setEnabled(true);
				mLlCurrentCity.setClickable(true);
                //保存
                SharedPreferencesUtil.saveCommonString("city", cityName);

                // The option asks for continuous updates every 2000 ms, but the client is torn
                // down after the first non-null callback, so only one fix is used. The listener is
                // cleared before the client is stopped and destroyed, and locationClient is set to
                // null so onDestroy skips it.
                locationClient.setLocationListener(null);
                locationClient.setLocationOption(null);
                locationClient.stopLocation();
                locationClient.onDestroy();
                locationClient = null;
            } else {
                //可在此处切换至手动定位
                mTvCurrentCity.setText("定位");
            }
        }
    };


    private void startLocation() {
        // Any earlier client is stopped and destroyed first, so at most one client runs at a time.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        locationClient = new AMapLocationClient(this);
        //给定位客户端对象设置定位参数
        locationClient.setLocationListener(locationListener);
        locationClient.setLocationOption(createLocationOption());
        //启动定位
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Releases a client that is still running, for example when no location arrived before the
        // screen closed.
        if (locationClient != null) {
            locationClient.setLocationListener(null);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    private AMapLocationClientOption createLocationOption() {
        // Sets high-accuracy mode without GPS preference, a 30000 ms HTTP timeout and a 2000 ms
        // interval. It also asks for continuous updates with address information and turns on the
        // location cache.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        // The protocol is set through a static call on the option class rather than on mOption, so
        // it is not limited to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    /**
     * 检查定位权限，自动定位
     */
    @SuppressLint("CheckResult")
    private void checkPermissionAndLocate() {
        // Below Android M, permissions are granted at install time, so location starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only coarse location is checked, and if it is granted nothing is requested.
            // requestEach emits once per permission, and startLocation runs only when coarse
            // location is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Storage and phone-state permissions are requested along with location. Each
                // denied permission shows its own toast, whether or not location starts.
                rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(permission -> {
                    if (permission.granted) {// 用户已经同意该权限
                        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {
                            startLocation();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {//权限被拒绝，但没有选中“不再提醒”
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                    } else {//权限被拒绝并且选中“不再提醒”
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                    }
                });
            } else {
                startLocation();
            }
        } else{
            startLocation();
        }
    }

}
