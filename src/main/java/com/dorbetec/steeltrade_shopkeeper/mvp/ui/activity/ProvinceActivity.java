/*
 * Lets the user pick the whole country, the city found by device location, or a province and then
 * a city, and returns the choice to the caller with setResult. initData reads the launch extras,
 * builds a pinyin-indexed list with one header row, asks for location permission and asks the
 * presenter for provinces, which arrive in showProvinces. A header tap returns the located city or
 * 全国 at once, while a province tap opens ProvinceCityActivity, and onActivityResult relays that
 * screen's answer. At most one AMapLocationClient is kept in locationClient; it is released after
 * the first non-null fix or in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ProvinceContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ProvinceComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvincePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ProvinceIndexAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Utils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;

/**
 * 省份界面
 */
public class ProvinceActivity extends BaseNormalActivity<ProvincePresenter>
                              implements ProvinceContract.ProvinceView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Read from the hasCountry extra. When false, the header hides the 全国 row and gives the
     * location block a shorter height.
     */
    private boolean hasCountry = true;  //是否显示“全国”选项
    /**
     * Filled with the part before the first colon of the location string and sent back as province
     * when the located city is tapped. It stays empty until a fix whose string has a colon
     * arrives.
     */
    private String currentProvince = "";
    private int initialType = -1; //-1 查询全部省份，否则按类型查询
    /**
     * Read from the hasAllProvince extra, default true, and only forwarded to
     * ProvinceCityActivity.
     */
    private boolean hasAllProvince = true;


    private ProvinceIndexAdapter adapter;

    /**
     * These header views are assigned in HeaderViewHolder's constructor, not by view binding, so
     * they stay null until the list creates its header row. The location listener and the header
     * click handlers both write to them.
     */
    private TextView tvCurrentCity;
    private TextView tvLocationTag;
    /**
     * Holds the launching intent. The header click handlers add their result extras to it and
     * return it, so the caller's own extras travel back as well.
     */
    private Intent intent;

    private LinearLayout llCity;
    private LinearLayout llCurrentCity;
    private RxPermissions rxPermissions;


    /**
     * Non-null only while a location request is active. startLocation replaces it, and both the
     * listener and onDestroy release it and set it to null.
     */
    public AMapLocationClient locationClient;

    /**
     * 创建定位回调监听器
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if(aMapLocation != null) {
                String locationStr = Utils.getLocationStr(aMapLocation);
                if (locationStr.contains(":")){
                    String[] strArr = locationStr.split(":");
                    currentProvince = strArr[0];
                    tvCurrentCity.setText(strArr[1]);
                    tvLocationTag.setText("刷新定位");
                }else {
                    tvCurrentCity.setText(locationStr);
                    tvLocationTag.setText("定位失败，点击重试");
                }
                // The current-city row starts disabled in HeaderViewHolder; enabling it here is
                // what lets a later tap retry location.
                llCurrentCity.setEnabled(true);
                llCurrentCity.setClickable(true);
                SharedPreferencesUtil.saveCommonString("city",locationStr);
                // 停止定位服务，关闭当前更新位置请求的 Service
                locationClient.setLocationListener(null);
                locationClient.setLocationOption(null);
                locationClient.stopLocation();
                locationClient.onDestroy();
                locationClient = null;
            }else {
                tvCurrentCity.setText("北京市");
                tvLocationTag.setText("定位失败，点击重试");
            }
        }
    };

    /**
     * 创建定位配置信息
     *
     * @return 返回配置信息
     */
    private AMapLocationClientOption createLocationOption() {
        // A fresh option object is built for every startLocation call.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，还有低功耗和仅设备模式可选
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位请求超时时间为 30 秒
        mLocationOption.setHttpTimeOut(30000);
        // 设置定位间隔为两秒
        mLocationOption.setInterval(2000);
        // 不优先使用 GPS 定位
        mLocationOption.setGpsFirst(false);
        //设置是否单次定位
        mLocationOption.setOnceLocation(false);
        //设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否开启最新时间
        mLocationOption.setOnceLocationLatest(false);
        // This setter is static, so the HTTP protocol applies to location requests from every
        // client, not only to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 关闭设备传感器
        mLocationOption.setSensorEnable(false);
        //开启WiFi扫描
        mLocationOption.setWifiScan(true);
        //开启缓存
        mLocationOption.setLocationCacheEnable(true);
        return mLocationOption;
    }

    private ProvinceHeaderAdapter headerSection;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.province_activity;
    }

    @Override
    public String getTitleText() {
        return "选择城市";
    }

    @Override
    public View getStatusTargetView() {
        return llContent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // requestLocationPermission uses this instance without a null check, so it must exist
        // before permission is requested. The injection below supplies mPresenter, and loadData
        // requests nothing while mPresenter is null.
        rxPermissions = new RxPermissions(this);
        ProvinceComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Missing extras keep the field defaults: type -1 loads all provinces, and both flags stay
        // true.
        initialType = getIntent().getIntExtra("type",initialType);
        hasCountry = getIntent().getBooleanExtra("hasCountry",hasCountry);
        hasAllProvince = getIntent().getBooleanExtra("hasAllProvince",hasAllProvince);
        // Order matters here. The layout manager is set before the adapter. initLayoutManager also
        // stores the intent that the header taps return. The adapter created in initCityData must
        // exist before setItemClickListener uses it.
        initLayoutManager();
        initCityData();
        setItemClickListener();
        requestLocationPermission();
        // The loading state stays up until showProvinces hides it.
        showLoading2();
        loadData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null){
            String city = data.getStringExtra("city");
            String province = data.getStringExtra("province");
            String provinceCode = data.getStringExtra("provinceCode");
            String cityCode = data.getStringExtra("cityCode");
            Intent intent1 = new Intent();
            intent1.putExtra("city",city);
            intent1.putExtra("cityCode",cityCode);
            intent1.putExtra("province",province);
            intent1.putExtra("provinceCode",provinceCode);
            setResult(RESULT_OK,intent1);
            finish();

        }
    }
    /**
     * 显示省份列表
     * @param provinces
     */
    @Override
    public void showProvinces(List<ProvincePo> provinces) {
        // Loading and content states switch before the list is handed to the adapter, which groups
        // and indexes the items by their pinyin.
        hideLoading();
        showContent();
        adapter.setDatas(provinces);
    }

    @Override
    public void loadData(boolean showRefresh) {
        // The query depends only on initialType: -1 fetches every province, and any other value
        // fetches the provinces for that type.
        if (mPresenter != null){
            if (initialType != -1){
                mPresenter.loadProvincesPage(initialType);
            }else {
                mPresenter.loadProvinces();
            }
        }
    }

    public void initCityData(){
        // 配置拼音词典：城市词库及“重庆”的读音
        Pinyin.init(Pinyin.newConfig().with(com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict.getInstance(this)).with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                // With this entry 重庆 is indexed under C, not under the first letter of the more
                // common reading of 重. Pinyin.init sets the dictionaries for the whole process.
                Map<String, String[]> map = new HashMap<>();
                map.put("重庆",new String[] {
                        "CHONG","QING"
                });

                return map;
            }
        }));


        // 设置适配器数据
        adapter = new ProvinceIndexAdapter(this);
        indexableLayout.setAdapter(adapter);
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);

        // 设置Header
        List list1 = new ArrayList<>();
        // A single empty entry makes the header adapter produce exactly one row, the location and
        // country block. The entry itself is never read when that row is bound.
        list1.add("");

        // "↑" is the index letter that jumps to this header, and the header has no title.
        headerSection = new ProvinceHeaderAdapter("↑", null, list1);
        indexableLayout.addHeaderAdapter(headerSection);
    }

    public void initLayoutManager(){
        intent = getIntent();
        // 设置LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        indexableLayout.setLayoutManager(layoutManager);
    }

    public void setItemClickListener(){
        adapter.setOnItemContentClickListener(new me.yokeyword.indexablerv.IndexableAdapter.OnItemContentClickListener<ProvincePo>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, ProvincePo entity) {
                // A non-negative originalPosition marks a row from the province list. A negative
                // value means the row did not come from that list, so only a toast is shown.
                if(originalPosition >= 0) {
                    // ProvinceCityActivity answers through onActivityResult, which forwards its
                    // result to this screen's caller.
                    ProvinceCityActivity.launch(ProvinceActivity.this,entity,initialType,hasAllProvince);
                } else {
                    ToastUtil.show("选中Header/Footer:" + entity.provinceName + "  当前位置:" + currentPosition);
                }
            }
        });
    }

    /**
     * Supplies the single header row, which holds the located city, a retry tap target and an
     * optional 全国 row.
     */
    class ProvinceHeaderAdapter extends IndexableHeaderAdapter {
        private static final int HEADER_VIEW_TYPE = 1;

        public ProvinceHeaderAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(ProvinceActivity.this).inflate(R.layout.province_activity_header, parent, false);
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            HeaderViewHolder vh = (HeaderViewHolder) holder;

            llCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the text contains 定位, as the failure message does, a tap returns
                    // nothing. Once a city is shown, the tap returns it together with
                    // currentProvince.
                    if (tvCurrentCity.getText().toString().trim().contains("定位")){
                        return;
                    }
                    intent.putExtra("province",currentProvince);
                    intent.putExtra("city",tvCurrentCity.getText().toString().trim());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
            llCurrentCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestLocationPermission();
                }
            });

            vh.llCountry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns 全国 with an empty province.
                    intent.putExtra("city","全国");
                    intent.putExtra("province","");
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
            if (hasCountry){
                vh.llCountry.setVisibility(View.VISIBLE);
                // The location block gets the taller height when the 全国 row is visible and the
                // shorter one when that row is gone.
                vh.llLocation.getLayoutParams().height = (int) getResources().getDimension(R.dimen.dp_154);
            }else {
                vh.llCountry.setVisibility(View.GONE);
                vh.llLocation.getLayoutParams().height = (int) getResources().getDimension(R.dimen.dp_126);
            }
        }

        @Override
        public int getItemViewType() {
            return HEADER_VIEW_TYPE;
        }

        /**
         * Besides its own two rows, this holder writes llCity, tvCurrentCity, tvLocationTag and
         * llCurrentCity into the activity's fields, so a later holder replaces the references held
         * by an earlier one.
         */
        private class HeaderViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llCountry;
            LinearLayout llLocation;

            public HeaderViewHolder(View view) {
                super(view);
                tvLocationTag = view.findViewById(R.id.tv_tag);
                llCountry = view.findViewById(R.id.ll_country);
                llCity = view.findViewById(R.id.ll_city);
                tvCurrentCity = view.findViewById(R.id.tv_current_city);
                llCurrentCity = view.findViewById(R.id.ll_current_city);
                // The retry row stays inert until the listener receives a non-null location.
                llCurrentCity.setClickable(false);
                llCurrentCity.setEnabled(false);
                llLocation = view.findViewById(R.id.ll_location);
                llLocation.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Location starts directly when coarse location is already granted, or when the platform is
     * below API 23, where permissions are granted at install. Otherwise five permissions are
     * requested at once.
     */
    private void requestLocationPermission(){
        if (Build.VERSION.SDK_INT >= 23) {//做动态权限申请
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                startLocation();
            }else {
                // requestEach emits once per permission. startLocation runs only when coarse
                // location is granted, and each denied one shows its own toast.
                rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    DLog.log(permission.name + " is granted.");
                                    if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {
                                        startLocation();
                                    }

                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    DLog.log(permission.name + " is denied. More info should be provided.");
                                    ToastUtil.show(R.mipmap.error_expression,getString(R.string.deny_permission));
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    DLog.log(permission.name + " is denied.");
                                    ToastUtil.show(R.mipmap.error_expression,getString(R.string.deny_permission_app));
                                }
                            }
                        });
            }
        }else {//系统低于23，直接走定位
            startLocation();
        }
    }

    private void startLocation(){
        // Any running client is stopped and destroyed first, so repeated retry taps never leave
        // two clients reporting to the same listener.
        if (locationClient != null){
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        locationClient = new AMapLocationClient(ProvinceActivity.this);
        locationClient.setLocationListener(locationListener);
        locationClient.setLocationOption(createLocationOption());
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // If no fix has arrived the client is still held here, so it is released before
        // super.onDestroy. After a fix the listener has already nulled it.
        if (locationClient != null){
            locationClient.setLocationListener(null);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }


    public static void start(Context context,BaseFragment fragment,int initialType){
        // Every start variant uses request code 201 and adds the new-task flag when the context is
        // not an activity. The fragment variants deliver the result to that fragment.
        Intent intent = new Intent(context, ProvinceActivity.class);
        intent.putExtra("type",initialType);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fragment.startActivityForResult(intent,201);
    }

    public static void start(Context context, BaseFragment fragment){
        Intent intent = new Intent(context, ProvinceActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fragment.startActivityForResult(intent,201);
    }

    /**
     * This variant and the two that follow cast the context to BaseNormalActivity, so the context
     * must be such an activity.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, ProvinceActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ((BaseNormalActivity) context).startActivityForResult(intent,201);
    }

    public static void start(Context context,boolean hasCountry){
        Intent intent = new Intent(context, ProvinceActivity.class);
        // Only hasCountry is sent, so in initData the type stays -1 and hasAllProvince stays true.
        intent.putExtra("hasCountry",hasCountry);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ((BaseNormalActivity) context).startActivityForResult(intent,201);
    }

    public static void start(Context context,boolean hasCountry,boolean hasAllProvince){
        Intent intent = new Intent(context, ProvinceActivity.class);
        intent.putExtra("hasCountry",hasCountry);
        intent.putExtra("hasAllProvince",hasAllProvince);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ((BaseNormalActivity) context).startActivityForResult(intent,201);
    }
}
