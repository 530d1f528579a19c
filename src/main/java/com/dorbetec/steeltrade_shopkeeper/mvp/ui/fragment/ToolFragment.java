/*
 * Shows the shop-tools screen: whether the shop is open, the real-name authentication state, the
 * shop link, a banner carousel and a set of tool entries that open other screens. Data flows from
 * presenter requests into the view callbacks. loadData runs on each resume and on a
 * HomeOpenShopEvent, and asks for shop status and authentication status. showShopStatus records
 * shopOpened and, for an open shop, requests shop info; any shop info delivered to showTopInfo is
 * kept and persisted. Click handling reads the shared shopOpened and shopInfo fields, so taps made
 * before those callbacks arrive see a closed shop or no shop info. The banner is requested once in
 * initData, and its autoplay follows the fragment's visibility.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerToolComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopInfoContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.HomeOpenShopEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SysInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UpdateToolIdEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ToolPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.DataAnalysisMainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.FollowActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HistoryShareActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HotEventsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.IdentityAuthenticationActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.IdentityAuthenticationResultActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LinkConversionActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyBenefitsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyOrderActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyProductResourceActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PosterActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PriceQuotationActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopManageActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopPreviewActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SteelCalculatorActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WeStoreWebsiteActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBannerNormal;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 店铺管理内部工具
 */
