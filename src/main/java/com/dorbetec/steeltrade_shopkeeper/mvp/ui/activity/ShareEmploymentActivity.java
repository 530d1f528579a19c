/*
 * Shows a paged list of shared-employment job postings under a banner, with a filter bar for area,
 * job type, duration/settlement and sort order. Every filter writes into the single shared request
 * object, then asks the presenter to reload, and the presenter calls back into the show… methods
 * to fill banners, codes, resume state and certification state. Three panel flags plus
 * toggleFilterPanel keep at most one drop-down panel visible. The type list and the duration and
 * settlement code objects come from showEducationList, and the filter tabs read them.
 * Pull-to-refresh is enabled only while the app bar is fully expanded.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShareEmploymentComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.ShareEContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEBaseCodeChildPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEBaseCodePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareERequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumeChildPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareETypePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEmploymentPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareEmploymentAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareEmploymentTypeAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBannerNormal;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享用工列表
 */
public class ShareEmploymentActivity extends BaseNormalActivity<ShareEmploymentPresenter> implements ShareEContract.ShareEView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Views bound from the ids named in each annotation. They are usable only after the layout
     * returned by initView has been bound.
     */
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.et_search_content)
    ClearEditText etSearchContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rv_banner)
    RecyclerViewBannerNormal rvBanner;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    CoordinatorLayout swipeTarget;
    @BindView(R.id.fl_manage)
    FrameLayout flManage;

    /**
     * Holds the banners currently on screen, so a banner click indexes the same list that was
     * displayed. It is cleared and refilled on each non-empty banner result.
     */
    private List<BannerEntity> bannerList = new ArrayList<>();
    /**
     * Assigned only in setAdapter, by casting whatever adapter is passed in.
     */
    private ShareEmploymentAdapter shareEmploymentAdapter;
    /**
     * Set by showResume4 whenever a non-null resume arrives. showShopInfo reads it to choose which
     * screen to open, and loads the resume instead while it is still null.
     */
    private ShareEResumeChildPo currentResume; // 当前用户的简历信息

    /**
     * One handler for all bound click ids. A panel header flips its own flag and clears the other
     * two, so after any header click at most one panel is open. Tabs inside the filter panel only
     * change the request and the tab styles, and nothing reloads until the commit button.
     */
    @OnClick({R.id.iv_back,
            R.id.fl_manage,
            R.id.ll_area, R.id.ll_type, R.id.ll_filter, R.id.ll_new,
            R.id.tv_time_all,R.id.tv_time_short,R.id.tv_time_long,R.id.tv_time_week,R.id.tv_zhuanzhi,
            R.id.tv_type_all,R.id.tv_type_day,R.id.tv_type_month,R.id.tv_type_project,
            R.id.tv_type_commit,
            R.id.ll_new_high,R.id.ll_new_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The click is logged as an analytics event. Certification status is then loaded with
            // isClick true, so that showShopInfo navigates instead of only updating state.
            case R.id.fl_manage:// 进入简历管理
                MobclickAgent.onEvent(this, "resume_management", getString(R.string.resume_management));
                mPresenter.loadCertificationStatus(true);
                break;
            // Closes every panel before opening the province picker. The chosen area comes back
            // through onActivityResult.
            case R.id.ll_area:
                typePanelOpen = false;
                newPanelOpen = false;
                filterPanelOpen = false;
                toggleFilterPanel(false, null);
                ProvinceActivity.start(this);
                break;
            case R.id.ll_type: // 类型
                filterPanelOpen = false;
                newPanelOpen = false;
                typePanelOpen = !typePanelOpen;
                toggleFilterPanel(typePanelOpen, rvTypeContent);
                break;
            case R.id.ll_filter: // 筛选
                typePanelOpen = false;
                newPanelOpen = false;
                filterPanelOpen = !filterPanelOpen;
                toggleFilterPanel(filterPanelOpen, llFilterContent);
                break;
            case R.id.ll_new: // 最新
                filterPanelOpen = false;
                typePanelOpen = false;
                newPanelOpen = !newPanelOpen;
                toggleFilterPanel(newPanelOpen, llNewContent);
                break;
            // Example: tapping the wage-sort row sets orderBy to "wages", swaps the highlight to
            // this row, closes the panel, relabels the header, expands the app bar and reloads
            // from the first page.
            case R.id.ll_new_high: // 工资最高
                tvNewHigh.setTextColor(Color.parseColor("#9F8E53"));
                ivNewHigh.setVisibility(View.VISIBLE);
                tvNewNew.setTextColor(Color.parseColor("#444444"));
                ivNewNew.setVisibility(View.GONE);
                typePanelOpen = false;
                newPanelOpen = false;
                filterPanelOpen = false;
                toggleFilterPanel(false, null);
                tvNew.setText("工资最高");
                request.orderBy = "wages";
                appBar.setExpanded(true);
                loadData(true);
                break;
            case R.id.ll_new_new: // 最新发布
                tvNewNew.setTextColor(Color.parseColor("#9F8E53"));
                ivNewNew.setVisibility(View.VISIBLE);
                tvNewHigh.setTextColor(Color.parseColor("#444444"));
                ivNewHigh.setVisibility(View.GONE);
                typePanelOpen = false;
                newPanelOpen = false;
                filterPanelOpen = false;
                toggleFilterPanel(false, null);
                tvNew.setText("最新发布");
                request.orderBy = "publishTime";
                appBar.setExpanded(true);
                loadData(true);
                break;
            // Duration tabs set request.durationCode from the code objects filled in
            // showEducationList, and style the tab at the matching index in durationTabs.
            case R.id.tv_time_all: // 全部
                request.durationCode = null;
                selectDurationTab(0);
                break;
            case R.id.tv_time_short: // 短期兼职
                request.durationCode = shortDuration.code;
                selectDurationTab(1);
                break;
            case R.id.tv_time_long: // 长期兼职
                request.durationCode = longDuration.code;
                selectDurationTab(2);
                break;
            case R.id.tv_time_week: //周末兼职
                request.durationCode = weekDuration.code;
                selectDurationTab(3);
                break;
            case R.id.tv_zhuanzhi: // 专职
                request.durationCode = partTimeDuration.code;
                selectDurationTab(4);
                break;
            // Settlement tabs work the same way against settlementTabs. "不限" clears the code.
            case R.id.tv_type_all: // 不限
                request.settlementTypeCode = null;
                selectSettlementTab(0);

                break;
            case R.id.tv_type_day: // 日结
                request.settlementTypeCode = daySettlement.code;
                selectSettlementTab(1);

                break;
            case R.id.tv_type_month: // 月结
                request.settlementTypeCode = null;
                request.settlementTypeCode = monthSettlement.code;
                selectSettlementTab(2);

                break;
            case R.id.tv_type_project: // 项目
                request.settlementTypeCode = null;
                request.settlementTypeCode = projectSettlement.code;
                selectSettlementTab(3);
                break;
            // Commit applies the duration and settlement choices made in the panel: it closes all
            // panels, restyles the filter header and reloads from the first page.
            case R.id.tv_type_commit: // 提交
                typePanelOpen = false;
                newPanelOpen = false;
                filterPanelOpen = false;
                toggleFilterPanel(false, null);
                // The filter icon goes back to its plain look only when neither a settlement nor a
                // duration code is set. Any selected code counts as an active filter.
                if (request.settlementTypeCode == null && request.durationCode == null) {
                    tvFilter.setTextColor(Color.parseColor("#9a9a9a"));
                    ivFilter.setImageResource(R.mipmap.shaixuan_gaoliang2);
                } else {
                    tvFilter.setTextColor(Color.parseColor("#9f8e53"));
                    ivFilter.setImageResource(R.mipmap.shaixuan_gaoliang);
                }
                appBar.setExpanded(true);
                loadData(true);
                break;
        }
    }

    /**
     * 加载数据
     *
     * @param isFirst
     */
    @Override
    public void loadData(boolean isFirst) {
        // A first-page load re-enables load-more, because hideLoading turns it off at the end of a
        // load.
        if (isFirst) {
            if (swipeToLoadLayout != null) {
                swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        // Besides the list itself, each load also refreshes the banners, the base codes, the
        // resume and the account info. loadResume gets false here, so a resume result only updates
        // the tag text and opens no screen.
        if (mPresenter != null) {

            mPresenter.loadSteelBanner(55);// 刷新轮播图
            mPresenter.loadList(isFirst, request);
            mPresenter.loadEducationList();
            mPresenter.loadResume(false);
            mPresenter.loadAccountInfo();

        }
    }

    @Override
    public View getStatusTargetView() {
        return recyclerView;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.share_employment_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareEmploymentComponent
                .builder()
                .appComponent(appComponent)
                .view(this).build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The search box gives up focus to the back button, so it does not start focused when the
        // screen opens.
        super.initData(savedInstanceState);
        mPresenter.requestData();

        etSearchContent.clearFocus();
        ivBack.requestFocus();
        ivBack.setFocusable(true);
        ivBack.setFocusableInTouchMode(true);
        showEmpty2();

        // Array order fixes the indexes passed to the select methods: duration 0 all, 1 short, 2
        // long, 3 weekend, 4 full-time; settlement 0 all, 1 daily, 2 monthly, 3 project.
        durationTabs = new TextView[]{tvTimeAll, tvTimeShort, tvTimeLong, tvTimeWeek, tvZhuanzhi};
        settlementTabs = new TextView[]{tvTypeAll, tvTypeDay, tvTypeMonth, tvTypeProject};

        // The adapter shares typeList, which showEducationList refills in place, so
        // notifyDataSetChanged is enough to show the new types.
        rvTypeContent.setAdapter(typeAdapter = new ShareEmploymentTypeAdapter(typeList));

        // Builds the "全部" header cell. Its width is (screen width − dp_75) / 4; for example, with
        // 1080 px and dp_75 = 225 px it gets (1080 − 225) / 4 = 213 px after truncation.
        View view = LayoutInflater.from(this).inflate(R.layout.share_employment_activity_type_item2, null);
        TextView tvAuto = view.findViewById(R.id.tv_auto);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvAuto.getLayoutParams();
        layoutParams.width = (int) ((Tools.screenWidth - getResources().getDimension(R.dimen.dp_75)) / 4f);
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_10);
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_5);
        tvAuto.setText("全部");
        tvAuto.setTextColor(Color.parseColor("#ffffff"));
        tvAuto.setBackgroundResource(R.drawable.shape_b8a663_solid_3);
        // Selecting "全部" marks it, sets the adapter's selection to "-1" and flips the open
        // type-panel flag back. It resets the type header to its plain style, clears
        // jobTypeBaseCodeId and reloads only the list, not the banners or resume.
        tvAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAuto.setTextColor(Color.parseColor("#ffffff"));
                tvAuto.setBackgroundResource(R.drawable.shape_b8a663_solid_3);
                typeAdapter.selectedId = "-1";
                typeAdapter.notifyDataSetChanged();
                appBar.setExpanded(true);
                typePanelOpen = !typePanelOpen;
                rvTypeContent.setVisibility(View.GONE);
                llContent.setVisibility(View.GONE);
                tvType.setText("类型");
                ivType.setImageResource(R.mipmap.shaixuan_xiala);
                tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvType.setTextColor(Color.parseColor("#9a9a9a"));
                request.jobTypeBaseCodeId = null;
                mPresenter.loadList(true, request);
            }
        });
        typeAdapter.addHeaderView(view);
        // A type item takes the selected style from the header. The adapter records the clicked
        // item's id, and the header shows its name. The request takes the id of the entry at that
        // position in typeList, and the list reloads from the first page.
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                tvAuto.setTextColor(Color.parseColor("#333333"));
                tvAuto.setBackgroundResource(R.drawable.shape_f2f2f2_solid_3);

                typeAdapter.selectedId = typeAdapter.getData().get(position).id;
                typeAdapter.notifyDataSetChanged();
                appBar.setExpanded(true);
                typePanelOpen = !typePanelOpen;
                rvTypeContent.setVisibility(View.GONE);
                llContent.setVisibility(View.GONE);
                tvType.setText(typeAdapter.getData().get(position).name);
                tvType.setTextColor(Color.parseColor("#9f8e53"));
                ivType.setImageResource(R.mipmap.shaixuan_xiala_xuanzhong);
                request.jobTypeBaseCodeId = typeList.get(position).id;
                mPresenter.loadList(true, request);
            }
        });

        // Three-column grid. Position 0 is the header, so a list position p maps to typeList entry
        // p − 1. Parents (parentId "0") fill a row and children take one column each. For example,
        // typeList [P1, c1, c2, P2] gives spans 3 for the header, 3 for P1, 1 for c1 and c2, and 3
        // for P2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 头部“全部”和一级类型占满一行
                if (position == 0) {
                    return 3;
                }
                if (typeList.get(position - 1).parentId.equals("0")) {
                    return 3;
                }
                return 1;
            }
        });
        rvTypeContent.setLayoutManager(layoutManager);

        // The first load runs only after the type adapter and its listeners exist, since
        // showEducationList notifies typeAdapter.
        loadData(true);

        // The offset is 0 when the app bar is fully expanded and negative while it collapses.
        // Swipe refresh is on only at 0, so a pull starts a refresh only from the top.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    setSwipeEnabled(true);
                } else {
                    setSwipeEnabled(false);
                }
            }
        });
        // The search action reloads only for non-blank trimmed text, and a blank search leaves the
        // request unchanged. Returning false lets the editor's default action handling continue.
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = etSearchContent.getText().toString().trim();
                    if (!Tools.isEmptyStr(searchText)) {
                        Tools.hideSoftInput(etSearchContent);
                        request.jobTitle = searchText;
                        loadData(true);
                    }
                }
                return false;
            }
        });

        // Any edit that leaves the box blank, including whitespace only, clears jobTitle and
        // reloads. Non-blank typing does not reload until the search action.
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchText = etSearchContent.getText().toString().trim();
                if (Tools.isEmptyStr(searchText)) {
                    request.jobTitle = null;
                    loadData(true);
                    Tools.hideSoftInput(etSearchContent);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        shareEmploymentAdapter = (ShareEmploymentAdapter) baseQuickAdapter;
        recyclerView.setAdapter(baseQuickAdapter);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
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

    /**
     * Turns both the layout and its pull-to-refresh gesture on or off together.
     */
    public void setSwipeEnabled(boolean enabled) {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setEnabled(enabled);
            swipeToLoadLayout.setRefreshEnabled(enabled);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == 201) {
                String city = data.getStringExtra("city");
                String province = data.getStringExtra("province");
                String provinceCode = data.getStringExtra("provinceCode");
                String cityCode = data.getStringExtra("cityCode");
                if (!Tools.isEmptyStr(city)) {
                    if (city.equals("全国")) {
                        request.provinceId = null;
                    } else {
                        request.provinceId = provinceCode;
                    }
                }
                if (!Tools.isEmptyStr(city)) {
                    tvArea.setText(city);
                    tvArea.setTextColor(Color.parseColor("#9f8e53"));
                    ivArea.setImageResource(R.mipmap.shaixuan_xiala_xuanzhong);
                    if (city.equals("全省")) {
                        request.cityId = null;
                    } else {
                        request.cityId = cityCode;
                    }
                } else {
                    request.cityId = null;
                }
                loadData(true);
            }
        }
    }

    @Override
    public void showBanners(List<BannerEntity> datas, int position) {
        if (!Tools.isEmptyList(datas)) {
            rvBanner.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(datas);

            rvBanner.initBannerImageView(bannerList, new RecyclerViewBannerNormal.ImageCycleViewListener() {
                @Override
                public void onImageClick(int posadsin) {
                    Tools.adsJump(ShareEmploymentActivity.this, bannerList, posadsin);
                }
            });
            rvBanner.setAutoPlaying(true);
        } else {
            rvBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 认证状态
     *
     * @param shopInfo
     * @param isClick
     */
    @Override
    public void showShopInfo(ShopInfoPo shopInfo, boolean isClick) {
        if (shopInfo == null || shopInfo.realStatus == null) return;
        switch (shopInfo.realStatus) {
            case "0"://未认证
                if (isClick) {
                    startActivity(new Intent(this, IdentityAuthenticationActivity.class));
                }
                break;
            case "1"://审核通过
                if (currentResume != null) {
                    if ("1".equals(currentResume.isReception)) { // 进入接单管理
                        ShareEResumeManagementActivity.start(this);
                    } else {
                        TakeOrderActivity.start(this);
                    }
                } else {
                    mPresenter.loadResume(true);
                }
                break;
            case "2"://审核中
                if (isClick) {
                    startActivity(new Intent(this, IdentityAuthenticationResultActivity.class).putExtra("type", 1));
                }
                break;
            case "3"://审核不通过
                if (isClick) {
                    startActivity(new Intent(this, IdentityAuthenticationResultActivity.class).putExtra("type", 2));
                }
                break;
            default:
                break;

        }
    }

    /**
     * Open flags for the sort, type and filter panels. onViewClicked and the type-list clicks
     * update them, and toggleFilterPanel shows the matching panel.
     */
    private boolean newPanelOpen;
    private boolean typePanelOpen;
    private boolean filterPanelOpen;
    @BindView(R.id.tv_new_high)
    TextView tvNewHigh;
    @BindView(R.id.ll_new_high)
    LinearLayout llNewHigh;
    @BindView(R.id.iv_new_high)
    ImageView ivNewHigh;
    @BindView(R.id.tv_new_new)
    TextView tvNewNew;
    @BindView(R.id.ll_new_new)
    LinearLayout llNewNew;
    @BindView(R.id.iv_new_new)
    ImageView ivNewNew;
    @BindView(R.id.tv_time_all)
    TextView tvTimeAll;
    @BindView(R.id.tv_time_long)
    TextView tvTimeLong;
    @BindView(R.id.tv_time_week)
    TextView tvTimeWeek;
    @BindView(R.id.tv_zhuanzhi)
    TextView tvZhuanzhi;
    @BindView(R.id.tv_type_all)
    TextView tvTypeAll;
    @BindView(R.id.tv_type_day)
    TextView tvTypeDay;
    @BindView(R.id.tv_type_month)
    TextView tvTypeMonth;
    @BindView(R.id.tv_type_project)
    TextView tvTypeProject;
    @BindView(R.id.ll_filter_content)
    LinearLayout llFilterContent;
    @BindView(R.id.ll_new_content)
    LinearLayout llNewContent;
    @BindView(R.id.rv_type_content)
    RecyclerView rvTypeContent;
    @BindView(R.id.tv_time_short)
    TextView tvTimeShort;
    @BindView(R.id.ll_recommend_content)
    LinearLayout llRecommendContent;
    /**
     * Built in initData. The select methods index them, so they must exist before any tab click.
     */
    private TextView[] durationTabs;
    private TextView[] settlementTabs;
    /**
     * Found by exact name in showEducationList. Each stays null until the codes load, or if no
     * code has that name.
     */
    private ShareEBaseCodeChildPo longDuration;
    private ShareEBaseCodeChildPo partTimeDuration;
    private ShareEBaseCodeChildPo daySettlement;
    private ShareEBaseCodeChildPo monthSettlement;
    private ShareEBaseCodeChildPo projectSettlement;
    private ShareEBaseCodeChildPo weekDuration;
    private ShareEBaseCodeChildPo shortDuration;
    private ShareEmploymentTypeAdapter typeAdapter;
    private List<ShareETypePo> typeList = new ArrayList<>();
    /**
     * Captions of the last selected duration and settlement tabs, written only by the select
     * methods.
     */
    private String durationText = "全部";//兼职时长
    private String settlementText = "全部";//结算方式
    /**
     * Shared query state. Every filter, sort and search mutates it, and every loadList call sends
     * it.
     */
    private ShareERequest request = new ShareERequest();


    /**
     * 兼职时长tab选择
     *
     * @param position
     */
    private void selectDurationTab(int position) {
        // position must be a valid index into durationTabs. Every tab is reset to the unselected
        // style before the chosen one is highlighted. Its caption is saved.
        for (int i = 0; i < durationTabs.length; i++) {
            durationTabs[i].setTextColor(Color.parseColor("#9f8e53"));
            durationTabs[i].setBackgroundResource(R.drawable.shape_f4f2e8_solid_0);
        }
        durationTabs[position].setTextColor(Color.parseColor("#ffffff"));
        durationTabs[position].setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_0);
        durationText = durationTabs[position].getText().toString();
    }

    /**
     * 结算方式tab选择
     *
     * @param position
     */
    private void selectSettlementTab(int position) {
        // Same reset-then-highlight pattern as selectDurationTab, applied to settlementTabs, and
        // it records the caption in settlementText.
        for (int i = 0; i < settlementTabs.length; i++) {
            settlementTabs[i].setTextColor(Color.parseColor("#9f8e53"));
            settlementTabs[i].setBackgroundResource(R.drawable.shape_f4f2e8_solid_0);
        }
        settlementTabs[position].setTextColor(Color.parseColor("#ffffff"));
        settlementTabs[position].setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_0);
        settlementText = settlementTabs[position].getText().toString();
    }

    @Override
    public void showEducationList(ShareEBaseCodePo shareEBaseCodePo) {
        SharedPreferencesUtil.saveSingleObject("share_e_base_code", shareEBaseCodePo);
        typeList.clear();
        List<ShareETypePo> typeParentPos = new ArrayList<>();
        for (ShareETypePo jobTypePo : shareEBaseCodePo.jobType) {
            if (jobTypePo.parentId.equals("0")) {
                if (!typeParentPos.contains(jobTypePo)) {
                    typeParentPos.add(jobTypePo);
                }
            }
        }
        for (ShareETypePo parent : typeParentPos) {
            typeList.add(parent);
            for (ShareETypePo jobTypePo : shareEBaseCodePo.jobType) {
                if (parent.id.equals(jobTypePo.parentId)) {
                    typeList.add(jobTypePo);
                }
            }
        }
        typeAdapter.notifyDataSetChanged();

        for (ShareEBaseCodeChildPo typePo : shareEBaseCodePo.settlementType) {
            if (typePo.name.equals("日结")) {
                daySettlement = typePo;
            }
            if (typePo.name.equals("月结")) {
                monthSettlement = typePo;
            }
            if (typePo.name.equals("项目完成结算")) {
                projectSettlement = typePo;
            }
        }
        for (ShareEBaseCodeChildPo typePo : shareEBaseCodePo.jzDuration) {
            if (typePo.name.equals("短期兼职")) {
                shortDuration = typePo;
            }
            if (typePo.name.equals("长期兼职")) {
                longDuration = typePo;
            }
            if (typePo.name.equals("周末兼职")) {
                weekDuration = typePo;
            }
            if (typePo.name.equals("专职")) {
                partTimeDuration = typePo;
            }
        }
    }

    @Override
    public void showResume4(ShareEResumePo shareEPoJson, boolean isClick) {
        if (shareEPoJson != null && shareEPoJson.resumeVo != null) {
            currentResume = shareEPoJson.resumeVo;
            if (isClick) {
                if (!Tools.isEmptyStr(shareEPoJson.resumeVo.isReception) && shareEPoJson.resumeVo.isReception.equals("1")) {//已经接单状态
                    //跳转简历管理
                    ShareEResumeManagementActivity.start(this);
                } else {
                    //跳转接单入驻
                    TakeOrderActivity.start(this);
                }

            } else {
                if (!Tools.isEmptyStr(shareEPoJson.resumeVo.isReception) && shareEPoJson.resumeVo.isReception.equals("1")) {//已经接单状态
                    tvTag.setText("接单中");
                } else if (shareEPoJson.resumeVo.isPerfected.equals("1")) {
                    tvTag.setText("暂不接单");
                } else {
                    tvTag.setText("待完善");
                }
            }
        }
    }

    /**
     * 展开、收起筛选栏目
     *
     * @param show    展开
     * @param showTag 展开的内容
     */
    private void toggleFilterPanel(boolean show, View showTag) {
        if (show) {
            viewLine.setVisibility(View.GONE);
            appBar.setExpanded(false);
            llContent.setVisibility(View.VISIBLE);
            llNewContent.setVisibility(View.GONE);
            rvTypeContent.setVisibility(View.GONE);
            llFilterContent.setVisibility(View.GONE);
            if (showTag != null) {
                showTag.setVisibility(View.VISIBLE);
            }
        } else {
            viewLine.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            llNewContent.setVisibility(View.GONE);
            rvTypeContent.setVisibility(View.GONE);
            llFilterContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {
        super.setRefreshEnabled(refreshEnabled);
        statusLayoutManager.getEmptyLayout().findViewById(R.id.view).setVisibility(View.VISIBLE);
        showLoading2();
    }
}
