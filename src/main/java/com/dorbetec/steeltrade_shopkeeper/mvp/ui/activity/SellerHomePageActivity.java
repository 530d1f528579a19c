/*
 * Shows one seller's shop as a header above a paged product list. The header holds the logo, name,
 * collection count, monthly sales and sort tabs, and the screen lets the user follow the shop,
 * proxy one product or the whole shop, chat with the seller and open the resource list. The
 * injected presenter talks back through ShopContract.View2 callbacks: showShopInfo and
 * showShopDetail store the shop objects, and setRefreshing, setLoadingVisible, onRefreshComplete
 * and showFollowCount update the header and rows in place. Sort tabs, region and drawer-filter
 * results, pulls and load-more edit the shared productRequest and then call loadData, which asks
 * the presenter for products, the top shop and the shop info again. setAdapter must run before
 * anything that touches headerView, sortTabs, topPriceIcon, collectIcon or the resource views,
 * because it creates them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerSellerHomePageComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BackToMsgEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SellerHomePagePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommenProductChildAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.CenterDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ProxyDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.simple.eventbus.EventBus;

public class SellerHomePageActivity extends BaseNormalActivity<SellerHomePagePresenter> implements ShopContract.View2, OnRefreshListener,
        OnLoadMoreListener, CommonPopupWindow.PopupViewListener, View.OnClickListener,
        FilterDrawerFragment.OnFragmentInteractionListener {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_proxy_all_shop)
    TextView tvProxyAllShop;
    @BindView(R.id.ll_im)
    LinearLayout llIm;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.drawerlayout_right)
    LinearLayout drawerlayoutRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.header_back)
    LinearLayout headerBack;

    /**
     * Inflated in setAdapter and added as the list header. The bind and follow callbacks look up
     * its child views by id each time they run.
     */
    private View headerView;

    /**
     * The presenter's adapter, cast in setAdapter. Positions handed to the proxy and detail flows
     * index its getData() list.
     */
    private CommenProductChildAdapter productAdapter;
    /**
     * Holds the dialog returned by ProxyDialog.showDialog in the iv_proxy flow, so showFollowCount
     * can dismiss it after a single-product proxy succeeds.
     */
    private BaseBottomDialog proxyDialog;
    /** The popup that DismissClickListener closes. */
    CommonPopupWindow popupWindow;

    /** Hands this activity to DismissClickListener. */
    static class PopupHandler {
        SellerHomePageActivity activity;
    }

    /**
     * Read from the "shopId" intent extra in initData. Follow, unfollow, proxy-all and top-shop
     * loads use it, and the product request uses it while shopInfo is still null.
     */
    private String shopId;

    /**
     * The single request object that every tab, region and drawer filter edits. loadData passes
     * this same instance to the presenter for the first page and for each later page.
     */
    private SellerProductRequest productRequest = new SellerProductRequest();

    /**
     * Filled in setAdapter in the order multi, top sale, price, region, stock, so the indexes 0 to
     * 4 given to highlightTab follow that order.
     */
    private TextView[] sortTabs;
    private ImageView topPriceIcon;
    private ImageView collectIcon;
    private TextView resourceText;
    private ImageView resourceIcon;
    private LinearLayout resourceLayout;

    /**
     * This is set only by showShopInfo. The ll_resource click and the three spans read it
     * without a null check, so they rely on showShopInfo having run first.
     */
    private ShopInfoPo shopInfo;
    // 缓存shop.在proxy.openShop之前用到
    private ShopInfoPo cacheShopInfo;

    /**
     * After bindShopInfo, allProxied mirrors shopProxyStatus == 1 and collected mirrors keepStatus
     * == 1. collected then flips with each follow or unfollow result, and it decides which
     * presenter call the next collection tap makes.
     */
    private boolean allProxied;
    private boolean collected;
    /**
     * Copied from shopInfo in initData, but only when it is still empty and a shop has already
     * been delivered.
     */
    private String managerUserId;
    private int unreadCount;

    @Override
    public View getStatusTargetView() {
        return layout;
    }

    /**
     * Clears every filter field and the sort type while keeping shopId, pageNo and sortType. The
     * price direction therefore survives a switch to another tab, while its arrow icon goes back
     * to grey. topPriceIcon must already exist, so this only works after setAdapter.
     */
    private void resetFilter(){
        productRequest.categoryName = null;
        productRequest.city = null;
        productRequest.factoryName = null;
        productRequest.materialName = null;
        productRequest.productName = null;
        productRequest.province = null;
        productRequest.specificationsName = null;
        productRequest.type = null;
        topPriceIcon.setImageResource(R.mipmap.shaixuan_quanhui);
    }

    /**
     * Fills the two-entry popup and shows the unread badge only when unreadCount is not zero; for
     * example, 3 shows "3" and 0 hides the badge.
     */
    @Override
    public void initPopupView(View view,int poisition) {
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        TextView tv_pop_unread = (TextView) view.findViewById(R.id.tv_pop_unread);
        if (unreadCount == 0) {
            tv_pop_unread.setVisibility(View.GONE);
        } else {
            tv_pop_unread.setVisibility(View.VISIBLE);
            tv_pop_unread.setText(unreadCount + "");
        }
        tv1.setText("消息");
        tv2.setText("首页");

        // Both entries call MainActivity.startClearTask. The first also posts a BackToMsgEvent on
        // the simple EventBus so a listener can switch to the message page.
        view.findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.startClearTask(SellerHomePageActivity.this);
                EventBus.getDefault().post(new BackToMsgEvent());
            }
        });
        view.findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.startClearTask(SellerHomePageActivity.this);
            }
        });
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects this activity's fields.
        DaggerSellerHomePageComponent
                .builder()
                .appComponent(appComponent)
                .message(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.seller_home_page_activity;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    /**
     * A non-null shop replaces shopInfo and refreshes the header. A null shop only stores
     * personName in district and leaves the header unchanged.
     */
    @Override
    public void showShopInfo(ShopInfoPo shopInfoPo, String personName) {
        if (shopInfoPo != null) {
            shopInfo = shopInfoPo;
            bindShopInfo();
        } else {
            this.district = personName;
        }
    }

    /**
     * 绑定商家信息
     */
    private void bindShopInfo() {
        if(shopInfo != null) {
            // A keepStatus of 1 sets collected and the filled icon, so the next collection tap
            // calls unfollowShop. Any other value shows the hollow icon, and the tap calls
            // followShop2.
            collected = shopInfo.keepStatus == 1;
            collectIcon.setImageResource(collected ? R.mipmap.xiangqing_shoucang_shixin2 : R.mipmap.maijiazhuye_shoucang_kongxin);
            GlideUtils.getInstance().displayImage(this, (ImageView) headerView.findViewById(R.id.head_iv),shopInfo.shopLogo, R.mipmap.image_jiazaishibai);
            ((TextView) headerView.findViewById(R.id.tv_title)).setText(shopInfo.enterpriseName);

            // A shop-wide proxy status of 1 greys out and disables the proxy-all button. Any other
            // value re-enables it, which undoes an earlier disable from setRefreshEnabled or
            // onRefreshComplete.
            allProxied = shopInfo.shopProxyStatus == 1;
            if(allProxied) {
                tvProxyAllShop.setEnabled(false);
                tvProxyAllShop.setClickable(false);
                tvProxyAllShop.setBackgroundResource(R.drawable.shape_ccccc_solid_6);
            } else {
                tvProxyAllShop.setEnabled(true);
                tvProxyAllShop.setClickable(true);
                tvProxyAllShop.setBackgroundResource(R.drawable.shape_c8b366_solid_6);
            }

            ((TextView) headerView.findViewById(R.id.tv_title)).setText(shopInfo.enterpriseName);
            ((TextView) headerView.findViewById(R.id.tv_collection)).setText(Tools.setCollectPerson(shopInfo.collectionCount));
            ((TextView) headerView.findViewById(R.id.tv_sale)).setText(Tools.setTonMust(shopInfo.monthlySales));
            ((TextView) headerView.findViewById(R.id.tv_zhuying)).setText("主营：" + shopInfo.mainCategory);

            // The three Tools helpers fill the commission, subsidy and rebate badges in the header
            // from the shop's flags and amounts.
            Tools.setCommission(this, shopInfo.sellerReturnFlag, shopInfo.sellerReturnManager, (TextView) headerView.findViewById(R.id.iv_yong));
            Tools.setSubsidy(this, shopInfo.platformSubsidyFlag, shopInfo.platformSubsidyReturnMoney, shopInfo.platformReturnClick, (TextView) headerView.findViewById(R.id.iv_bu));
            Tools.setReturnToCash(this, shopInfo.platformRebatesStatus, shopInfo.platformRebatesManager, shopInfo.platformRebatesClick,(TextView) headerView.findViewById(R.id.iv_fan));
        }
    }

    /**
     * Keeps the shop in cacheShopInfo for the proxy checks and in shared preferences under
     * "shop_info", where the row-click handler reads it back. A null shop leaves both unchanged.
     */
    @Override
    public void showShopDetail(ShopInfoPo shopInfoPo) {
        if(shopInfoPo != null) {
            cacheShopInfo = shopInfoPo;
            SharedPreferencesUtil.saveSingleObject("shop_info",shopInfoPo);
        }
    }

    /**
     * Reads the shop id, asks the presenter for its data, scopes the product request to this shop
     * and loads the first page, then adds the filter drawer fragment.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        shopId = getIntent().getStringExtra("shopId");

        if(Tools.isEmptyStr(managerUserId) && shopInfo != null) {
            managerUserId = shopInfo.managerUserId;
        }

        mPresenter.requestData();
        showEmpty2();
        // Until showShopInfo has delivered a shop, the product request uses the intent's shop id;
        // afterwards it uses the shop object's own id.
        if(shopInfo == null){
            productRequest.shopId = shopId;
        }else{
            productRequest.shopId = shopInfo.id;
        }
        loadData(true);

        // The fragment manager restores fragments on recreation, so the drawer fragment is added
        // only when the container is empty. Without this check a second copy would stack on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl, FilterDrawerFragment.newInstanceCategoryOnly(false))
                    .commit();
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        productAdapter = (CommenProductChildAdapter) adapter;

        productAdapter.setOnItemChildClickListener( new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_proxy:
                        // Proxying a product first passes LoginUtil.checkOpenShop with the cached
                        // shop detail. The dialog then shows the row's unit price and update time,
                        // and the price the user confirms goes to proxyProduct3.
                        LoginUtil.checkOpenShop(SellerHomePageActivity.this, cacheShopInfo, new Runnable() {
                            @Override
                            public void run() {
                                ProxyDialog proxyDialog1 = new ProxyDialog();
                                proxyDialog = proxyDialog1.showDialog(SellerHomePageActivity.this, "", productAdapter.getData().get(position).unitPrice, productAdapter.getData().get(position).updateTime, new ProxyDialog.CallBackPrice() {
                                    @Override
                                    public void run(String price) {
                                    // The product key joins the shop id and the product id with a
                                    // colon; for example, shop "s1" and product "p9" give "s1:p9".
                                    mPresenter.proxyProduct3(position, productAdapter.getData().get(position).shopId + ":" + productAdapter.getData().get(position).id, price);
                                    }
                                });
                            }
                        });
                        break;
                }
            }
        });

        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Row clicks read the shop saved by showShopDetail back from shared preferences.
                // If nothing has been saved yet, the click does nothing. Otherwise the detail
                // screen opens for a result that carries the row position.
                final ShopInfoPo shopInfoPo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info",ShopInfoPo.class);
                if(shopInfoPo!=null) {
                    LoginUtil.checkOpenShop(SellerHomePageActivity.this, shopInfoPo, new Runnable() {
                        @Override
                        public void run() {
                            SelectionMarketProductDetailActivity.startDetailForResult(SellerHomePageActivity.this, productAdapter.getData().get(position).id, position);
                        }
                    });
                }

            }

        });

        // Inflated with no parent, so the header's root layout params are not applied until the
        // adapter attaches it.
        headerView = LayoutInflater.from(this).inflate(R.layout.seller_home_page_activity_header, null);

        resourceText = (TextView) headerView.findViewById(R.id.tv_resource);
        resourceIcon = (ImageView) headerView.findViewById(R.id.iv_resource);
        resourceLayout = (LinearLayout) headerView.findViewById(R.id.ll_resource);
        resourceLayout.setOnClickListener(this);

        collectIcon = (ImageView) headerView.findViewById(R.id.iv_collect);
        headerView.findViewById(R.id.header_right).setOnClickListener(this);
        // The collected flag picks the call: a followed shop is unfollowed and any other is
        // followed. The result arrives in setRefreshing for an unfollow and in setLoadingVisible
        // for a follow.
        headerView.findViewById(R.id.ll_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(collected) {
                    mPresenter.unfollowShop(shopId);
                } else {
                    mPresenter.followShop2(shopId);
                }
            }
        });
        tvProxyAllShop.setOnClickListener(this);
        llIm.setOnClickListener(this);

        sortTabs = new TextView[]{
                (TextView) headerView.findViewById(R.id.tv_multi),
                (TextView) headerView.findViewById(R.id.tv_top_sale),
                (TextView) headerView.findViewById(R.id.tv_price),
                (TextView) headerView.findViewById(R.id.tv_all_country),
                (TextView) headerView.findViewById(R.id.tv_stock),
        };

        topPriceIcon = (ImageView) headerView.findViewById(R.id.iv_top_price);

        // Each sort tab clears the filters first and then sets its own type: 1 for multi, 2 for
        // top sale, 3 for price. Region results use 4.
        headerView.findViewById(R.id.tv_multi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilter();
                productRequest.type = 1;
                highlightTab(sortTabs,0);
                loadData(true);
            }
        });
        headerView.findViewById(R.id.tv_top_sale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilter();
                productRequest.type = 2;
                highlightTab(sortTabs, 1);
                loadData(true);
            }
        });
        // The price tab toggles direction on each tap. An empty sortType becomes ASC, ASC becomes
        // DESC and DESC becomes ASC, and the arrow icon follows the new direction.
        headerView.findViewById(R.id.ll_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilter();
                productRequest.type = 3;
                if(!Tools.isEmptyStr(productRequest.sortType)) {
                    if(productRequest.sortType.equals("ASC")) {
                        productRequest.sortType =  "DESC";
                        topPriceIcon.setImageResource(R.mipmap.shaixuan_xiahuang);
                    } else {
                        productRequest.sortType = "ASC";
                        topPriceIcon.setImageResource(R.mipmap.shaixuan_shanghuang);
                    }
                } else {
                    productRequest.sortType = "ASC";
                    topPriceIcon.setImageResource(R.mipmap.shaixuan_shanghuang);
                }
                highlightTab(sortTabs,2);
                loadData(true);
            }
        });
        // Only highlights the region tab and opens the province picker. The reload happens when
        // onActivityResult receives a REQUEST_CHOOSE_COUNTRY result.
        headerView.findViewById(R.id.ll_all_country).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightTab(sortTabs,3);
                ProvinceActivity.start(SellerHomePageActivity.this, true);
            }
        });
        // Toggles the right-hand filter drawer. Its choices come back through onFilterConfirmed.
        headerView.findViewById(R.id.ll_stock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightTab(sortTabs, 4);
                if(drawerlayout.isDrawerOpen(drawerlayoutRight)){
                    drawerlayout.closeDrawer(drawerlayoutRight);
                }else{
                    drawerlayout.openDrawer(drawerlayoutRight);
                }
            }
        });

        // The header goes into the adapter rather than the layout, so it scrolls with the product
        // rows.
        productAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Resets all tabs to grey normal text and then bolds the chosen one.
     */
    private void highlightTab(TextView[] sortTabs, int index) {
        for(TextView sortTab : sortTabs) {
            sortTab.setTextColor(getResources().getColor(R.color.color_9a9a9a));
            sortTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        sortTabs[index].setTextColor(getResources().getColor(R.color.color_474747));
        sortTabs[index].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The stock tab always ends in its own colour without bold, even when it is the chosen
        // index. For example, highlightTab(tabs, 4) leaves tab 4 coloured b8a663 and normal
        // weight.
        sortTabs[4].setTextColor(getResources().getColor(R.color.color_b8a663));
        sortTabs[4].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The region branch needs an OK result, the REQUEST_CHOOSE_COUNTRY code and non-null data.
        // It resets the filters, stores the province and city and reloads from the first page.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CHOOSE_COUNTRY && data != null) {
            resetFilter();
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            productRequest.type = 4;
            productRequest.province = province;
            productRequest.city = city;
            // The whole-country choice sends empty province and city strings, while the tab still
            // shows the city label.
            if (city.equals("全国")) {
                productRequest.province = "";
                productRequest.city = "";
            }
            sortTabs[3].setText(city);
            showEmpty2();
            loadData(true);
        }
        // The proxy branch reads three extras. needRefresh removes the row at position. Otherwise
        // thisDetailProxy marks that row proxied, but only when position is 0 or more.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CHOOSE_PROXY && data != null) {
            boolean needRefresh = data.getBooleanExtra("needRefresh", false);
            boolean thisDetailProxy = data.getBooleanExtra("thisDetailProxy", false);
            int position = data.getIntExtra("position", -1);

            if(needRefresh) {
                productAdapter.getData().remove(position);
                productAdapter.notifyDataSetChanged();
            } else if(thisDetailProxy) { // 详情已代理
                if(position >= 0) {
                    productAdapter.getData().get(position).proxyStatus = "1";
                    productAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles the header's right area, the proxy-all button, the chat entry and the resource
     * entry, all of which setAdapter registers with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_right:
                if (shopInfo != null) {
                    SellerCompanyInfoActivity.start(this, shopInfo.enterpriseId);
                }
                break;
            case R.id. tv_proxy_all_shop:
                // Without a cached shop detail, the tap only asks the presenter to load the shop
                // info, and the user must tap again once showShopDetail has stored it.
                if(cacheShopInfo != null) {
                    LoginUtil.checkOpenShop(SellerHomePageActivity.this, cacheShopInfo, new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.proxyAllShops(shopId,"");
                        }
                    });
                } else {
                    if(mPresenter != null) {
                        mPresenter.loadShopInfo();
                    }
                }
                break;
            case R.id.ll_im:
                // Chat opens only when the RongIM instance exists and the shop has a seller user
                // id. Otherwise a toast says chat is unavailable.
                if(RongIM.getInstance() != null && shopInfo!=null && !Tools.isEmptyStr(shopInfo.sellerUserId)) {
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, shopInfo.sellerUserId, shopInfo.enterpriseName, null);
                } else {
                    ToastUtil.show( "暂时无法沟通");
                }
                break;
            case R.id.ll_resource:
                WebViewActivity.start(this, "资源单", shopInfo.jumpUrl,12);
                break;
        }
    }

    /**
     * Shows the seller commission amount in a centered dialog.
     */
    ClickableSpan commissionSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            // Any visible dialog is dismissed first, so the three spans share one centerDialog and
            // never stack two dialogs.
            if(centerDialog != null && centerDialog.isVisible()) {
                centerDialog.dismiss();
                centerDialog = null;
            }
            centerDialog = CenterDialog.create(getSupportFragmentManager()).setViewListener(new CenterDialog.ViewListener() {
                @Override
                public void bindView(View v) {
                    // An empty amount shows as 0. Any other value is parsed as a double and
                    // formatted by Tools.returnFormatString with 0 as its second argument.
                    double account = Tools.isEmptyStr(shopInfo.sellerReturnAmount) ? 0 : Double.parseDouble(shopInfo.sellerReturnAmount);
                    ((TextView) v.findViewById(R.id.tv_price)).setText(Tools.returnFormatString(account,0));
                    ((TextView) v.findViewById(R.id.tv_flag)).setText("该店商家返佣金额");
                    ((TextView) v.findViewById(R.id.tv_guize)).setText(getResources().getString(R.string.yongjin));
                    v.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            centerDialog.dismiss();
                        }
                    });
                }
            }).setLayoutRes(R.layout.commission_dialog)
                    .setDimAmount(0.5f)
                    .setTag("SyncShop")
                    .show();
        }
    };

    /**
     * Shows the platform subsidy amount, but returns without a dialog when that amount is empty or
     * exactly "0".
     */
    ClickableSpan subsidySpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if(Tools.isEmptyStr(shopInfo.platformReturnAmount) || (!Tools.isEmptyStr(shopInfo.platformReturnAmount) && shopInfo.platformReturnAmount.equals("0"))) {
                return;
            }
            if(centerDialog != null && centerDialog.isVisible()) {
                centerDialog.dismiss();
                centerDialog = null;
            }
            centerDialog = CenterDialog.create(getSupportFragmentManager()).setViewListener(new CenterDialog.ViewListener() {
                @Override
                public void bindView(View v) {
                    double account = Tools.isEmptyStr(shopInfo.platformReturnAmount) ? 0 : Double.parseDouble(shopInfo.platformReturnAmount);
                    ((TextView) v.findViewById(R.id.tv_price)).setText(Tools.returnFormatString(account, 0));
                    ((TextView) v.findViewById(R.id.tv_flag)).setText("该商品平台补贴金额");
                    ((TextView) v.findViewById(R.id.tv_guize)).setText(getResources().getString(R.string.butie));
                    v.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            centerDialog.dismiss();
                        }
                    });
                }
            }).setLayoutRes(R.layout.commission_dialog)
                    .setDimAmount(0.5f)
                    .setTag("SyncShop")
                    .show();
        }
    };

    /**
     * Shows the platform rebate amount, and only when platformRebatesClick is "1". The figure
     * shown comes from platformRebatesManager.
     */
    ClickableSpan rebateSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (Tools.isEmptyStr(shopInfo.platformRebatesClick) || (!Tools.isEmptyStr(shopInfo.platformRebatesClick) && !shopInfo.platformRebatesClick.equals("1"))) {
                return;
            }
            if (centerDialog != null && centerDialog.isVisible()) {
                centerDialog.dismiss();
                centerDialog = null;
            }
            centerDialog = CenterDialog.create(getSupportFragmentManager()).setViewListener(v -> {
                double account = Tools.isEmptyStr(shopInfo.platformRebatesManager) ? 0 : Double.parseDouble(shopInfo.platformRebatesManager);
                ((TextView) v.findViewById(R.id.tv_price)).setText(Tools.returnFormatString(account, 0));
                ((TextView) v.findViewById(R.id.tv_flag)).setText("该店平台返佣金额");
                ((TextView) v.findViewById(R.id.tv_guize)).setText(getResources().getString(R.string.fanxian));
                v.findViewById(R.id.tv_sure).setOnClickListener(view -> centerDialog.dismiss());
            }).setLayoutRes(R.layout.commission_dialog)
                    .setDimAmount(0.5f)
                    .setTag("SyncShop")
                    .show();
        }
    };

    /**
     * Load-more asks for the next page (refresh false). A pull asks for the first page again
     * (refresh true) and re-enables load-more.
     */
    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * Removing every footer here also drops an empty view added by an earlier
     * setRefreshEnabled(true), so that method can add a fresh one without stacking two.
     */
    @Override
    public void showErrorState() {
        super.showErrorState();
        productAdapter.removeAllFooterView();
        productAdapter.notifyDataSetChanged();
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
            // The no-more-data toast is skipped on page 1. This class never changes pageNo, so the
            // value comes from wherever the request is paged.
            if (productRequest.pageNo.intValue() != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh && swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            mPresenter.loadProducts(productRequest, refresh);
            mPresenter.loadTopShop(shopId);
            mPresenter.loadShopInfo();
        }
    }

    @Override
    public void onRefreshComplete() {
        for(ProductInfoPo productInfo : productAdapter.getData()) {
            productInfo.proxyStatus = "1";
        }
        productAdapter.notifyDataSetChanged();

        tvProxyAllShop.setEnabled(false);
        tvProxyAllShop.setClickable(false);
        tvProxyAllShop.setBackgroundResource(R.drawable.shape_ccccc_solid_6);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        if (refresh) {
            collected = false;
            ToastUtil.show(R.mipmap.tanchuang_kongxin, "取消收藏成功");
            collectIcon.setImageResource(R.mipmap.maijiazhuye_shoucang_kongxin);
            ((TextView) headerView.findViewById(R.id.tv_collection)).setText(Tools.setCollectPerson(shopInfo.collectionCount != null && shopInfo.collectionCount >= 1 ? shopInfo.collectionCount - 1 : 0));
            shopInfo.collectionCount = shopInfo.collectionCount != null && shopInfo.collectionCount >= 1 ? shopInfo.collectionCount - 1 : 0;
        } else {
            collected = true;
            collectIcon.setImageResource(R.mipmap.xiangqing_shoucang_shixin2);
            ToastUtil.show(R.mipmap.tanchuang_kongxin, "取消收藏失败");
        }
    }

    @Override
    public void setLoadingVisible(boolean LoadingVisible) {
        if(LoadingVisible) {
            collected = true;
            ToastUtil.show(R.mipmap.tanchuang_shixin, "收藏成功");
            collectIcon.setImageResource(R.mipmap.xiangqing_shoucang_shixin2);
            ((TextView) headerView.findViewById(R.id.tv_collection)).setText(Tools.setCollectPerson(shopInfo.collectionCount != null ? shopInfo.collectionCount + 1 : 1));
            shopInfo.collectionCount = shopInfo.collectionCount != null ? shopInfo.collectionCount + 1 : 1;
        } else {
            collected = false;
            collectIcon.setImageResource(R.mipmap.maijiazhuye_shoucang_kongxin);
            ToastUtil.show(R.mipmap.tanchuang_kongxin, "收藏失败");
        }
    }

    /**
     * false does nothing; a footer added earlier stays until showErrorState runs. true stops the
     * spinners, replaces the footers with the empty view, and disables the proxy-all button and
     * the resource entry.
     */
    @Override
    public void setRefreshEnabled(boolean isEmpty) {
        if (isEmpty) {
            showLoading();
            hideLoading();
            showErrorState();
            // The height is screenHeight minus the dp_270 dimension minus tv_zhuying's measured
            // height; for example, 1920 − 810 − 60 = 1050 px. A header that has not been measured
            // yet contributes 0.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null);
            // the empty view fills the screen below the header
            ((LinearLayout.LayoutParams) emptyView.findViewById(R.id.ll_empty).getLayoutParams()).height = (int) (Tools.screenHeight
                    - getResources().getDimension(R.dimen.dp_270)) - headerView.findViewById(R.id.tv_zhuying).getMeasuredHeight();
            productAdapter.addFooterView(emptyView);
            tvProxyAllShop.setEnabled(false);
            tvProxyAllShop.setClickable(false);
            resourceLayout.setEnabled(false);
            resourceLayout.setClickable(false);
            tvProxyAllShop.setBackgroundResource(R.drawable.shape_ccccc_solid_6);
            resourceText.setTextColor(getResources().getColor(R.color.color_c8c8c8));
            resourceIcon.setImageResource(R.mipmap.maijiazhuye_ziyuandan_zhihui);
        }
    }

    @Override
    public void showFollowCount(int position) {
        proxyDialog.dismiss();
        productAdapter.getData().get(position).proxyStatus = "1";
        productAdapter.notifyDataSetChanged();
    }

    /**
     * One dialog slot shared by the three spans, so each span can dismiss whatever another left
     * open.
     */
    BaseBottomDialog centerDialog;
    private String district;
    private String province, city;

    /**
     * REQUEST_CHOOSE_COUNTRY selects the region branch of onActivityResult, and
     * REQUEST_CHOOSE_PROXY selects the product-detail branch.
     */
    private static final int REQUEST_CHOOSE_COUNTRY = 201;
    private static final int REQUEST_CHOOSE_PROXY = 1234;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on the stack. From a non-Activity
     * context, NEW_TASK is added to both.
     */
    public static void start(Context context,String shopId) {
        Intent intent = new Intent(context, SellerHomePageActivity.class);
        intent.putExtra("shopId", shopId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onFilterConfirmed(boolean filter, String categoryName, String productName, String specificationsName, String materialName, String factoryName) {
        if (drawerlayout.isDrawerOpen(drawerlayoutRight)) {
            drawerlayout.closeDrawer(drawerlayoutRight);
        }
        resetFilter();
        // When all five names are empty the list returns to the multi tab with type 1. Otherwise
        // the names are applied with type left null by resetFilter, and the tab highlight stays as
        // it was.
        if(Tools.isEmptyStr(categoryName) && Tools.isEmptyStr(productName)
                && Tools.isEmptyStr(specificationsName) && Tools.isEmptyStr(materialName)
                && Tools.isEmptyStr(factoryName)) {
            productRequest.type = 1;
            highlightTab(sortTabs, 0);
            showEmpty2();
            loadData(true);
        } else {
            productRequest.categoryName = categoryName;
            productRequest.productName = productName;
            productRequest.specificationsName = specificationsName;
            productRequest.materialName = materialName;
            productRequest.factoryName = factoryName;
            showEmpty2();
            loadData(true);
        }
    }
}