public class ToolFragment extends BaseNormalFragment<ToolPresenter> implements ShopInfoContract2.ShopInfoView {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_shop_url)
    TextView tvShopUrl;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.iv_real_state)
    ImageView ivRealState;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_compute)
    LinearLayout llCompute;
    @BindView(R.id.ll_hangqing)
    LinearLayout llHangqing;
    private int index;

    /**
     * Holds the banner items currently shown. It is cleared and refilled rather than replaced, so
     * the carousel's click listener always indexes into the latest contents.
     */
    private List<BannerEntity> bannerList = new ArrayList<>();
    @BindView(R.id.rv_banner)
    RecyclerViewBannerNormal rvBanner;
    /**
     * Last value passed to showShopStatus. It is false until then, so the gated tool entries treat
     * the shop as not opened until the status arrives.
     */
    private boolean shopOpened;
    /**
     * Set only by showTopInfo from a non-null value and never cleared. The open-shop and copy
     * handlers check it for null.
     */
    private ShopInfoPo shopInfo;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    @BindView(R.id.ll_poster)
    LinearLayout llPoster;
    @BindView(R.id.ll_address_change)
    LinearLayout llAddressChange;
    private SysInfoPo sysInfo;
    @BindView(R.id.ll_data_asys)
    LinearLayout llDataAsys;
    private boolean loaded = true;
    @BindView(R.id.ll_tixian)
    LinearLayout llTixian;
    @BindView(R.id.ll_active)
    LinearLayout llActive;
    @BindView(R.id.ll_share_history)
    LinearLayout llShareHistory;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;
    @BindView(R.id.ll_product_management)
    LinearLayout llProductManagement;
    @BindView(R.id.ll_shop_info)
    LinearLayout llShopInfo;
    @BindView(R.id.ll_share_web)
    LinearLayout llShareWeb;
    @BindView(R.id.ll_shop_url)
    LinearLayout llShopUrl;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.rl_open_shop)
    RelativeLayout rlOpenShop;
    @BindView(R.id.ll_state)
    LinearLayout llState;

    /**
     * Takes no arguments, so all screen state comes from presenter callbacks after the view
     * exists.
     */
    public static ToolFragment newInstance() {
        ToolFragment fragment = new ToolFragment();
        return fragment;
    }

    /**
     * Any HomeOpenShopEvent triggers the same reload as onResume; the event's content is not read.
     */
    @Subscriber
    private void onEventMainThread(HomeOpenShopEvent event) {
        loadData(true);
    }

    /**
     * Stops carousel autoplay without hiding the fragment. A later onHiddenChanged(false) or a new
     * banner result in showSteelBanner turns it back on.
     */
    public void pauseBanner() {
        DLog.log("##mainSetAutoPlaying");
        rvBanner.setAutoPlaying2(false, "店铺工具");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // fragment. Calls on mPresenter elsewhere are guarded for null.
        DaggerToolComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showTopInfo(ShopInfoPo shopInfoPo) {
        // A null result leaves the previous shopInfo and the stored values untouched.
        if (shopInfoPo != null) {
            shopInfo = shopInfoPo;
            DLog.log("shopId;" + shopInfoPo.id);
            // id must be a decimal integer string. Otherwise parseInt throws
            // NumberFormatException, and the saves after this line are skipped, although shopInfo
            // has already been replaced.
            SharedPreferencesUtil.saveCommonInt("shop_id", Integer.parseInt(shopInfoPo.id));
            SharedPreferencesUtil.saveCommonString("shop_logo", shopInfoPo.logoUrl);
            SharedPreferencesUtil.saveSingleObject("shop_info", shopInfoPo);
            SharedPreferencesUtil.saveCommonString("shopname", shopInfoPo.shopName);
            SharedPreferencesUtil.saveCommonString("shop_url", shopInfoPo.managerShopUrl);
            SharedPreferencesUtil.saveCommonString("shop_main_type", shopInfoPo.mainType);
            // The URL shown here is the same field the copy handler puts on the clipboard.
            tvShopUrl.setText(shopInfoPo.managerShopUrl);
        }
    }

    @Override
    public void showSteelBanner(List<BannerEntity> result) {
        // When the result is empty, the carousel is hidden and bannerList keeps its previous
        // items.
        if (!Tools.isEmptyList(result)) {
            rvBanner.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(result);
            DLog.log("##showBanner");
            // A tap logs an analytics event, then lets Tools.adsJump resolve the tapped position
            // against bannerList.
            rvBanner.initBannerImageView(bannerList, position -> {
                MobclickAgent.onEvent(getActivity(), "home_page_rotation_chart", getString(R.string.home_page_rotation_chart));
                Tools.adsJump(getActivity(), bannerList, position);
            });
            rvBanner.setAutoPlaying(true);
        } else {
            rvBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSysInfo(SysInfoPo sysInfoPo) {

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Requests both statuses together. The certification request passes false, whereas the
        // real-name entry passes true; showShopInfoWithStatus starts a screen only when its flag
        // is true.
        if (mPresenter != null) {
            mPresenter.loadShopStatus();
            mPresenter.loadCertificationStatus(false);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base destroy runs, so the @Subscriber methods stop receiving
        // events for this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Autoplay tracks visibility: hidden=true stops it and hidden=false restarts it, so a
        // hidden carousel does not keep scrolling.
        rvBanner.setAutoPlaying2(!hidden, "店铺工具");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so status changes made in screens launched from here show up
        // when the user comes back.
        loadData(true);
    }

    @OnClick({R.id.ll_compute, R.id.ll_hangqing,
            R.id.ll_shiming, R.id.ll_address_change, R.id.ll_data_asys, R.id.tv_copy, R.id.iv_copy, R.id.rl_open_shop, R.id.ll_tixian,
            R.id.ll_active, R.id.ll_share_history, R.id.ll_collection, R.id.ll_my_order, R.id.ll_product_management,
            R.id.ll_shop_info, R.id.ll_share_web, R.id.ll_poster

    })
    public void onViewClicked(View view) {
        // Each case logs an analytics event with a key and a localized label before acting, except
        // the two copy ids, which log nothing.
        switch (view.getId()) {
            case R.id.ll_compute:
                MobclickAgent.onEvent(getActivity(), "steel_calculator", getString(R.string.steel_calculator));
                SteelCalculatorActivity.launch((Context) getActivity());

                break;
            case R.id.ll_hangqing:
                MobclickAgent.onEvent(getActivity(), "price_quotation", getString(R.string.price_quotation));
                PriceQuotationActivity.start((Context) getActivity());
                break;
            case R.id.ll_share_history:
                MobclickAgent.onEvent(getActivity(), "history_share", getString(R.string.history_share));
                HistoryShareActivity.launch((Context) getActivity());
                break;
            case R.id.ll_shiming:
                MobclickAgent.onEvent(getActivity(), "real_name_authorization", getString(R.string.real_name_authorization));
                // Does not navigate by itself. It requests the certification status with true, the
                // same flag under which showShopInfoWithStatus opens a screen that depends on
                // realStatus.
                if (mPresenter != null) {
                    mPresenter.loadCertificationStatus(true);
                }
                break;
            case R.id.ll_address_change:
                MobclickAgent.onEvent(getActivity(), "link_conversion", getString(R.string.link_conversion));
                LinkConversionActivity.start((Context) getActivity());
                break;
            case R.id.ll_data_asys:
                MobclickAgent.onEvent(getActivity(), "data_analysis", getString(R.string.data_analysis));
                // Whether the Runnable runs is decided by LoginUtil.checkOpenShop from the cached
                // shopOpened. So before showShopStatus has been called, it sees false. The
                // product, shop-info and share-web entries below are gated the same way.
                LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopOpened, new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(getActivity(), DataAnalysisMainActivity.class));
                    }
                });
                break;
            case R.id.tv_copy:
            case R.id.iv_copy:
                // The text and the icon share this case. If no shop info has been received, or its
                // URL is empty, nothing happens and no message appears.
                if (shopInfo != null && !Tools.isEmptyStr(shopInfo.managerShopUrl)) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("PC链接", shopInfo.managerShopUrl);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.show("复制链接成功");
                }

                break;
            case R.id.rl_open_shop:
                // An open shop with shopInfo present goes to the preview. An open shop without
                // shopInfo only requests the info, so the user must tap again after it arrives. A
                // closed shop goes to the open-shop website screen.
                if (shopOpened) {
                    MobclickAgent.onEvent(getActivity(), "micro_store_webpage", getString(R.string.micro_store_webpage));
                    if (shopInfo != null) {
                        ShopPreviewActivity.start((Context) getActivity());
                    } else {
                        if (mPresenter != null) {
                            mPresenter.loadShopInfo();
                        }
                    }
                } else {
                    MobclickAgent.onEvent(getActivity(), "open_micro_store", getString(R.string.open_micro_store));
                    WeStoreWebsiteActivity.start((Context) getActivity());
                }
                break;
            case R.id.ll_tixian:
                MobclickAgent.onEvent(getActivity(), "income_withdrawal", getString(R.string.income_withdrawal));
                startActivity(new Intent(getActivity(), MyBenefitsActivity.class));
                break;
            case R.id.ll_active:
                MobclickAgent.onEvent(getActivity(), "hot_events", getString(R.string.hot_events));
                HotEventsActivity.start((Context) getActivity());
                break;
            case R.id.ll_collection:
                MobclickAgent.onEvent(getActivity(), "tool_favorites", getString(R.string.favorites));
                FollowActivity.start(getActivity(), "follow_product");
                break;
            case R.id.ll_my_order:
                MobclickAgent.onEvent(getActivity(), "my_order", getString(R.string.my_order));
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.ll_product_management:
                MobclickAgent.onEvent(getActivity(), "commodity_management", getString(R.string.commodity_management));
                LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopOpened, new Runnable() {
                    @Override
                    public void run() {
                        MyProductResourceActivity.start((Context) getActivity());
                    }
                });
                break;
            case R.id.ll_shop_info:
                MobclickAgent.onEvent(getActivity(), "shop_information", getString(R.string.shop_information));
                LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopOpened, new Runnable() {
                    @Override
                    public void run() {
                        ShopManageActivity.launch((Context) getActivity());
                    }
                });
                break;
            case R.id.ll_share_web:
                MobclickAgent.onEvent(getActivity(), "sharing_website", getString(R.string.sharing_website));
                LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopOpened, new Runnable() {
                    @Override
                    public void run() {
                        ShopPreviewActivity.start((Context) getActivity());
                    }
                });
                break;
            case R.id.ll_poster:
                MobclickAgent.onEvent(getActivity(), "creative_posters", getString(R.string.creative_posters));
                startActivity(new Intent(getActivity(), PosterActivity.class));
                break;
            default:
                break;
        }
    }

    @Subscriber
    private void onEventMainThread(UpdateToolIdEvent event) {
        if (mPresenter != null) {
            mPresenter.loadCertificationStatus(false);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.tool_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Turns on dark status-bar text for this fragment.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        if (mPresenter != null) {
            // The banner is requested only here, once per view creation, unlike the statuses,
            // which are reloaded on each resume.
            mPresenter.loadBanner(47);
        }
    }

    @Override
    public void showShopStatus(boolean status) {
        // Stored before the view updates, because the gated click handlers read this field.
        this.shopOpened = status;
        if (status) {//店铺已经开通
            tvState.setBackgroundResource(R.drawable.shape_b8a663_solid_9);
            tvState.setText("已开通");
            tvTip.setText("预览分享店铺");
            llShopUrl.setVisibility(View.VISIBLE);
            //已经开通店铺才获取店铺数据
            if (mPresenter != null) {
                // Shop info is requested only for an open shop. For a closed shop, shopInfo stays
                // at whatever was received earlier, which is null at first.
                mPresenter.loadShopInfo();
            }
        } else {//店铺未开通
            tvState.setBackgroundResource(R.drawable.shape_ccccc_solid_9);
            tvState.setText("未开通");
            tvTip.setText("了解并开通");
            // The shop URL row is visible only while the shop is reported open.
            llShopUrl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCertificationStatus(ShopInfoPo shopInfo) {

    }

    /**
     * A null value is ignored, and so is a null realStatus after it is saved. The status is saved
     * before the switch, so any value is persisted, even one that has no case.
     */
    @Override
    public void showShopInfoWithStatus(ShopInfoPo shopInfo, boolean flag) {
        if (shopInfo == null) return;

        SharedPreferencesUtil.saveCommonString("authentication_status", shopInfo.realStatus);
        if (shopInfo.realStatus == null) return;

        switch (shopInfo.realStatus) {//0：未认证 1：已认证 2：认证中 3：认证失败
            case "0":
                ivRealState.setImageResource(R.mipmap.gongju_weirenzheng);
                // With flag false, only the icon changes. Status 0 opens the authentication form;
                // the other statuses open the result screen with a type extra.
                if (flag) {
                    startActivity(new Intent(getActivity(), IdentityAuthenticationActivity.class));
                }
                break;
            case "1":
                ivRealState.setImageResource(R.mipmap.gongju_yirenzheng);
                // The result screen receives type 3 for status 1, type 1 for status 2 and type 2
                // for status 3, so the extra does not equal the status number.
                if (flag) {
                    startActivity(new Intent(getActivity(), IdentityAuthenticationResultActivity.class).putExtra("type", 3));
                }
                break;
            case "2":
                ivRealState.setImageResource(R.mipmap.gongju_renzhengzhong);
                if (flag) {
                    startActivity(new Intent(getActivity(), IdentityAuthenticationResultActivity.class).putExtra("type", 1));
                }
                break;
            case "3":
                ivRealState.setImageResource(R.mipmap.gongju_renzhengshibai);
                if (flag) {
                    startActivity(new Intent(getActivity(), IdentityAuthenticationResultActivity.class).putExtra("type", 2));
                }
                break;
        }
    }
}
