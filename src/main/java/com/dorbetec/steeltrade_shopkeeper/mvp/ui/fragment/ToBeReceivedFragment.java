/*
 * Shows a paged list of orders inside a pull-to-refresh and load-more layout, with the data coming
 * from ToBeReceivedPresenter. The presenter is injected in setupFragmentComponent, initData starts
 * it with its own loadData, and later loads go through loadData(boolean), which passes all ten
 * filter fields to loadOrders; true means start again from the top. The filter fields are shared
 * state written by applyFilter, clearFilters and the searchOrder event handler, and every one of
 * these except clearFilters triggers a refresh. Pull gestures only work once setAdapter has wired
 * this fragment as the layout's listener.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.ToBeReceivedComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderPagingContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RefreshOrderEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SearchOrderBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ToBeReceivedPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ToBeReceivedFragment extends BaseNormalFragment<ToBeReceivedPresenter> implements OrderPagingContract.OrderPagingView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Set in setAdapter; the cast there fails for any adapter that is not an OrderAdapter.
     */
    private OrderAdapter orderAdapter;

    public static ToBeReceivedFragment newInstance() {
        ToBeReceivedFragment fragment = new ToBeReceivedFragment();
        return fragment;
    }


    /**
     * Also checked by setRefreshEnabled; the field is null before binding and after unbind.
     */
    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }


    /**
     * Filled by ToBeReceivedFragment_ViewBinding and set back to null by its unbind, which is why
     * the loading callbacks check mSwipeToLoadLayout before touching any view.
     */
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.ivSuccess)
    ImageView mIvSuccess;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tvRefresh)
    TextView mTvRefresh;
    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R.id.tvLoadMore)
    TextView mTvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.layout)
    FrameLayout mLayout;

    /**
     * Filter state sent with every load. The first five are written by applyFilter and
     * clearFilters; searchName, the two dates, province and city are written only by the
     * searchOrder event, so both groups can be active at once.
     */
    private String orderNo;
    private String goodsName; //商品名称
    private String companyName; //公司名称
    private String brandName; //品牌名称
    private String buyerName; //买家名称
    private Long startDate; //下单开始时间
    private Long endDate; //下单结束时间
    private String searchName; //搜索名称
    private String province;
    private String city;


    /**
     * 清空高级筛选条件
     */
    public void clearFilters() {
        // Only the five applyFilter fields are reset, the event-driven search fields stay, and
        // nothing is reloaded, so the list keeps its old rows until the next loadData.
        orderNo = null;
        goodsName = null; //商品名称
        companyName = null; //公司名称
        brandName = null; //品牌名称
        buyerName = null; //买家名称
    }


    /**
     * Injection fills mPresenter; until it has run, the mPresenter null checks make every load a
     * no-op.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ToBeReceivedComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Stops the load-more spinner, switches load-more off and shows the success icon and text in
     * place of the progress bar. Load-more stays off until loadData(true) turns it back on, so
     * after this another page cannot be pulled until a refresh.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }


    /**
     * Stops both gesture spinners of the layout so that only the indicator from
     * super.showLoading() remains.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    public void hideWaitDialog() {
        DialogTool.dismissWaitDialog();
    }

    /**
     * The empty lambda means nothing extra runs through that callback argument.
     */
    public void showWaitDialog() {
        DialogTool.showWaitDialog(getActivity(), getString(R.string.loading), () -> {});
    }

    /**
     * A refresh re-enables load-more before calling the presenter, undoing hideLoading's
     * switch-off. The argument order must match loadOrders exactly: most are Strings, so swapping
     * two, such as city and province, would still compile but send each value under the wrong
     * criterion.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            ((ToBeReceivedPresenter) mPresenter).loadOrders(isRefresh, startDate, endDate,
                    orderNo, city, buyerName, brandName, goodsName, province,searchName, companyName);
        }
    }

    /**
     * Switches the layout and its pull-to-refresh together; before binding it does nothing.
     */
    public void setSwipeEnabled(boolean enabled) {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setEnabled(enabled);
            mSwipeToLoadLayout.setRefreshEnabled(enabled);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    /**
     * Posts RefreshOrderEvent after starting its own load so other subscribers can reload too;
     * load-more posts nothing.
     */
    @Override
    public void onRefresh() {
        loadData(true);
        EventBus.getDefault().post(new RefreshOrderEvent());
    }


    public void onEmpty() {

    }

    /**
     * The shared common_rv layout must contain every id that ToBeReceivedFragment_ViewBinding
     * looks up, or binding fails.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {


        return inflater.inflate(R.layout.common_rv, container, false);
    }

    /**
     * Uses the presenter's parameterless loadData, which is separate from the loadOrders path used
     * by refresh and paging.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (mPresenter != null) {
            ((ToBeReceivedPresenter) mPresenter).loadData();
        }
    }

    /**
     * Preconditions.checkNotNull throws on a null message before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Needs bound views, because mSwipeTarget and mSwipeToLoadLayout are used here without null
     * checks; the vertical LinearLayoutManager gives a single-column list.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        this.orderAdapter = (OrderAdapter) adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(orderAdapter);

        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    /**
     * When the target view and the status manager both exist, it gives the empty layout's
     * placeholder zero height with weight 1, so the placeholder stretches over the space left in
     * its LinearLayout parent, and then shows the empty layout.
     */
    @Override
    public void setRefreshEnabled(boolean enabled) {
        if (getStatusTargetView() != null) {
            //让状态布局中的占位视图撑满剩余空间，再显示内容
            if (statusLayoutManager != null) {
                // The empty layout must contain a view with id view, otherwise the calls below
                // fail on null.
                View view = statusLayoutManager.getEmptyLayout().findViewById(R.id.view);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1
                );
                view.setLayoutParams(layoutParams);
                view.setVisibility(View.VISIBLE);
                statusLayoutManager.showEmptyLayout();
            }
        }
    }

    /**
     * Opens a private RongIM chat that uses conversationId as the target and userName as the
     * title; if RongIM has no instance, nothing happens.
     */
    @Override
    public void showOrderSummary(String conversationId, String userName) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, conversationId, userName);
        }
    }

    @Override
    public void showOrderStatus(String message) {
    }


    /**
     * If every argument is empty, the five fields become null, the empty state is shown and a
     * refresh follows. Otherwise each value is stored exactly as given, empty ones included:
     * applyFilter("A100", "", null, null, "nick") keeps goodsName as "" and stores "nick" in
     * buyerName.
     */
    public void applyFilter(String orderNo, String goodsName, String companyName, String brandName, String nickName) {
        if (Tools.isEmptyStr(orderNo) && Tools.isEmptyStr(goodsName) && Tools.isEmptyStr(companyName)
                && Tools.isEmptyStr(brandName) && Tools.isEmptyStr(nickName)) { //设置为空时
            this.orderNo = null;
            this.goodsName = null; //商品名称
            this.companyName = null; //公司名称
            this.brandName = null; //品牌名称
            this.buyerName = null; //买家名称
            showEmpty2();
            loadData(true);
        } else {
            this.orderNo = orderNo;
            this.goodsName = goodsName; //商品名称
            this.companyName = companyName; //公司名称
            this.brandName = brandName; //品牌名称
            this.buyerName = nickName; //买家名称
            loadData(true);
        }
    }


    /**
     * Each return to the fragment shows the empty state first and then reloads from the top with
     * whatever filters are currently held.
     */
    @Override
    public void onResume() {
        super.onResume();
        showEmpty2();
        loadData(true);
    }

    /**
     * Receives every event tagged searchOrder but acts only on type 5. All five search fields are
     * overwritten, so a null in the event clears that criterion, while the applyFilter fields stay
     * as they were.
     */
    @Subscriber(tag = "searchOrder")
    public void searchOrder(SearchOrderBean eventBean) {
        if (eventBean.type == 5){
            searchName = eventBean.searchName;
            startDate = eventBean.startDate;
            endDate = eventBean.endDate;
            province = eventBean.province;
            city = eventBean.city;
            loadData(true);
        }
    }
}
