/*
 * Hosts the market's top screen: a header with the user's avatar, a search bar and a purchase-list
 * badge, above a row of tabs whose pages share one container. initData registers for events, shows
 * the recommend page at index 0 and asks the presenter for categories and the cart count. Those
 * results arrive through the View2 callbacks showCategory and showShoppingCartNum. showCategory
 * builds one page and one tab per entry, so tab i and page i refer to the same entry, and a tab
 * click records selectedTabIndex for filterProducts. Event subscribers refresh the avatar and the
 * badge, and the host activity must implement OnFragmentInteractionListener.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.CategoryCartContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ShareFragmentComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareAddProductListEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShoppingCartNumberEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UpdateHeadImgEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SharePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketSearchActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShoppingCartActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShareFragment extends BaseNormalFragment<SharePresenter> implements CategoryCartContract.View2 {

    @BindView(R.id.iv_back)
    RoundedImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.et_search_content)
    TextView etSearchContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_pop_unread)
    TextView tvPopUnread;
    @BindView(R.id.ll_select_list)
    LinearLayout llSelectList;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Set in initData and kept so its banner autoplay can follow this fragment's hidden state.
     */
    private ShareRecommendFragment recommendFragment;  //推荐

    /**
     * Pages in tab order: index 0 is the recommend page and each later index is the
     * ShareProductFragment for the category at the same tab index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private OnFragmentInteractionListener listener;
    private List<CategoryPo> categories = new ArrayList<>();
    /**
     * Index into both fragments and tabCategories; stays 0 until a tab is clicked.
     */
    private int selectedTabIndex = 0; // Tab选中索引：0=推荐, 1+=商品分类

    /**
     * Returns each tab to the unselected look (14dp normal text, indicator hidden); it walks
     * tabCategories, so it relies on llTags holding one child per entry, as showCategory builds
     * them.
     */
    private void resetTabStyles() {
        for (int i = 0; i < tabCategories.size(); i++) {
            ((TextView) llTags.getChildAt(i).findViewById(R.id.tv_recommend)).setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), getActivity()));
            ((TextView) llTags.getChildAt(i).findViewById(R.id.tv_recommend)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            llTags.getChildAt(i).findViewById(R.id.view).setVisibility(View.GONE);
        }
    }

    public static ShareFragment newInstance() {
        ShareFragment fragment = new ShareFragment();
        return fragment;
    }

    //更新头像时，发送通知过来更新
    @Subscriber
    private void
    onEventMainThread(UpdateHeadImgEvent event) {
        // Reads the avatar path saved under "user_header" and loads it into the header, with the
        // default header image as placeholder.
        String headImg = SharedPreferencesUtil.getCommonString("user_header");
        GlideUtils.getInstance().displayImage(getActivity(), ivBack, headImg, R.mipmap.default_header);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // isLoadMore is ignored; both requests are skipped when no presenter has been injected.
        if (mPresenter != null) {
            mPresenter.loadCategory();
            mPresenter.loadShoppingCartNum();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot receive the header's back click.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The fragment then holds no reference to the activity once detached.
        listener = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DLog.log("##onHiddenChanged-ShareFragment" + hidden);
        // Banner autoplay runs only while this fragment is shown: hidden=true stops it,
        // hidden=false resumes it.
        recommendFragment.setBannerAutoPlay(!hidden);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @OnClick({R.id.header_back, R.id.ll_search, R.id.ll_select_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                // Passes null as the Uri; the host decides what the header click does.
                listener.onFragmentInteraction(null);
                break;
            case R.id.ll_search:
                SelectionMarketSearchActivity.start(getActivity(), "输入商品/钢厂/卖家名称");
                break;
            case R.id.ll_select_list:
                // Logs the purchase-list analytics event before opening the cart screen.
                MobclickAgent.onEvent(getActivity(), "picking_market_purchase_list", getString(R.string.picking_market_purchase_list));
                ShoppingCartActivity.start((Context) getActivity());
                break;

        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ShareFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.share_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        recommendFragment = ShareRecommendFragment.newInstance();
        // Added before any category page, which keeps it at index 0 once showCategory appends the
        // category pages.
        fragments.add(recommendFragment);
        //默认显示第一个fragment
        showFragment(0, R.id.container, fragments);
        // Tabs appear only after showCategory is called with the loaded categories.
        loadData(true);

        String headImg = SharedPreferencesUtil.getCommonString("user_header");
        GlideUtils.getInstance().displayImage(getActivity(), ivBack, headImg, R.mipmap.default_header);
    }

    @Override
    public void showShoppingCartNum(int cartNum) {
        // Zero hides the badge; larger counts are capped in text, e.g. 5 shows "5" and 120 shows
        // "99+".
        if (cartNum == 0) {
            tvPopUnread.setVisibility(View.GONE);
        } else {
            tvPopUnread.setVisibility(View.VISIBLE);
            tvPopUnread.setText(cartNum > 99 ? "99+" : cartNum + "");
        }
    }

    /**
     * Tab labels in display order: a "推荐" entry at 0 followed by the categories, parallel to
     * fragments.
     */
    private List<CategoryPo> tabCategories = new ArrayList<>();

    @Override
    public void showCategory(List<CategoryPo> categoryPos) {
        // Both branches leave tabCategories starting with the recommend entry; with categories A
        // and B it becomes [推荐, A, B] while fragments becomes [recommend, A page, B page].
        if (!Tools.isEmptyList(categoryPos)) {
            //为每个分类创建fragment
            for (int i = 0; i < categoryPos.size(); i++) {
                // Pages are added before the recommend entry is inserted, so page index k+1
                // matches category k.
                fragments.add(ShareProductFragment.newInstance(categoryPos.get(i).categoryName));
            }

            // 在接口分类前插入“推荐”Tab 0
            categoryPos.add(0, new CategoryPo("", "推荐"));
            // categoryPos, the caller's own list, was changed in place above; its contents,
            // recommend first, are copied here.
            tabCategories.clear();
            tabCategories.addAll(categoryPos);
        } else {
            // 即使没有接口分类，也要显示“推荐”tab
            tabCategories.clear();
            // With no categories only the recommend tab exists, matching fragments, which then
            // holds only the recommend page.
            tabCategories.add(new CategoryPo("", "推荐"));
        }

        if (!Tools.isEmptyList(tabCategories)) {
            //为每个分类创建Tab
            for (int i = 0; i < tabCategories.size(); i++) {
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                // Inflated without a parent; addView below attaches it to llTags.
                View view = layoutInflater.inflate(R.layout.share_fragment_tab, null);
                ((TextView) view.findViewById(R.id.tv_recommend)).setText(tabCategories.get(i).categoryName);
                // The first tab starts selected (18dp bold, indicator shown), matching
                // selectedTabIndex 0 and the page shown in initData.
                if (i == 0) {
                    ((TextView) view.findViewById(R.id.tv_recommend)).setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), getActivity()));
                    ((TextView) view.findViewById(R.id.tv_recommend)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view.findViewById(R.id.view).setVisibility(View.VISIBLE);

                } else {
                    ((TextView) view.findViewById(R.id.tv_recommend)).setText(tabCategories.get(i).categoryName);
                    ((TextView) view.findViewById(R.id.tv_recommend)).setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), getActivity()));
                    ((TextView) view.findViewById(R.id.tv_recommend)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view.findViewById(R.id.view).setVisibility(View.GONE);

                }
                llTags.addView(view);
                // The tag carries the tab position so the shared click handler knows which tab
                // fired; child i is the view just added only while llTags started this loop empty.
                llTags.getChildAt(i).setTag(i);
                llTags.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shadows the loop variable; the tag, not the loop counter, gives the
                        // index.
                        Integer i = (Integer) view.getTag();
                        // Clears every tab's highlight before applying it to the clicked one.
                        resetTabStyles();
                        DLog.log("i:" + i);
                        // Recorded so filterProducts targets the page of this tab.
                        selectedTabIndex = i;

                        // 更新Tab样式
                        ((TextView) llTags.getChildAt(i).findViewById(R.id.tv_recommend)).setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), getActivity()));
                        ((TextView) llTags.getChildAt(i).findViewById(R.id.tv_recommend)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        llTags.getChildAt(i).findViewById(R.id.view).setVisibility(View.VISIBLE);

                        if (i == 0) {
                            MobclickAgent.onEvent(getActivity(), "home_recommendation", getString(R.string.home_recommendation));
                        } else if (tabCategories.get(i).categoryName.equals(getString(R.string.structural_steel))) {
                            MobclickAgent.onEvent(getActivity(), "structural_steel", getString(R.string.structural_steel));
                        } else if (tabCategories.get(i).categoryName.equals(getString(R.string.hot_rolled_coil))) {
                            MobclickAgent.onEvent(getActivity(), "hot_rolled_coil", getString(R.string.hot_rolled_coil));
                        } else if (tabCategories.get(i).categoryName.equals(getString(R.string.section_steel))) {
                            MobclickAgent.onEvent(getActivity(), "section_steel", getString(R.string.section_steel));
                        } else if (tabCategories.get(i).categoryName.equals(getString(R.string.steel_products))) {
                            MobclickAgent.onEvent(getActivity(), "steel_products", getString(R.string.steel_products));
                        }

                        // The same index selects the page because fragments and tabCategories are
                        // built in parallel.
                        showFragment(i, R.id.container, fragments);

                    }
                });

            }

        }
    }

    /**
     * 更新购物车数量
     */
    @Subscriber
    private void onEventMainThread(ShoppingCartNumberEvent eventModel) {
        // Re-queries the count so showShoppingCartNum updates the badge; skipped when no presenter
        // exists.
        if (mPresenter != null) mPresenter.loadShoppingCartNum();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * 商品模块商铺列表更新
     */
    @Subscriber
    private void onEventMainThread(ShareAddProductListEvent eventModel) {
        // Refreshes the badge after the product list changes.
        mPresenter.loadShoppingCartNum();
    }

    /**
     * Passes the filter to the page of the selected tab when that page is a ShareProductFragment,
     * which holds only for category tabs at index 1 or above.
     */
    public void filterProducts(boolean isRecommend, String tradeLabel, String sellerType, String productOrigin, String steelPlant, String keyword) {
        // 调用当前选中Tab对应的ProductFragment的筛选方法
        Fragment selected = fragments.get(selectedTabIndex);
        if (selected instanceof ShareProductFragment) {
            ((ShareProductFragment) selected).applyFilter(isRecommend, tradeLabel, sellerType, productOrigin, steelPlant, keyword);
        }
    }
}
