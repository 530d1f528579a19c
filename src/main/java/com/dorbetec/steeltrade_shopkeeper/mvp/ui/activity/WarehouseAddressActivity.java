/*
 * Shows a warehouse destination on an AMap map, measures the truck route distance to it from the
 * device's position, and hands navigation off to an installed external map app. initData reads the
 * destination and address from the launch intent, places a marker, starts the permission check and
 * creates the RouteSearch. A location fix then arrives in onLocationChanged, which enables the
 * my-location layer and starts an asynchronous truck route query; onTruckRouteSearched writes its
 * answer into the distance label. Tapping submit checks which of two map packages are installed
 * and opens a bottom popup, where each row builds a deep-link intent. The MapView gets the
 * activity's lifecycle calls forwarded by the overrides.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerWarehouseAddressComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.PlainContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.WarehouseAddressPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.MapAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class WarehouseAddressActivity extends BaseNormalActivity<WarehouseAddressPresenter> implements PlainContract.View2, AMapLocationListener,
        RouteSearch.OnTruckRouteSearchListener {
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
    @BindView(R.id.map)
    MapView mMap;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Null until locating starts; recreated on each startLocating call and released in onDestroy.
     */
    private AMapLocationClient locationClient = null;
    private AMap aMap;
    private MyLocationStyle locationStyle;
    /**
     * Device position from the latest successful fix; both stay 0 until then.
     */
    private double latitude;
    private double longitude;
    /**
     * Destination read from the intent in initData; used for the marker, the route query and both
     * deep links.
     */
    private double destLatitude;
    private double destLongitude;
    private RxPermissions rxPermissions;
    /**
     * Created at the end of initData; onLocationChanged calls it to attach the listener and start
     * the route query.
     */
    private RouteSearch routeSearch;
    /**
     * Address text from the intent; shown in the label and URI-encoded into the deep links as the
     * destination name.
     */
    private String address;

    /**
     * Longitude goes under the key "log", which initData reads back under the same key. A context
     * that is not an Activity has no task to join, so NEW_TASK is added.
     */
    public static void start(Context context, String addr, String lon, String lat) {
        Intent intent = new Intent(context, WarehouseAddressActivity.class);
        intent.putExtra("addr", addr);
        intent.putExtra("log", lon);
        intent.putExtra("lat", lat);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 定位参数
     */
    private AMapLocationClientOption buildLocationOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置不优先使用gps
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // This is a static setter, so the protocol applies process-wide, not only to this option
        // object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }

    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    private void requestPermissionsAndLocate() {
        // Below API 23 permissions are granted at install time, so locating starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only coarse location is checked; if it is already granted, no request is made for
            // the other three permissions.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // requestEach emits one result per permission, so the subscriber runs once for
                // each of the four.
                rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                DLog.log(permission.name + " is granted.");
                                // Locating starts only from the coarse-location result, so the
                                // fine-location result does not start it a second time.
                                if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {
                                    startLocating();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                                DLog.log(permission.name + " is denied. More info should be provided.");
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                DLog.log(permission.name + " is denied.");
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                            }
                        });
            } else {
                startLocating();
            }
        } else {
            startLocating();
        }
    }

    /**
     * 开始定位
     */
    private void startLocating() {

        // Stops any earlier client before replacing it, so a repeated call does not leave two
        // clients reporting to this listener.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient = null;
        }
        locationClient = new AMapLocationClient(this);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 设置定位参数
        locationClient.setLocationOption(buildLocationOption());
        // 启动定位
        locationClient.startLocation();
    }
    /**
     * Linear scan of every installed package for an exact package-name match; returns false when
     * the list is null or empty.
     */
    private boolean isAppInstalled(String uri) {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if(pinfo != null) {
            for(PackageInfo info : pinfo) {
                if(info.packageName.equals(uri)) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.warehouse_address);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both the map view and the location client are released here; the client is also nulled
        // so later null checks see it gone.
        if (null != mMap) {
            mMap.onDestroy();
        }
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Failed fixes are only logged; the distance label then keeps the text set in initData.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // 获取定位信息
                int locationType = aMapLocation.getLocationType();
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();

                // Map style, my-location layer and zoom are applied again on every successful fix.
                locationStyle = new MyLocationStyle();
                locationStyle.interval(2000);
                locationStyle.myLocationType(5);
                aMap.setMyLocationStyle(locationStyle);
                aMap.setMyLocationEnabled(true);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(10.9f));

                // The listener is attached here, just before the query, not when routeSearch is
                // created.
                routeSearch.setOnTruckRouteSearchListener(this);
                DLog.log("mLatitude=" + latitude);
                DLog.log("mLongitude=" + longitude);
                LatLonPoint start = new LatLonPoint(latitude, longitude);//起点
                LatLonPoint end = new LatLonPoint(destLatitude, destLongitude);//终点
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
                // The result arrives asynchronously in onTruckRouteSearched.
                RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(fromAndTo, 1, null, 4);//货车路径查询条件
                routeSearch.calculateTruckRouteAsyn(query);
            } else {
                DLog.log("location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView needs the host lifecycle forwarded; onCreate is forwarded in initData and
        // onDestroy in onDestroy.
        mMap.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    @Override
    public void onTruckRouteSearched(TruckRouteRestult truckRouteRestult, int i) {
        DLog.log("truckRouteRestult=" + truckRouteRestult);
        DLog.log("i=" + i);
        // Logging only, guarded on its own so a null result or empty path list is logged without
        // calling get(0).
        if (null != truckRouteRestult && null != truckRouteRestult.getPaths() && truckRouteRestult.getPaths().size() > 0) {
            DLog.log("Distance=" + truckRouteRestult.getPaths().get(0).getDistance());
            DLog.log("TollDistance=" + truckRouteRestult.getPaths().get(0).getTollDistance());
        }
        // Only callback code 1000 with at least one path updates the label, using the first path.
        // Example: 850 is shown as "850.0" by float concatenation; 2345 passes 2.345 and 1 to
        // Tools.round and gets "千" appended.
        if (i == 1000) {
            if (null != truckRouteRestult && null != truckRouteRestult.getPaths()) {
                if (truckRouteRestult.getPaths().size() > 0) {
                    float distance = truckRouteRestult.getPaths().get(0).getDistance();
                    if (distance < 1000) {
                        mTvDistance.setText(String.format(getString(R.string.distance), "" + distance));
                    } else {
                        mTvDistance.setText(String.format(getString(R.string.distance), Tools.round(distance / 1000, 1) + "千"));
                    }
                }
            }
        }
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked() {
        // Picks the chooser mode: 1 when only com.autonavi.minimap is installed, 2 when only
        // com.baidu.BaiduMap is, 3 when both are; with neither a toast is shown. Each condition
        // rescans the installed package list.
        if(!isAppInstalled("com.baidu.BaiduMap") && !isAppInstalled("com.autonavi.minimap")){
            ToastUtil.show(R.mipmap.error_expression,"请你安装地图");
        }else if (!isAppInstalled("com.baidu.BaiduMap") && isAppInstalled("com.autonavi.minimap")){//有高德
            showMapChooser(1,mTvSubmit);
        }else if (isAppInstalled("com.baidu.BaiduMap") && !isAppInstalled("com.autonavi.minimap")){//有百度
            showMapChooser(2,mTvSubmit);
        }else if (isAppInstalled("com.baidu.BaiduMap") && isAppInstalled("com.autonavi.minimap")){//有两种地图
            showMapChooser(3,mTvSubmit);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component takes this activity as the view and injects its dependencies,
        // including the presenter.
        DaggerWarehouseAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        address = getIntent().getStringExtra("addr");
        // A missing or empty "lat" or "log" falls back to fixed default coordinates; a non-numeric
        // string makes parseDouble throw NumberFormatException.
        if(Tools.isEmptyStr(getIntent().getStringExtra("lat"))){
            destLatitude = 39.9091436994;
        }else {
            destLatitude = Double.parseDouble(getIntent().getStringExtra("lat"));
        }
        if(Tools.isEmptyStr(getIntent().getStringExtra("log"))){
            destLongitude = 116.4619016647;
        }else {
            destLongitude = Double.parseDouble(getIntent().getStringExtra("log"));
        }
        mTvAddress.setText(address);
        // start() never writes "distance", so launches through it show the format with an empty
        // value until a route result arrives.
        mTvDistance.setText(String.format(getString(R.string.distance),getIntent().getStringExtra("distance") == null ? "" : getIntent().getStringExtra("distance")));

        // MapView.onCreate must run before getMap and before any marker or camera call.
        mMap.onCreate(savedInstanceState);

        aMap = mMap.getMap();
        rxPermissions = new RxPermissions(this);
        requestPermissionsAndLocate();

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(destLatitude, destLongitude));
        markerOption.visible(true);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.cangkudizhi_dingwei)));
        markerOption.setFlat(true);
        aMap.addMarker(markerOption);

        // Centres the camera on the destination marker.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(destLatitude, destLongitude)));

        // Must exist before the first location callback, which uses it without a null check.
        routeSearch = new RouteSearch(this);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_warehouse_address;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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

    @Override
    public void loadData(boolean pullToRefresh) {

    }
    /**
     * The choser value sets both the list content and, in the click handler, which intent a row
     * opens. In mode 3 row 0 is the first package and row 1 the second, matching the order the
     * items are added.
     */
    private void showMapChooser(int choser,View parent ) {
        View view = View.inflate(this, R.layout.dialog_date, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        TextView dismiss = (TextView) view.findViewById(R.id.btn_cancel);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setFocusable(true);

        List<String> items = new ArrayList<>();
        if (choser == 1)
            items.add(getString(R.string.gao_de_map));
        else if (choser == 2)
            items.add(getString(R.string.bai_du_map));
        else if (choser == 3) {
            items.add(getString(R.string.gao_de_map));
            items.add(getString(R.string.bai_du_map));
        }
        // Rows use the item_date layout inside the dialog_date view inflated above.
        MapAdapter adapter = new MapAdapter(R.layout.item_date, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (choser == 1) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.autonavi.minimap");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Passes the destination unconverted; the sourceApplication value and the trailing
                // parameters are fixed.
                intent.setData(Uri.parse("androidamap://route?" + "sourceApplication=2131689534" + "&sname=我的位置" + "&dlat=" + destLatitude + "&dlon=" + destLongitude + "&dname=" + Uri.encode(address) + "&dev=0&m=0&t=0"));
                startActivity(intent);
            } else if (choser == 2) {
                // Only this link gets converted coordinates; the other package's link uses the raw
                // destination.
                LatLng latLng = convertCoordinates(new LatLng(destLatitude, destLongitude));
                Intent intent = new Intent();
                // No package is set, so the system resolves the baidumap scheme; src carries this
                // app's package name.
                intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"+latLng.latitude+","+latLng.longitude+"|name:"+Uri.encode(address)+"&mode=driving&src="+getPackageName()));
                startActivity(intent);
            } else if (choser == 3) {
                if (position == 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.autonavi.minimap");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("androidamap://route?" + "sourceApplication=2131689534" + "&sname=我的位置" + "&dlat=" + destLatitude + "&dlon=" + destLongitude + "&dname=" + Uri.encode(address) + "&dev=0&m=0&t=0"));
                    startActivity(intent);
                } else if (position == 1) {
                    LatLng latLng = convertCoordinates(new LatLng(destLatitude, destLongitude));
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"+latLng.latitude+","+latLng.longitude+"|name:"+Uri.encode(address)+"&mode=driving&src="+getPackageName()));
                    startActivity(intent);
                }
            }
            // Runs after any row click, including a position that matches no branch.
            popupWindow.dismiss();
        });
        // Cancel only closes the popup without starting any intent.
        dismiss.setOnClickListener(v -> popupWindow.dismiss());
        //设置背景色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        //在父视图底部显示PopupWindow
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }
    /**
     * Turns the point into polar form, nudges the radius by 0.00002·sin(lat·π) and the angle by
     * 0.000003·cos(lon·π), converts back, then adds 0.0065 to longitude and 0.006 to latitude.
     * Example: (0, 0) gives z = 0, so the result is lat 0.006, lon 0.0065.
     */
    public static LatLng convertCoordinates(LatLng latLng) {
        double x = latLng.longitude, y = latLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double tempLon = z * Math.cos(theta) + 0.0065;
        double tempLat = z * Math.sin(theta) + 0.006;
        return new LatLng(tempLat, tempLon);
    }
}
