/*
 * Shows one steel-market product's detail screen. From there the user can follow the product, add
 * it to a selection list, proxy it into their own shop, message the seller, share it and browse
 * recommended products. initData reads the "id", "position" and "which" extras, wires the
 * recommendation list and calls loadData, which asks the presenter for the detail, the cart count
 * and recommendations; the presenter answers through the View2 callbacks such as
 * showProductDetail, showShopInfo and showRecommendList. The last received detailPo and shopInfo
 * gate most tap actions. Leaving by the header or the back key returns needRefresh,
 * thisDetailProxy, position and which to the caller in a RESULT_OK intent.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductDetailContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerSelectionMarketProductDetailComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BackToHomeEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BackToMsgEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductDetailEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShoppingCartNumberEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketDetailPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketProductDetailPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommenProductAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.CenterDialog;
import com.dorbetec.steeltrade_shopkeeper.rongyun.product.message.ProductMessage;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 点击商品详情页
 */
public class SelectionMarketProductDetailActivity extends BaseNormalActivity<SelectionMarketProductDetailPresenter>
        implements ProductDetailContract.View2, OnRefreshListener, OnLoadMoreListener, CommonPopupWindow.PopupViewListener {

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_normal_shop)
    LinearLayout llNormalShop;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.ll_seller_home)
    LinearLayout llSellerHome;
    @BindView(R.id.coordinatorlayout)
    LinearLayout coordinatorlayout;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.fl_share)
    LinearLayout flShare;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_normal_title)
    TextView tvNormalTitle;
    @BindView(R.id.iv_normal)
    RoundedImageView ivNormal;
    @BindView(R.id.tv_shop_sale)
    TextView tvShopSale;
    @BindView(R.id.tv_shop_collection)
    TextView tvShopCollection;
    @BindView(R.id.swipe_target)
    NestedScrollView swipeTarget;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tv_yong)
    TextView tvYong;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_im)
    LinearLayout llIm;
    @BindView(R.id.ll_shopping_cart)
    LinearLayout llShoppingCart;
    @BindView(R.id.tv_pay_order)
    TextView tvPayOrder;
    @BindView(R.id.iv_detail_image)
    ImageView ivDetailImage;
    @BindView(R.id.tv_title_price)
    TextView tvTitlePrice;
    @BindView(R.id.tv_title_update_time)
    TextView tvTitleUpdateTime;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.ll_yong)
    LinearLayout llYong;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.tv_yunshu)
    TextView tvYunshu;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_info_product)
    TextView tvInfoProduct;
    @BindView(R.id.tv_info_mat)
    TextView tvInfoMat;
    @BindView(R.id.tv_info_spa)
    TextView tvInfoSpa;
    @BindView(R.id.tv_info_home)
    TextView tvInfoHome;
    @BindView(R.id.tv_info_weight)
    TextView tvInfoWeight;
    @BindView(R.id.tv_info_type)
    TextView tvInfoType;
    @BindView(R.id.tv_info_jibie)
    TextView tvInfoJibie;
    @BindView(R.id.tv_info_zhibaoshu)
    TextView tvInfoZhibaoshu;
    @BindView(R.id.tv_info_warehouse)
    TextView tvInfoWarehouse;
    @BindView(R.id.tv_info_addr)
    TextView tvInfoAddr;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.tv_good_comment)
    TextView tvGoodComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rc_comment)
    RecyclerView rcComment;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.ll_recommend_public)
    LinearLayout llRecommendPublic;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.tv_titles)
    TextView tvTitles;

    /**
     * Last shop info received from the presenter; its collectionCount is adjusted locally after a
     * follow or unfollow so the counter text changes without reloading the shop.
     */
    private ShopInfoPo shopInfo;
    /**
     * Backing list handed to recommendAdapter at construction; showRecommendList clears and
     * refills this same instance so the adapter keeps seeing it.
     */
    private List<ProductInfoPo> recommendList = new ArrayList<>();
    /**
     * Product id from the "id" extra; used to load the detail and to open the full comment list.
     */
    private String detailId;
    /**
     * Set by onLoadMore; while true, each showRecommendList call turns load-more off on the swipe
     * layout.
     */
    private boolean loadingMore = false;
    private CommenProductAdapter recommendAdapter;
    /**
     * Mirrors whether the product is followed; on a tap of ll_collection it selects
     * unfollowProduct when true and followProduct when false.
     */
    private boolean collected;
    /**
     * Rebuilt on every menu tap in onViewClicked, then shown or hidden by showMenuPopup.
     */
    private CommonPopupWindow menuPopup;
    /**
     * Null until a detail arrives, and set to null again when the presenter delivers no detail;
     * the back result reports needRefresh exactly when this is null.
     */
    private SteelMarketDetailPo detailPo;
    /**
     * Sum of two unread counters read from SharedPreferences in loadData; shown on tvTip and in
     * the menu popup.
     */
    private int unreadCount;
    /**
     * True once the detail reports proxyStatus "1" or a proxy succeeds; returned to the caller as
     * thisDetailProxy.
     */
    private boolean proxied = false;
    /**
     * Caller's list index from the "position" extra, -1 when absent; echoed back unchanged in the
     * result intent.
     */
    private int position;
    /**
     * One dialog reference shared by the three badge dialogs (subsidy, seller return, rebate) so a
     * new one can dismiss the old.
     */
    private BaseBottomDialog commissionDialog;
    @BindView(R.id.ll_info_addr)
    LinearLayout llInfoAddr;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.ll_bu)
    LinearLayout llBu;
    @BindView(R.id.tv_bu)
    TextView tvBu;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.iv_liucheng)
    ImageView ivLiucheng;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.v_title_line)
    View vTitleLine;
    @BindView(R.id.tv_share_yong)
    TextView tvShareYong;
    @BindView(R.id.tv_share_earn)
    TextView tvShareEarn;
    @BindView(R.id.cl_manager)
    LinearLayout clManager;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    @Override
    public void initHeaderBack() {
        // Builds the same result intent as onKeyDown, so leaving via the header or the back key
        // tells the caller the same thing.
        LinearLayout header = (LinearLayout) findViewById(R.id.header_back);
        if (header != null) {
            header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // needRefresh is true only when no detail was loaded, letting the caller
                    // reload a list whose item may be gone.
                    intent.putExtra("needRefresh", detailPo == null);
                    intent.putExtra("thisDetailProxy", proxied);
                    intent.putExtra("position", position);
                    intent.putExtra("which", which);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public View getStatusTargetView() {
        return layout;
    }

    /**
     * Toggles the menu popup: a showing popup is dismissed, otherwise it is placed below the menu
     * icon. It relies on onViewClicked having just created menuPopup.
     */
    private void showMenuPopup() {
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        } else {
            // From API 24 the popup is placed at absolute screen coordinates; earlier versions use
            // showAsDropDown relative to the icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int[] location = new int[2];
                ivMenu.getLocationOnScreen(location);
                int popHeight = menuPopup.getHeight();
                //适配不同分辨率屏幕高度
                if (popHeight == -1 || Tools.screenHeight <= popHeight) {
                    // Height is clamped to the space under the icon, e.g. screenHeight 1920, icon
                    // top 100 and icon height 80 give 1920 - 100 - 80 = 1740.
                    int height = Tools.screenHeight - location[1] - ivMenu.getHeight();
                    menuPopup.setHeight(height);
                }
                // x is the screen width minus the popup width minus dp_10, plus the icon's x; y is
                // just under the icon's bottom edge.
                menuPopup.showAtLocation(ivMenu, Gravity.NO_GRAVITY, (int) (Tools.screenWidth - menuPopup.getWidth() - getResources().getDimension(R.dimen.dp_10)) + location[0], location[1] + ivMenu.getHeight());
                menuPopup.update();
            } else {
                if (menuPopup != null) {
                    // Same x offset as above, but relative to the icon, with y offset 0 so the
                    // popup hangs directly below it.
                    menuPopup.showAsDropDown(ivMenu, (int) (Tools.screenWidth - menuPopup.getWidth() - getResources().getDimension(R.dimen.dp_10)), 0);
                    menuPopup.update();
                }
            }
        }
    }


    @Override
    public void showLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }

    }

    @Override
    public void hideLoading() {

        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (mPresenter.pageIndex != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public void showFollowResult(boolean success) {
        if (success) {
            collected = false;
            ToastUtil.show(R.mipmap.tanchuang_kongxin, "取消收藏成功");
            ivCollect.setImageResource(R.mipmap.xiangqing_shoucang_kongxin2);
            // e.g. 3 becomes 2, while null or 0 both become 0.
            shopInfo.collectionCount = shopInfo.collectionCount == null || shopInfo.collectionCount == 0 ? 0 : (shopInfo.collectionCount - 1);
            tvShopCollection.setText(Tools.setCollectPerson(shopInfo.collectionCount));
        } else {
            collected = true;
            // On failure the filled icon and collected = true are restored, since the product is
            // still followed.
            ivCollect.setImageResource(R.mipmap.xiangqing_shoucang_shixin2);
            ToastUtil.show(R.mipmap.tanchuang_kongxin, "取消收藏失败");
        }
    }

    @Override
    public void showShopInfo(ShopInfoPo shopInfoPo) {
        // A null result is ignored and the previous shopInfo and header texts stay in place.
        if (shopInfoPo != null) {
            shopInfo = shopInfoPo;
            GlideUtils.getInstance().displayImage(SelectionMarketProductDetailActivity.this, ivNormal, shopInfoPo.shopLogo, R.mipmap.default_image);
            tvNormalTitle.setText(shopInfoPo.enterpriseName);
            tvShopSale.setText(Tools.setTonMust(shopInfoPo.monthlySales));
            tvShopCollection.setText(Tools.setCollectPerson(shopInfoPo.collectionCount));
        }
    }

    @Override
    public void showRecommendList(List<ProductInfoPo> recommendList) {
        this.recommendList.clear();
        if (!Tools.isEmptyList(recommendList)) {
            this.recommendList.addAll(recommendList);
        }
        recommendAdapter.notifyDataSetChanged();
        // After any load-more attempt, paging is switched off again.
        if (loadingMore) {
            swipeToLoadLayout.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void showAddCartResult(boolean success, int position) {
        ToastUtil.show(R.mipmap.icon_chenggong, "代理成功", "请到我的店铺-商品管理中查看");
        if (!success) {
            // When success is false, the recommended item at position gets proxyStatus "1" and the
            // list redraws.
            ProductInfoPo info = (ProductInfoPo) recommendAdapter.getData().get(position);
            info.proxyStatus = "1";
            recommendAdapter.notifyDataSetChanged();
        } else {
            // When success is true, the bottom button switches to the disabled "我已代理" state,
            // matching what bindDetail shows for proxyStatus "1".
            proxied = true;
            tvPayOrder.setBackgroundResource(R.drawable.shape_cccccc_999999_45);
            tvPayOrder.setText("我已代理");
            tvPayOrder.setEnabled(false);
            tvPayOrder.setClickable(false);
        }
    }

    @Override
    public void showProxyResult(boolean success) {
        if (success) {
            collected = true;
            ToastUtil.show(R.mipmap.tanchuang_shixin, "收藏成功");
            ivCollect.setImageResource(R.mipmap.xiangqing_shoucang_shixin2);
            // e.g. null becomes 1 and 5 becomes 6.
            shopInfo.collectionCount = shopInfo.collectionCount == null ? 1 : (shopInfo.collectionCount + 1);
            tvShopCollection.setText(Tools.setCollectPerson(shopInfo.collectionCount));
        } else {
            collected = false;
            ivCollect.setImageResource(R.mipmap.xiangqing_shoucang_kongxin2);
            ToastUtil.show(R.mipmap.tanchuang_kongxin, "收藏失败");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects mPresenter; it
        // must run before any mPresenter call.
        DaggerSelectionMarketProductDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.selection_market_product_detail_activity;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        detailId = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", -1);
        // Defaults to -1 when the caller used a starter that does not pass "which".
        which = getIntent().getIntExtra("which", -1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecommend.setLayoutManager(layoutManager);
        recommendAdapter = new CommenProductAdapter(R.layout.commen_product_list_item2, recommendList);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                // Opening a recommended item starts a new detail activity on top of this one,
                // without a request code.
                startDetail(SelectionMarketProductDetailActivity.this, recommendList.get(position1).id);
            }
        });
        // Initial load; the swipe listeners are attached afterwards and load-more stays off until
        // re-enabled elsewhere.
        loadData(true);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    /**
     * Starts the detail without expecting a result. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK to launch an activity.
     */
    public static void startDetail(Context context, String id) {
        Intent intent = new Intent(context, SelectionMarketProductDetailActivity.class);
        intent.putExtra("id", id);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }

    /**
     * Starts the detail for result with request code 1234. The context is cast to
     * BaseNormalActivity, so the caller must be one.
     */
    public static void startDetailForResult(Context context, String id, int position) {
        Intent intent = new Intent(context, SelectionMarketProductDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ((BaseNormalActivity) context).startActivityForResult(intent, 1234);
    }

    /**
     * Same as startDetailForResult, but the result is delivered to the given fragment's
     * onActivityResult.
     */
    public static void startDetailFromFragment(Context context, BaseNormalFragment baseNormalFragment, String id, int position) {
        Intent intent = new Intent(context, SelectionMarketProductDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        baseNormalFragment.startActivityForResult(intent, 1234);
    }

    /**
     * Caller-defined tag from the "which" extra, -1 by default, echoed back so the caller can tell
     * which of its lists launched the detail.
     */
    private int which;

    /**
     * Like startDetailFromFragment, but also passes which, which comes back unchanged in the
     * result intent.
     */
    public static void startDetailFromFragmentWithWhich(Context context, BaseNormalFragment baseNormalFragment, String id, int position, int which) {
        Intent intent = new Intent(context, SelectionMarketProductDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        intent.putExtra("which", which);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        baseNormalFragment.startActivityForResult(intent, 1234);
    }

    @Override
    public void showMessageCount(MessageStatusCountBean messageStatusCountBean) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        showEmpty2();
        mPresenter.loadProductDetail(detailId);
        mPresenter.loadCartNum();
        mPresenter.loadRecommendList(true);
        // Both keys combine the prefix, the logged-in user id and the app key, so counts are kept
        // per user.
        unreadCount = SharedPreferencesUtil.getCommonInt("unread_number" + LoginUtil.getUserId() + Tools.getAppRongKey(this)) +
                SharedPreferencesUtil.getCommonInt("im_unread_number" + LoginUtil.getUserId() + Tools.getAppRongKey(this));
        if (unreadCount == 0) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            // Caps the badge text: 60 + 45 = 105 shows "99+", while 7 shows "7". A sum of 0 hides
            // the badge.
            tvTip.setText(unreadCount > 99 ? "99+" : "" + unreadCount);
        }
    }

    @Override
    public void showProductDetail(final SteelMarketDetailPo detailPo) {
        this.detailPo = detailPo;
        if (detailPo == null) {
            viewAll.setVisibility(View.VISIBLE);
            // After a 2000 ms delay it finishes with needRefresh forced to true, so the caller
            // reloads its list.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("needRefresh", true);
                    intent.putExtra("thisDetailProxy", proxied);
                    intent.putExtra("position", position);
                    intent.putExtra("which", which);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 2000);
            return;
        }
        // Stops the pull-to-refresh spinner before binding, since a refresh ends with this
        // callback.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
        }
        bindDetail(detailPo);
    }

    /**
     * Fills every detail view from detailPo and asks the presenter for the seller's shop by
     * shopId, which feeds showShopInfo.
     */
    private void bindDetail(SteelMarketDetailPo detailPo) {
        if (detailPo == null) {
            showEmpty();
            return;
        }
        showContent();
        mPresenter.loadTopShop(detailPo.shopId);
        // Each badge row (ll_bu, ll_yong, ll_fan) is visible only when its flag is exactly "1";
        // null, empty or any other value hides it.
        if (Tools.isEmptyStr(detailPo.platformReturnFlag) || !detailPo.platformReturnFlag.equals("1")) {
            llBu.setVisibility(View.GONE);
        } else {
            llBu.setVisibility(View.VISIBLE);
        }
        if (Tools.isEmptyStr(detailPo.sellerReturnFlag) || !detailPo.sellerReturnFlag.equals("1")) {
            llYong.setVisibility(View.GONE);
        } else {
            llYong.setVisibility(View.VISIBLE);
        }
        if (Tools.isEmptyStr(detailPo.platformRebatesStatus) || !detailPo.platformRebatesStatus.equals("1")) {
            llFan.setVisibility(View.GONE);
        } else {
            llFan.setVisibility(View.VISIBLE);
        }
        GlideUtils.getInstance().displayImage(SelectionMarketProductDetailActivity.this, ivDetailImage, detailPo.imageUrl, R.mipmap.image_shangpinxiangqing);
        // proxyStatus "1" means the user already proxied this product, so the proxy button is
        // greyed out and disabled and proxied is set.
        if (!Tools.isEmptyStr(detailPo.proxyStatus) && detailPo.proxyStatus.equals("1")) {
            tvPayOrder.setBackgroundResource(R.drawable.shape_cccccc_999999_45);
            tvPayOrder.setText("我已代理");
            tvPayOrder.setEnabled(false);
            tvPayOrder.setClickable(false);
            proxied = true;
        } else {
            tvPayOrder.setBackgroundResource(R.drawable.shape_abd2ff_72a6fb_solid_45);
            tvPayOrder.setText("代理到店铺");
            tvPayOrder.setEnabled(true);
            tvPayOrder.setClickable(true);
        }
        // Unit price is formatted to two decimals.
        tvTitlePrice.setText(Tools.returnFormatString(detailPo.unitPrice, 2));
        // A null update time leaves the text empty rather than showing a date.
        tvTitleUpdateTime.setText(detailPo.updateTime == null ? "" : (Tools.millis2Date2(detailPo.updateTime) + "更新"));
        tvTopTitle.setText(detailPo.productName + "  " + detailPo.materialName + "  " + detailPo.specificationsName);
        // keepStatus 1 marks the product as followed; any other value counts as not followed.
        collected = detailPo.keepStatus == 1;
        ivCollect.setImageResource(collected ? R.mipmap.xiangqing_shoucang_shixin2 : R.mipmap.xiangqing_shoucang_kongxin2);
        tvFactory.setText(detailPo.factoryName);
        tvWeight.setText(Tools.setTonHalfUp(detailPo.singleWeight) + "吨/件");
        tvSale.setText(detailPo.productStock + "件");
        tvYunshu.setText("买家自提、委托平台找车、卖家配送");
        tvService.setText("担保支付 / 平台开票 / 电子合同");

        tvInfoProduct.setText(detailPo.productName);
        tvInfoMat.setText(detailPo.materialName);
        tvInfoSpa.setText(detailPo.specificationsName);
        tvInfoHome.setText(detailPo.factoryName);
        tvInfoWeight.setText(Tools.setTonHalfUp(detailPo.singleWeight) + "吨/件");
        // weightCounting "1" shows "理计"; null, empty or any other value shows "过磅".
        tvInfoType.setText(Tools.isEmptyStr(detailPo.weightCounting) || !detailPo.weightCounting.equals("1") ? "过磅" : "理计");
        tvInfoJibie.setText("国标");
        tvInfoZhibaoshu.setText("有");
        tvInfoWarehouse.setText(detailPo.storehouseName);
        tvInfoAddr.setText(detailPo.address);

        // The comment header gets a smaller bottom margin (dp_5) when comments follow it, and
        // dp_20 when the list is empty.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llComment.getLayoutParams();
        if (!Tools.isEmptyList(detailPo.commentList)) {
            layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_5);
        } else {
            layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_20);
        }
        tvComment.setText("评价（" + (Tools.isEmptyStr(detailPo.commentCount) ? "0" : detailPo.commentCount) + "）");
        // The praise rate is hidden when empty, "0" or "0.00"; e.g. "98.5" shows as "好评率98.5%".
        if (Tools.isEmptyStr(detailPo.commentRate)) {
            tvGoodComment.setVisibility(View.GONE);
        } else {
            if (detailPo.commentRate.equals("0") || detailPo.commentRate.equals("0.00")) {
                tvGoodComment.setVisibility(View.GONE);
            } else {
                tvGoodComment.setVisibility(View.VISIBLE);
                tvGoodComment.setText("好评率" + detailPo.commentRate + "%");
            }
        }
        // Both share labels show shareMoney, falling back to "0" when it is empty.
        tvShareYong.setText(Tools.isEmptyStr(detailPo.shareMoney)?"0":detailPo.shareMoney);
        tvShareEarn.setText(Tools.isEmptyStr(detailPo.shareMoney)?"0":detailPo.shareMoney);
    }


    @OnClick({R.id.fl_share, R.id.iv_menu, R.id.ll_normal_shop,
            R.id.ll_collection, R.id.ll_im, R.id.ll_shopping_cart,
            R.id.ll_seller_home, R.id.tv_pay_order, R.id.ll_info_addr,
            R.id.iv_help, R.id.tv_all_comment, R.id.ll_bu, R.id.ll_yong, R.id.ll_fan, 2131296457})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                // The popup is rebuilt on each tap with this activity as its view listener, so
                // initPopupView fills it with the current unreadCount.
                menuPopup = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.selection_market_product_detail_activity_pop)
                        .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBackgroundLevel(1.0f)
                        .setViewListener(this).create();
                showMenuPopup();
                break;
            case R.id.ll_collection:
                // Ignored until a detail with an id is loaded; collected chooses between unfollow
                // and follow.
                if (detailPo != null && !Tools.isEmptyStr(detailPo.id)) {
                    if (collected) {
                        mPresenter.unfollowProduct(detailPo.id);
                    } else {
                        mPresenter.followProduct(detailPo.id);
                    }
                }
                break;
            case R.id.ll_im:
                // Sends the seller a product card and then opens the private chat. The card title
                // uses the same name, material and specification format as the top title.
                if (RongIM.getInstance() != null && detailPo != null && !Tools.isEmptyStr(detailPo.sellerUserId)) {
                    String id = detailPo.id;
                    String productId = detailPo.productId;
                    String title = detailPo.productName + "  " + detailPo.materialName + "  " + detailPo.specificationsName;
                    String storehouseName = detailPo.storehouseName;
                    String singleWeight = detailPo.singleWeight;
                    String price = "" + detailPo.unitPrice;
                    ProductMessage productMessage = ProductMessage.obtain("1", id, productId, title, storehouseName, singleWeight, price);
                    Message myMessage = Message.obtain(detailPo.sellerUserId, Conversation.ConversationType.PRIVATE, productMessage);
                    // The send callbacks are empty, so the chat opens whether or not the card is
                    // delivered.
                    RongIM.getInstance().sendMessage(myMessage, "pushContent", null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                        }

                        @Override
                        public void onSuccess(Message message) {
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        }
                    });
                    // The chat title is the shop's enterprise name, or empty if shop info has not
                    // arrived.
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, detailPo.sellerUserId, shopInfo == null ? "" : shopInfo.enterpriseName, null);
                }
                break;
            case R.id.ll_shopping_cart:
                if (detailPo == null) {
                    break;
                }
                // The runnable blocks adding to the cart unless status is "2" and stock is not the
                // number 0; otherwise it shows the sold-out toast.
                LoginUtil.goLogin(this, new Runnable() {
                    @Override
                    public void run() {
                        if (!detailPo.status.equals("2") || detailPo.productStock.equals(0)) {
                            ToastUtil.show("此商品已售罄");
                            return;
                        }
                        mPresenter.addToCart(detailPo.id, detailPo.shopId);
                    }
                });
                //加入选货清单
                break;
            case R.id.tv_pay_order:
                // Proxying starts with a shop status check; showShopStatus continues only if the
                // user's shop is open.
                mPresenter.loadShopStatus();
                break;
            case R.id.ll_normal_shop:
                if (shopInfo != null && !Tools.isEmptyStr(shopInfo.shopId)) {
                    SellerHomePageActivity.start(this, shopInfo.shopId);
                }
                break;
            case R.id.ll_seller_home:
                //跳转到商家首页
                if (shopInfo != null && !Tools.isEmptyStr(shopInfo.shopId)) {
                    SellerHomePageActivity.start(this, shopInfo.shopId);
                }
                break;
            case R.id.ll_info_addr:
                //跳转地址详情
                if (detailPo != null) {
                    // Opens the warehouse address with its coordinates for the map screen.
                    WarehouseAddressActivity.start(this, detailPo.address, detailPo.longitude, detailPo.latitude);
                }
                break;
            case R.id.iv_help:
                startActivity(new Intent(this, HelpCenterActivity.class));
                break;
            case R.id.tv_all_comment:
                // Uses detailId from the intent, so the comment list can open even before the
                // detail has loaded.
                SteelMarketProductDetailCommentActivity.start(this, detailId);
                break;
            case R.id.ll_bu:
                // The three badge dialogs share one commissionDialog. Any visible one is
                // dismissed before the next is created, so at most one is tracked.
                if (commissionDialog != null && commissionDialog.isVisible()) {
                    commissionDialog.dismiss();
                }
                commissionDialog = CenterDialog.create(getSupportFragmentManager())
                        .setViewListener(new CenterDialog.ViewListener() {
                            @Override
                            public void bindView(View view) {
                                bindCommissionView(view, "2", detailPo.platformReturnAmount);
                            }
                        })
                        .setLayoutRes(R.layout.commission_dialog)
                        .setDimAmount(0.5f)
                        .setTag("SyncShop")
                        .show();
                break;
            case R.id.ll_yong:
                if (commissionDialog != null && commissionDialog.isVisible()) {
                    commissionDialog.dismiss();
                }
                commissionDialog = CenterDialog.create(getSupportFragmentManager())
                        .setViewListener(new CenterDialog.ViewListener() {
                            @Override
                            public void bindView(View view) {
                                bindCommissionView(view, "1", detailPo.sellerReturnAmount);
                            }
                        })
                        .setLayoutRes(R.layout.commission_dialog)
                        .setDimAmount(0.5f)
                        .setTag("SyncShop")
                        .show();
                break;
            case R.id.ll_fan:
                if (commissionDialog != null && commissionDialog.isVisible()) {
                    commissionDialog.dismiss();
                }
                commissionDialog = CenterDialog.create(getSupportFragmentManager())
                        .setViewListener(new CenterDialog.ViewListener() {
                            @Override
                            public void bindView(View view) {
                                bindCommissionView(view, "3", detailPo.platformRebatesManager);
                            }
                        })
                        .setLayoutRes(R.layout.commission_dialog)
                        .setDimAmount(0.5f)
                        .setTag("SyncShop")
                        .show();
                break;
            case R.id.fl_share:
                if (detailPo != null) {
                    // Opens the share screen with the product id and its share money; nothing
                    // happens before a detail is loaded.
                    ShareEarnActivity.start(this, false, detailPo.id, detailPo.shareMoney, 1);
                }
                break;
        }
    }

    /**
     * Fills the shared commission dialog. Flag "1" is the seller's return, "2" the platform
     * subsidy and "3" the platform rebate; each sets its own rule text and label.
     */
    private void bindCommissionView(View view, String flag, String money) {
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button dismisses whatever dialog commissionDialog currently refers
                // to.
                commissionDialog.dismiss();
            }
        });

        switch (flag) {
            case "1":
                (((TextView) view.findViewById(R.id.tv_guize))).setText(getResources().getString(R.string.yongjin));
                (((TextView) view.findViewById(R.id.tv_flag))).setText("该店商家返佣金额");
                (((TextView) view.findViewById(R.id.tv_price))).setText(Tools.isEmptyStr(money) ? "0" : Tools.returnFormatNumber(money));
                break;
            case "2":
                (((TextView) view.findViewById(R.id.tv_guize))).setText(getResources().getString(R.string.butie));
                (((TextView) view.findViewById(R.id.tv_flag))).setText("该商品平台补贴金额");
                (((TextView) view.findViewById(R.id.tv_price))).setText(Tools.isEmptyStr(money) ? "0" : Tools.returnFormatNumber(money));
                break;
            case "3":
                (((TextView) view.findViewById(R.id.tv_guize))).setText(getResources().getString(R.string.fanxian));
                (((TextView) view.findViewById(R.id.tv_flag))).setText("该店平台返佣金额");
                (((TextView) view.findViewById(R.id.tv_price))).setText(Tools.isEmptyStr(money) ? "0" : Tools.returnFormatNumber(money));
                break;
        }
    }

    @Override
    public void onLoadMore() {
        loadingMore = true;
        if (mPresenter != null) {
            mPresenter.loadRecommendList(false);
        }
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void showFollowState(Boolean value) {
        ToastUtil.show(R.mipmap.tanchuang_tianjiachenggong, "加入选货清单成功");
        detailPo.planId = "1";

        EventBus.getDefault().post(new ShoppingCartNumberEvent());
        mPresenter.loadCartNum();
    }

    @Override
    public void showCartCount(int count) {
    }

    @Override
    public void initPopupView(View view, final int layoutResId) {
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        TextView tvCount = (TextView) view.findViewById(R.id.tv_pop_unread);
        if (unreadCount == 0) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(unreadCount + "");
        }
        tv1.setText("消息");
        tv2.setText("首页");
        view.findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts MainActivity via startClearTask, then posts an event that selects the
                // messages tab.
                MainActivity.startClearTask(SelectionMarketProductDetailActivity.this);
                EventBus.getDefault().post(new BackToMsgEvent());
            }
        });
        view.findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same restart, but the posted event selects the home tab.
                MainActivity.startClearTask(SelectionMarketProductDetailActivity.this);
                EventBus.getDefault().post(new BackToHomeEvent());
            }
        });
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the result intent is always set before finishing; other keys
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("needRefresh", detailPo == null);
            intent.putExtra("thisDetailProxy", proxied);
            intent.putExtra("position", position);
            intent.putExtra("which", which);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscriber
    private void onEventMainThread(ProductDetailEvent productDetailEvent) {
        loadData(true);
    }

    @Override
    public void showShopStatus(boolean opened) {
        if (opened) {
            if (mPresenter != null) {
                mPresenter.submitProxyProduct(true, 0, detailPo.shopId + ":" + detailPo.id);
            }
        } else {
            new CommonDialog2.Builder(this)
                    .setTitle(getResources().getString(R.string.operation_hint))
                    .setMessage("请先开通店铺")
                    .setPositiveButton(getResources().getString(R.string.to_open), (dialog) -> {
                        // The positive button closes the dialog and opens the shop-opening screen;
                        // the negative button only dismisses.
                        dialog.dismiss();
                        WeStoreWebsiteActivity.start(this);
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), CommonDialog::dismiss)
                    .show();
        }
    }

}
