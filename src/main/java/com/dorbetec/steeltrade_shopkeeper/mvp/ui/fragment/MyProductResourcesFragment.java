/*
 * Shows a paged list of the user's proxied products, with a header holding a search box, a sort
 * tab and a region tab, and a share bottom sheet for each row. All list queries go through one
 * MyProductResourcesRequest field. The search, sort, region and filter handlers change that field,
 * then call loadData, which passes it to the presenter with a reset flag. The presenter answers
 * through the view methods here, such as setAdapter, hideLoading, showEmpty, showProductPoster and
 * the count callbacks. The sort and region screens return through onActivityResult under request
 * codes 999 and 201. Opening a share sheet sets currentProduct, shareMode and posterWebView, which
 * the share, capture and save helpers then read.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductResourceContract;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerMyProductResourcesComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyProductResourcesRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyProductResourcesPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyProductResourceActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyProductResourcesMultActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvinceActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SharePosterActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.MyProdcutResourcesAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.FastScrollManger;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.ImageUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.JavaScriptInterface;
import com.dorbetec.steeltrade_shopkeeper.utils.PermissionUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.dorbetec.steeltrade_shopkeeper.utils.UMShareUtil;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Description:我的商品资源列表
 */
public class MyProductResourcesFragment extends BaseNormalFragment<MyProductResourcesPresenter> implements ProductResourceContract.ProductResourceView,
        OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    @BindView(R.id.layout)
    FrameLayout layout;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;

    /**
     * Assigned only in setAdapter from the adapter the presenter supplies, so toggleGridMode,
     * showEmpty, clearFooters and the count callbacks must not run before setAdapter.
     */
    public MyProdcutResourcesAdapter adapter;
    /**
     * Starts false; toggleGridMode flips it and passes it to the adapter as its edit mode.
     */
    private boolean isGridMode;
    private String province;
    private String city;
    /**
     * shareMode is 1 for sharing the product link and 2 for sharing the poster image. posterId
     * holds the id from the last showProductPoster and stays 0 until a poster has loaded.
     */
    private int shareMode = 1, posterId;
    /**
     * Index 0 is the sort label and index 1 the region label. It stays null until setAdapter
     * builds the header, which is why clearSearch and resetSort check it.
     */
    private TextView[] tabViews;
    private ClearEditText searchEditText;
    private RxPermissions rxPermissions;
    /**
     * The single query state. clearSearch and resetSort replace it with a new object, which drops
     * any filter, region or search text set before.
     */
    private MyProductResourcesRequest request = new MyProductResourcesRequest();
    /**
     * Mirrors the text on the sort tab and is handed to the sort screen so that screen can mark
     * the current choice.
     */
    private String sortLabel = "代理时间最新";
    /**
     * The list type, read from the arguments in initData and copied into each new request.
     */
    private int type;
    /**
     * Normally true. clearSearch sets it to false just before emptying the search box so that the
     * TextWatcher skips the one callback this causes.
     */
    private boolean ignoreTextChange = true;
    private BaseBottomDialog shareDialog;
    private IWXAPI wxApi;
    private WebView posterWebView;
    /**
     * The row whose share sheet was opened last; the share, copy, capture and save helpers all
     * read it.
     */
    private ProductInfoPo currentProduct;

    @Override
    public View getStatusTargetView() {
        return swipeToLoadLayout;
    }

    /**
     * Flips the layout flag and redraws all rows so each one picks up the new edit mode.
     */
    public void toggleGridMode(){
        isGridMode = !isGridMode;
        adapter.setEditMode(isGridMode);
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets to the default sort (proxyDateDesc) and the current type, with no region, search or
     * drawer filters, then reloads the first page.
     */
    public void clearSearch() {
        this.request = new MyProductResourcesRequest();
        this.request.shortName = "proxyDateDesc";
        this.request.type = type;

        //清除代理排序字样
        if (null != this.tabViews) {
            // Passing false puts the region tab back in its dimmed colour.
            setTabColor(1, false);
            tabViews[0].setText("代理时间最新");
            tabViews[1].setText("全国");
            sortLabel = "代理时间最新";
        }

        if (null != this.searchEditText) {
            // Without this flag, the callback fired by setText("") would find empty text and call
            // clearSearch again from inside itself.
            this.ignoreTextChange = false;
            this.searchEditText.setText("");
            Tools.hideSoftInput(searchEditText);
        }

        loadData(true);
    }

    /**
     * A true reset re-enables load-more, which hideLoading turns off when the pages run out.
     * onRefresh and every filter change pass true; only onLoadMore passes false.
     */
    @Override
    public void loadData(boolean reset) {
        if (reset && null != this.swipeToLoadLayout) {
            this.swipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // Before Dagger injection the presenter is null, and the load is then skipped without any
        // notice.
        if (null != mPresenter) {
            mPresenter.loadResources(request, reset);
        }
    }

    /**
     * Turns off both the layout itself and its pull-to-refresh gesture, or turns both back on.
     */
    public void setSwipeEnabled(boolean enabled) {
        if (null != this.swipeToLoadLayout) {
            this.swipeToLoadLayout.setEnabled(enabled);
            this.swipeToLoadLayout.setRefreshEnabled(enabled);
        }
    }

    /**
     * Does the same reset as clearSearch, but keeps the search text and does not reload. The
     * search action uses it so that a new search starts from the default sort with no region or
     * filters.
     */
    public void resetSort() {
        this.request = new MyProductResourcesRequest();
        this.request.shortName = "proxyDateDesc";
        this.request.type = type;
        if (null != this.tabViews) {
            setTabColor(1, false);
            tabViews[0].setText("代理时间最新");
            tabViews[1].setText("全国");
            sortLabel = "代理时间最新";
        }
    }

    /**
     * 右侧筛选: the drawer's choices replace the list filters and the first page reloads.
     */
    public void applyFilter(boolean service, String category, String product, String specifications, String material, String factory) {
        // A checked service box sends "1" and an unchecked one sends an empty string. The other
        // values are stored exactly as given, nulls included, and they replace any earlier
        // choices.
        request.service = service ? "1" : "";
        request.categoryName = category;
        request.productName = product;
        request.specificationsName = specifications;
        request.materialName = material;
        request.factoryName = factory;
        loadData(true);
    }

    /**
     * toDark is an index into tabViews, and -1 skips the change. topLight picks color_333333 when
     * true and color_9a9a9a when false. tabViews must already be built.
     */
    private void setTabColor(int toDark, boolean topLight) {
        if (toDark != -1) {
            tabViews[toDark].setTextColor(getResources().getColor(topLight ? R.color.color_333333 : R.color.color_9a9a9a));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // 201 is the region picker result and 999 the sort picker result. Any other code, a non-OK
        // result or missing data is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 201 && null != data) {
            // The region tab is highlighted once a region has been picked.
            setTabColor(1, true);
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            request.province = province;
            request.city = city;
            // The result must carry a "city" extra, since equals is called on it. "全国" clears both
            // fields so the query covers every region; for example, any province with city "全国"
            // sends province "" and city "".
            if (city.equals("全国")) {
                request.province = "";
                request.city = "";
            }

            // The tab shows the city name as returned, "全国" included.
            tabViews[1].setText(city);
            showEmpty2();
            loadData(true);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 999 && null != data) {
            // The "multi" extra must be present, because a switch on a null String throws. The 14
            // labels below each map to a sort key; for example, "库存从少到多" becomes "stockAsc". A
            // label that matches none of them leaves the previous sort key in place while the tab
            // still shows the new label.
            sortLabel = data.getStringExtra("multi");
            tabViews[0].setText(sortLabel);
            switch (sortLabel) {
                case "代理时间最新":
                    request.shortName = "proxyDateDesc";
                    break;
                case "代理时间最早":
                    request.shortName = "proxyDateAsc";
                    break;
                case "库存从多到少":
                    request.shortName = "stockDesc";
                    break;
                case "库存从少到多":
                    request.shortName = "stockAsc";
                    break;
                case "代理价从高到低":
                    request.shortName = "priceDesc";
                    break;
                case "代理价从低到高":
                    request.shortName = "priceAsc";
                    break;
                case "销量最高":
                    request.shortName = "saleDesc";
                    break;
                case "销量最低":
                    request.shortName = "saleAsc";
                    break;
                case "收藏最多":
                    request.shortName = "keepDesc";
                    break;
                case "收藏最少":
                    request.shortName = "keepAsc";
                    break;
                case "仓库名顺序排序":
                    request.shortName = "storeAsc";
                    break;
                case "仓库名倒序排序":
                    request.shortName = "storeDesc";
                    break;
                case "规格顺序排序":
                    request.shortName = "specAsc";
                    break;
                case "规格倒序排序":
                    request.shortName = "specDesc";
                    break;
            }
            loadData(true);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain every view bound above, since initData uses layout and
        // recyclerView straight away.
        return inflater.inflate(R.layout.common_rv,container,false);
    }

    /**
     * The type is stored as a Serializable (a boxed int) and read back with getInt in initData.
     */
    public static MyProductResourcesFragment newInstance(int type) {
        MyProductResourcesFragment indexFragment = new MyProductResourcesFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        indexFragment.setArguments(args);
        return indexFragment;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing "type" key gives 1. With no arguments at all, type keeps its default of 0.
        if (getArguments() != null)
            type = getArguments().getInt("type", 1);
        // 创建微信接口实例
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        layout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f8f8f8));
        recyclerView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f8f8f8));
        request.shortName = "proxyDateDesc";
        request.type = type;
        mPresenter.initAdapter(type);
        showEmpty2();
        loadData(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Created here, before injection, and bound to this fragment; onDestroy clears it.
        rxPermissions = new RxPermissions(this);
        // Builds the component with this fragment as the module argument and injects the presenter
        // into mPresenter.
        DaggerMyProductResourcesComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showProxyState(boolean isState) {
        // Forwards the presenter's state to the host together with this fragment's list type.
        listener.onProductsRequested(isState, type);
    }

    @Override
    public void showEmpty() {
        // Clears footers first so that error and empty footers never stack. The footer height is
        // the screen height minus dp_360; for example, a 1920 px screen with dp_360 resolving to
        // 1080 px gives 840 px.
        clearFooters();
        View notDataView = LayoutInflater.from(getActivity()).inflate(R.layout.common_error, null);
        LinearLayout ll_empty = (LinearLayout) notDataView.findViewById(R.id.ll_empty);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_empty.getLayoutParams();
        layoutParams.height = (int) (Tools.screenHeight - getActivity().getResources().getDimension(R.dimen.dp_360));
        layoutParams.width = Tools.screenWidth;
        adapter.addFooterView(notDataView);
    }

    public void clearFooters() {
        // Redraws after removing the footers so the list drops the footer row at once.
        adapter.removeAllFooterView();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Adds the common_empty footer, sized the same way showEmpty sizes the error footer. The
        // enabled argument is never read.
        clearFooters();
        View notDataView = LayoutInflater.from(getActivity()).inflate(R.layout.common_empty, null);
        LinearLayout ll_empty = (LinearLayout) notDataView.findViewById(R.id.ll_empty);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_empty.getLayoutParams();
        layoutParams.height = (int) (Tools.screenHeight - getActivity().getResources().getDimension(R.dimen.dp_360));
        layoutParams.width = Tools.screenWidth;
        adapter.addFooterView(notDataView);
    }

    /**
     * count is used as a list index: the row at that index is removed after asking the host
     * activity to refresh. The host must be a MyProductResourceActivity, or the cast throws.
     */
    @Override
    public void showProductCount(int count) {
        ((MyProductResourceActivity) getActivity()).refreshData();
        adapter.getData().remove(count);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same removal as showProductCount; it also tells the host that tab 2 changed.
     */
    @Override
    public void showOffSaleCount(int count) {
        ((MyProductResourceActivity) getActivity()).refreshData();
        adapter.getData().remove(count);
        adapter.notifyDataSetChanged();
        listener.onCountChanged(2);
    }

    /**
     * Same removal as showProductCount; it also tells the host that tab 1 changed.
     */
    @Override
    public void showOnSaleCount(int count) {
        ((MyProductResourceActivity) getActivity()).refreshData();

        DLog.log("???????" + count);

        adapter.getData().remove(count);
        adapter.notifyDataSetChanged();
        listener.onCountChanged(1);
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // 列表
        LinearLayoutManager layoutManager = new FastScrollManger(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        this.adapter = (MyProdcutResourcesAdapter) adapter;
        // Handles taps by the id of the child view that was tapped inside the row.
        this.adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int itemId = view.getId();
            // Proxying runs at once with no confirm dialog, sending the adapter row's id with code
            // "1".
            if (itemId == R.id.tv_proxy) {
                if (mPresenter != null) {
                    ((MyProductResourcesPresenter) mPresenter).cancelProxy3(position, ((MyProdcutResourcesAdapter) adapter).
                            getData().get(position).id, "1");
                }
            } else if (itemId == R.id.tv_cancel) {
                // The cancel and delete dialogs below read the presenter's productList by position
                // rather than the adapter data, so the two lists must stay index-aligned.
                CommonDialog2.Builder builder = new CommonDialog2.Builder(getActivity());
                builder.setTitle(getActivity().getString(R.string.operation_hint))
                        .setMessage("您将取消对该商品的代理销售，是否确认取消？")
                        .setPositiveButton("暂不", dialog -> {
                            dialog.dismiss();
                        })
                        .setNegativeButton("取消代理", dialog -> {
                            dialog.dismiss();
                            DLog.log("position:::" + position);
                            mPresenter.cancelProxy3(position, mPresenter.productList.get(position).productId, "2");
                        })
                        .show();
            } else if (itemId == R.id.tv_delete) {
                CommonDialog2.Builder builder = new CommonDialog2.Builder(getActivity());
                builder.setTitle(getActivity().getString(R.string.operation_hint))
                        .setMessage("确认删除？")
                        .setPositiveButton("删除", dialog -> {
                            dialog.dismiss();
                            DLog.log("position:::" + position);
                            mPresenter.cancelProxy3(position, mPresenter.productList.get(position).id, "0");
                        })
                        .setNegativeButton("取消", dialog -> {
                            dialog.dismiss();
                        })
                        .show();
            } else if (itemId == R.id.tv_preview) {
                // The detail screen is opened with productId, not with the row id.
                ProductInfoPo item = this.adapter.getData().get(position);
                SelectionMarketProductDetailActivity.startDetail(getActivity(), item.productId);
            } else if (itemId == R.id.fl_share) {
                // Saved before the dialog is built, because the view listener and every share
                // handler read it after this lambda has returned.
                currentProduct = this.adapter.getData().get(position);
                shareMode = 1; // the dialog opens on 商品 (rb_goods checked)

                // A new dialog is built on every share tap, and posterWebView is rebound to that
                // dialog's WebView each time its view listener runs.
                shareDialog = BottomDialog.create(getFragmentManager())
                        .setViewListener(bottom_dialog -> {
                            LinearLayout ll_share_goods = (LinearLayout) bottom_dialog.findViewById(R.id.ll_product);
                            TextView tv_title = (TextView) bottom_dialog.findViewById(R.id.tv_title);
                            TextView tv_info = (TextView) bottom_dialog.findViewById(R.id.tv_info);
                            RoundedImageView iv = (RoundedImageView) bottom_dialog.findViewById(R.id.iv);
                            ImageView iv_more = (ImageView) bottom_dialog.findViewById(R.id.iv_more);
                            RelativeLayout rl_poster = (RelativeLayout) bottom_dialog.findViewById(R.id.rl_poster);
                            posterWebView = (WebView) bottom_dialog.findViewById(R.id.webView);
                            RadioGroup rg_share = (RadioGroup) bottom_dialog.findViewById(R.id.rg_share);
                            RadioButton rb_goods = (RadioButton) bottom_dialog.findViewById(R.id.rb_goods);
                            RadioButton rb_poster = (RadioButton) bottom_dialog.findViewById(R.id.rb_poster);
                            LinearLayout ll_wx = (LinearLayout) bottom_dialog.findViewById(R.id.ll_wx);
                            LinearLayout ll_circle = (LinearLayout) bottom_dialog.findViewById(R.id.ll_circle);
                            LinearLayout ll_qq = (LinearLayout) bottom_dialog.findViewById(R.id.ll_qq);
                            LinearLayout ll_qq_space = (LinearLayout) bottom_dialog.findViewById(R.id.ll_qq_space);
                            LinearLayout ll_save = (LinearLayout) bottom_dialog.findViewById(R.id.ll_save);
                            LinearLayout ll_copy = (LinearLayout) bottom_dialog.findViewById(R.id.ll_copy);
                            TextView tv_cancel = (TextView) bottom_dialog.findViewById(R.id.tv_cancel);

                            // The title joins four product fields with spaces; shareProductWeb
                            // uses the same string as its description.
                            tv_title.setText(currentProduct.productName + " " + currentProduct.materialName + " " + currentProduct.specificationsName + " " + currentProduct.factoryName);
                            GlideUtils.getInstance().glideLoadWithFragContext(getActivity(), currentProduct.managerShopLogo, iv);
                            tv_info.setText(currentProduct.managerShopName);

                            // Changing the tab sets shareMode and swaps between the product card
                            // and the poster panel. The save button shows only for posters. Each
                            // time the poster tab is checked a poster is requested again, and the
                            // result arrives in showProductPoster.
                            rg_share.setOnCheckedChangeListener((group, checkedId) -> {
                                if (checkedId == R.id.rb_goods) {
                                    shareMode = 1;
                                    rb_goods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    rb_poster.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    // setTextSize(float) takes scaled-pixel units, so each pixel
                                    // dimension is converted back before use.
                                    rb_goods.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), getActivity()));
                                    rb_poster.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), getActivity()));
                                    ll_share_goods.setVisibility(View.VISIBLE);
                                    rl_poster.setVisibility(View.GONE);
                                    ll_save.setVisibility(View.GONE);
                                } else if (checkedId == R.id.rb_poster) {
                                    shareMode = 2;
                                    rb_goods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    rb_poster.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    rb_poster.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), getActivity()));
                                    rb_goods.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), getActivity()));
                                    ll_share_goods.setVisibility(View.GONE);
                                    rl_poster.setVisibility(View.VISIBLE);
                                    ll_save.setVisibility(View.VISIBLE);

                                    if (null != mPresenter) {
                                        mPresenter.loadDefaultPoster(currentProduct.productId, currentProduct.managerUserId);
                                    }
                                }
                            });

                            tv_cancel.setOnClickListener(v -> {
                                shareDialog.dismiss();
                            });

                            // Opens the poster chooser with the last poster id, which is 0 if no
                            // poster has loaded, plus type 1 and the row id.
                            iv_more.setOnClickListener(v -> {
                                startActivity(new Intent(getActivity(), SharePosterActivity.class)
                                        .putExtra("poster_id", posterId)
                                        .putExtra("type", 1)
                                        .putExtra("product_id", currentProduct.id));
                            });

                            // Each share button closes the sheet first and then checks that the
                            // target client app is installed, showing a toast if it is not.
                            ll_wx.setOnClickListener((view1) -> {
                                if (null != shareDialog) {
                                    shareDialog.dismiss();
                                }
                                boolean isInstallWX = UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                                if (isInstallWX) {
                                    if (shareMode == 1) {
                                        // For the link share, shareProductWeb runs on every
                                        // permission result that is emitted, whether it was
                                        // granted or not.
                                        rxPermissions.setLogging(true);
                                        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(permission -> {
                                                    shareProductWeb(SHARE_MEDIA.WEIXIN);
                                                });
                                    } else {
                                        DLog.log("海报分享");

                                        // The poster is captured before the permission prompt, and
                                        // that snapshot is what gets shared once both storage
                                        // permissions are granted.
                                        Bitmap bitmap123 = captureShareBitmap();

                                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .subscribe(granted -> {
                                                    if (granted) {
                                                        UMShareUtil.shareBitmapToWX(getActivity(), wxApi, bitmap123, 100, 200);
                                                    } else {
                                                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_grant_authorization));
                                                    }
                                                });
                                    }
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                                }
                            });

                            // Unlike the WeChat button, one permission request here covers both
                            // modes, and the poster is captured inside the callback.
                            ll_circle.setOnClickListener((view1) -> {
                                if (null != shareDialog) {
                                    shareDialog.dismiss();
                                }
                                boolean isInstallWXCircle = UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE);

                                if (isInstallWXCircle) {
                                    rxPermissions.setLogging(true);
                                    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(permission -> {
                                                if (shareMode == 1) {
                                                    shareProductWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
                                                } else {
                                                    UMShareUtil.shareImage(getActivity(), captureShareBitmap(), SHARE_MEDIA.WEIXIN_CIRCLE);
                                                }
                                            });
                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_we_chat));
                                }
                            });

                            ll_qq.setOnClickListener((view1) -> {
                                if (null != shareDialog) {
                                    shareDialog.dismiss();
                                }

                                boolean isInstallQQ = UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ);
                                if (isInstallQQ) {
                                    rxPermissions.setLogging(true);
                                    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(permission -> {
                                                if (shareMode == 1) {
                                                    shareProductWeb(SHARE_MEDIA.QQ);
                                                } else {
                                                    UMShareUtil.shareImage(getActivity(), captureShareBitmap(), SHARE_MEDIA.QQ);
                                                }
                                            });

                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                                }
                            });

                            // The install check looks for the QQ client, while the share itself
                            // targets QZONE.
                            ll_qq_space.setOnClickListener((view1) -> {
                                if (null != shareDialog) {
                                    shareDialog.dismiss();
                                }

                                boolean isInstallQQ = UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ);
                                if (isInstallQQ) {
                                    rxPermissions.setLogging(true);
                                    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(permission -> {
                                                if (shareMode == 1) {
                                                    shareProductWeb(SHARE_MEDIA.QZONE);
                                                } else {
                                                    UMShareUtil.shareImage(getActivity(), captureShareBitmap(), SHARE_MEDIA.QZONE);
                                                }
                                            });

                                } else {
                                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_install_qq));
                                }
                            });

                            // Copies the product's jumpUrl under the clip label "PC链接". The sheet
                            // stays open.
                            ll_copy.setOnClickListener((view1) -> {
                                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("PC链接", currentProduct.jumpUrl);
                                cm.setPrimaryClip(mClipData);
                                ToastUtil.show("复制链接成功");
                            });

                            // The button is only visible in poster mode, so this saves the current
                            // poster.
                            ll_save.setOnClickListener((view1) -> {
                                saveShareImage();
                            });
                        })
                        .setLayoutRes(R.layout.my_product_resources_fragment_dialog_share)
                        .setDimAmount(0.5f)
                        .setTag("BottomDialog")
                        .show();
            }
        });

        // The header holds the search box and three tappable tabs: sort, stock and region.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.my_product_resources_fragment_header, null);
        searchEditText = (ClearEditText) headerView.findViewById(R.id.et_search_content);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action does anything, but true is returned for every action, so
                // the IME's default handling is always consumed. Trimmed text is sent, for example
                // "  Q235 " becomes "Q235", and blank text sends null.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String searchTxt = searchEditText.getText().toString().trim();
                        resetSort();
                        request.searchName = Tools.isEmptyStr(searchTxt) ? null : searchTxt;
                        loadData(true);
                        Tools.hideSoftInput(searchEditText);
                        break;
                }
                return true;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //跳过clearSearch中清空输入框引起的这一次回调
                if (!ignoreTextChange) {
                    ignoreTextChange = true;
                    return;
                }

                String searchTxt = searchEditText.getText().toString().trim();
                if (Tools.isEmptyStr(searchTxt)) {
                    request.searchName = null;
                    clearSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // All three tabs are routed to onClick by view id.
        headerView.findViewById(R.id.ll_multi).setOnClickListener(this);
        headerView.findViewById(R.id.ll_stock).setOnClickListener(this);
        headerView.findViewById(R.id.ll_all_country).setOnClickListener(this);

        TextView tv_sort = (TextView) headerView.findViewById(R.id.tv_multi);
        TextView tv_country = (TextView) headerView.findViewById(R.id.tv_all_country);
        // The order matters: setTabColor(1, …) and the text updates rely on index 0 being sort and
        // index 1 being region.
        tabViews = new TextView[]{
                tv_sort, tv_country
        };

        // The header is added before the adapter is attached, so it is in place from the first
        // layout.
        this.adapter.addHeaderView(headerView);
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void showLoading() {
        // Stops both the load-more and refresh indicators; it does not show any spinner.
        if (null != swipeToLoadLayout) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        // Turns off load-more until the next reset in loadData. The "no more data" toast shows
        // unless the presenter is on page 1; for example, pageIndex 3 shows it.
        if (null != swipeToLoadLayout) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);

            if(mPresenter.pageIndex != 1){
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public void showProductPoster(CreativePosterBean bean) {
        posterId = bean.id;
        WebSettings settings = posterWebView.getSettings();
        settings.setJavaScriptEnabled(true);// 设置能够执行JS脚本
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(false);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Images load automatically on API 19 and above and are off below that.
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        // With caching off, each poster is loaded fresh from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不支持缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        //隐藏缩放控件
        settings.setDisplayZoomControls(false);

        posterWebView.addJavascriptInterface(new JavaScriptInterface(getActivity()), "App");

        String html = bean.htmlUrl;
        // The htmlUrl string is used both as the base URL and as the HTML content.
        posterWebView.loadDataWithBaseURL(html, html, "text/html", "utf-8", null);
    }

    @Override
    public void showProxyCancel(int position, String originalPrice) {
        String ss = adapter.getData().get(position).originalPrice;
        if (Tools.isEmptyStr(adapter.getData().get(position).originalPrice)) {
            ss = "0";
        }
        double c = Double.parseDouble(ss);
        adapter.getData().get(position).unitPrice = Tools.returnFormatString(c + Double.parseDouble(originalPrice), 2);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back_top)
    public void onViewClicked() {
        // Position 0 is the header, so this scrolls back to the search box.
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onLoadMore() {
        // The only caller that asks for the next page without a reset.
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * The host's side: onStockSelected for the stock tab, onProductsRequested with this list's
     * type, and onCountChanged with 1 after an on-sale change or 2 after an off-sale change.
     */
    public interface OnFragmentInteractionListener {
        void onStockSelected();

        void onProductsRequested(boolean isState, int type);

        void onCountChanged(int tab);
    }

    private OnFragmentInteractionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener)
            listener = (OnFragmentInteractionListener) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_multi:
                MyProductResourcesMultActivity.start(getActivity(), this, sortLabel);
                break;

            case R.id.ll_stock:
                listener.onStockSelected();
                break;

            case R.id.ll_all_country:
                ProvinceActivity.start(getActivity(), this, type);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the fragment is destroyed, the permission helper is no longer available to the
        // share and save handlers.
        rxPermissions = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener callbacks are usable only while the fragment is attached.
        listener = null;
    }


    /**
     * 分享到微信等
     */
    private void shareProductWeb(SHARE_MEDIA platform) {
        // Passes the jumpUrl, the shop name (empty when blank), the space-joined product
        // description, the shop logo, and a fallback image resource for when loading fails.
        UMShareUtil.shareWeb(getActivity(),
                currentProduct.jumpUrl,
                Tools.isEmptyStr(currentProduct.managerShopName) ? "" : currentProduct.managerShopName,
                currentProduct.productName + " " + currentProduct.materialName + " " + currentProduct.specificationsName + " " + currentProduct.factoryName,
                currentProduct.managerShopLogo,
                R.mipmap.image_tupianjiazaishibai,
                platform);
    }

    /**
     * 将海报webView转为bitmap
     */
    private Bitmap captureShareBitmap() {
        // Forces the width to the screen width minus 18 dp and measures the height with no limit.
        // For example, a 1080 px screen at density 3 gives 1080 - 54 = 1026 px. The bitmap is
        // created from the drawing cache before the cache is turned off again.
        posterWebView.getLayoutParams().width = Tools.screenWidth - Tools.dip2px(18, getActivity());
        posterWebView.setDrawingCacheEnabled(true);
        posterWebView.measure(View.MeasureSpec.makeMeasureSpec(Tools.screenWidth - Tools.dip2px(18, getActivity()), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Bitmap bitmap = Bitmap.createBitmap(posterWebView.getDrawingCache());
        posterWebView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 保存图片
     */
    @SuppressLint("CheckResult")
    private void saveShareImage() {
        // On API 23 and above storage permission is requested only if missing. If granted, the
        // poster is saved under the row id. If denied with a rationale, a toast is shown. If
        // denied for good, a dialog offers to open the settings. Below API 23, or when the
        // permission is already held, the poster is saved directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                DLog.log(permission.name + " is granted.");
                                ImageUtil.saveImageToGallery(getActivity(), currentProduct.id, captureShareBitmap());
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                DLog.log(permission.name + " is denied. More info should be provided.");
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                            } else {
                                DLog.log(permission.name + " is denied.");
                                CommonDialog2.Builder builder = new CommonDialog2.Builder(getActivity());
                                builder.setTitle(getString(R.string.operation_hint))
                                        .setMessage("请允许获取您的存储权限")
                                        .setPositiveButton("去设置", dialog -> {
                                            dialog.dismiss();
                                            PermissionUtil.gotoPermission(getActivity());
                                        })
                                        .setNegativeButton(getString(R.string.cancel), dialog -> {
                                            dialog.dismiss();
                                        })
                                        .show();
                            }
                        });
            } else {
                ImageUtil.saveImageToGallery(getActivity(), currentProduct.id, captureShareBitmap());
            }
        } else {
            ImageUtil.saveImageToGallery(getActivity(), currentProduct.id, captureShareBitmap());
        }
    }
}
