/*
 * Shows a searchable, pull-to-refresh order list and gathers the filters the presenter uses to
 * query it. The filters are a keyword, a province and city chosen in another activity, a date
 * range picked in a popup, and five attributes passed in through setFilter. Every filter change
 * stores its value in a field and then calls loadData(true), which sends all the current fields to
 * ObjectionHandingPresenter.loadOrders. The presenter calls back through the OrderPageView methods
 * to supply the adapter, toggle loading state and open a chat. The hosting Context must implement
 * OnFilterClickListener, because the attribute-filter button only forwards its click to the host.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerOrderPageComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderPageContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ObjectionHandingPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvincialCapitalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.utils.Preconditions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ObjectionHandingFragment extends BaseNormalFragment<ObjectionHandingPresenter> implements OrderPageContract.OrderPageView, OnRefreshListener, OnLoadMoreListener, CommonPopupWindow.PopupViewListener {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tv_place_stock)
    TextView mTvPlaceStock;
    @BindView(R.id.llt_place_stock)
    LinearLayout mLltPlaceStock;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.llt_order_time)
    LinearLayout mLltOrderTime;
    @BindView(R.id.tv_screen)
    TextView mTvScreen;
    @BindView(R.id.image3)
    ImageView mImage3;
    @BindView(R.id.llt_screen)
    LinearLayout mLltScreen;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.image1)
    ImageView mImage1;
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
    /**
     * The next four fields are filled in initPopupView from the date popup's own view, so they are
     * null until the popup has been shown once; the picker callbacks dereference them.
     */
    private TextView startDateView;
    private TextView endDateView;
    private LinearLayout endDateLayout;
    private LinearLayout startDateLayout;
    /**
     * Boxed so they stay null until the date popup's confirm or cancel sets them, so loads before
     * that pass no time bounds.
     */
    private Long startMillis, endMillis;
    /**
     * Filter values passed to every loadOrders call: location comes from onActivityResult, keyword
     * from the search box, and the other five from setFilter.
     */
    private String category, city, standard, material, specification, province, keyword, brand;
    private CommonPopupWindow dateDialog;

    private OrderAdapter adapter;

    public static ObjectionHandingFragment newInstance() {
        ObjectionHandingFragment fragment = new ObjectionHandingFragment();
        return fragment;
    }

    /**
     * Clears only the five attribute filters and their highlight; location, dates and keyword
     * stay, and no reload is started, so the next loadData picks up the cleared values.
     */
    public void resetFilters() {
        mTvScreen.setTextColor(  getActivity().getResources().getColor(R.color.color_333333));
        mImage3.setImageResource(R.mipmap.paixu_shaixuan);
        //恢复初始筛选条件
        category = null;
        specification = null;
        brand = null;
        material = null;
        standard = null;
    }


    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerOrderPageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public void hideLoadingDialog() {
        DialogTool.dismissWaitDialog();
    }

    public void showLoadingDialog() {
        DialogTool.showWaitDialog(getActivity(), getString(R.string.loading), () -> {
        });
    }

    @Override
    public void showLoading() {
        // Stops both swipe indicators so the base class's loading state is not drawn on top of a
        // running pull gesture.
        super.showLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        // Switches off load-more after every finished load; only loadData(true) turns it back on,
        // so paging resumes after a fresh first-page load.
        super.hideLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData(boolean isInit) {
        // A fresh load re-enables paging that hideLoading switched off; a load-more call leaves
        // the flag as it is.
        if (isInit) {
            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        // Each filter field is forwarded as it stands, null or empty included; the presenter
        // decides what an unset value means.
        if (mPresenter != null)
            mPresenter.loadOrders(isInit, startMillis, endMillis, category, city, standard, material, specification, province, keyword, brand);
    }

    public void setSwipeEnabled(boolean enabled) {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setEnabled(enabled);
            mSwipeToLoadLayout.setRefreshEnabled(enabled);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the province/city picker result: stores both values, highlights the location
        // tab, then reloads from the first page.
        if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            mTvPlaceStock.setText(city);
            mTvPlaceStock.setTextColor(getResources().getColor(R.color.color_b8a663));
            mImage1.setImageResource(R.mipmap.shaixuan_xiala_xuanzhong);

            DLog.log("Province=" + province);
            DLog.log("City=" + city);
            DLog.log("-----------------------");
            // When the returned city is "全国", both values are blanked after the label was set, so
            // the tab still shows that choice but no location filter is sent.
            if (city.equals("全国")) {
                province = "";
                city = "";
            }
            loadData(true);
        }
    }

    private void showDateDialog() {
        // Guards against stacking a second popup; a dismissed popup is rebuilt from scratch on the
        // next click.
        if (dateDialog != null) {
            if (dateDialog.isShowing()) {
                return;
            }
        }
        // This inflated copy is only measured to get a height. The popup is built from the layout
        // id, and its views are looked up in initPopupView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_selector_date, null);
        CommonUtil.measureWidthAndHeight(view);
        dateDialog = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_selector_date)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, view.getMeasuredHeight())
                .setBackgroundLevel(0.8f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(this)
                .setOutsideTouchable(false)
                .create();
        // Centered on the screen and raised by 300 pixels through the y offset.
        dateDialog.showAtLocation(mEtContent, Gravity.CENTER, 0, -300);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time so the filter button in onViewClicked always has a listener to
        // call.
        if (context instanceof OnFilterClickListener) {
            filterListener = (OnFilterClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    private OnFilterClickListener filterListener;

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not keep the detached activity alive.
        filterListener = null;
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows the empty state and then reloads the first page with the current
        // filters.
        showEmpty();
        loadData(true);
    }

    public void onLoadFinished() {

    }

    @Override
    public void showOrderPageError(String message) {

    }

    @OnClick({R.id.iv_cancel, R.id.llt_place_stock, R.id.llt_screen,

            R.id.llt_order_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                mEtContent.setText("");
                // Blanks the keyword to "" rather than null; this clear button is the only way to
                // drop a keyword, because the search action ignores blank input.
                keyword = "";
                loadData(true);
                break;
            case R.id.llt_place_stock:
                // The chosen province and city come back through onActivityResult.
                ProvincialCapitalActivity.launch(getActivity(), 11, this);
                break;
            case R.id.llt_screen:
                filterListener.onFilterClick();
                break;
            case R.id.llt_order_time:
                showDateDialog();
                break;
            default:
                break;
        }
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Asks the presenter for its initial data, which in turn supplies the adapter through
        // setAdapter.
        if (mPresenter != null)
            mPresenter.loadData();
        // Shows the clear button only while the search box has text.
        mEtContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(s)) {
                    mIvCancel.setVisibility(View.VISIBLE);
                } else {
                    mIvCancel.setVisibility(View.GONE);

                }
            }
        });
        mEtContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank search is ignored and the previous keyword stays in effect; a non-blank
                // one is trimmed, stored and triggers a fresh load.
                if (!TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    keyword = mEtContent.getText().toString().trim();
                    loadData(true);
                    Tools.hideSoftInput(mEtContent);
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
    }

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

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // The cast assumes the presenter always supplies an OrderAdapter.
        this.adapter = (OrderAdapter) adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(this.adapter);
        // Registering here routes pull-down to onRefresh and pull-up to onLoadMore, and both end
        // in loadData.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void setRefreshEnabled(boolean visible) {
        if (getStatusTargetView() != null && statusLayoutManager != null) {
            // Gives the empty layout's inner view weight 1 so it fills the remaining height before
            // the empty state is shown.
            View mEmptyView = statusLayoutManager.getEmptyLayout().findViewById(R.id.view);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
            mEmptyView.setLayoutParams(params);
            mEmptyView.setVisibility(View.VISIBLE);
            statusLayoutManager.showEmptyLayout();
        }
    }

    @Override
    public void onOrderListPageLoaded(String targetId, String title) {
        // Opens a one-to-one chat with the target the presenter supplies, but only when the RongIM
        // singleton is available.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, targetId, title);
        }
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    private void showDatePicker(long selectedDate, int type) {
        // Splits both dates into numeric year, month and day through separate formatters; for
        // example a month formatted as "07" parses to 7.
        final Date currentDate = new Date(System.currentTimeMillis());
        final Date selecteDt = new Date(selectedDate);

        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        int nowYear = (int) Double.parseDouble(formatYear.format(currentDate));
        int selYear = (int) Double.parseDouble(formatYear.format(selecteDt));

        SimpleDateFormat formatMonth = new SimpleDateFormat("MM");
        int nowMonth = (int) Double.parseDouble(formatMonth.format(currentDate));
        int selMonth = (int) Double.parseDouble(formatMonth.format(selecteDt));

        SimpleDateFormat formatDay = new SimpleDateFormat("dd");
        int nowDay = (int) Double.parseDouble(formatDay.format(currentDate));
        int selDay = (int) Double.parseDouble(formatDay.format(selecteDt));


        //选中指定的日期
        Calendar selectedDay = Calendar.getInstance();
        // Calendar months are zero-based, so the selected and end months are shifted by one.
        selectedDay.set(selYear, selMonth - 1, selDay);
        //设置起始时间
        Calendar startDay = Calendar.getInstance();
        // Fixed lower bound of the selectable range; the upper bound is today, so no future date
        // can be chosen.
        startDay.set(2019, 8, 1);
        //设置终止时间
        Calendar endDay = Calendar.getInstance();
        endDay.set(nowYear, nowMonth - 1, nowDay);
        // A new picker replaces pickerView on each call; the callback writes the chosen date as
        // yyyy.MM.dd into the start or end label depending on type (1 means start).
        pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            if (type == 1) {
                startDateView.setText(format.format(date));
            } else {
                endDateView.setText(format.format(date));
            }

        })
                .setLayoutRes(R.layout.picker_view_custom_time, v -> {
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    TextView tvSubmit = v.findViewById(R.id.tv_submit);
                    TextView tvContent = v.findViewById(R.id.text);
                    if (type == 1) {
                        tvContent.setText(R.string.selector_date);
                    } else {
                        tvContent.setText(R.string.selector_date_end);
                    }

                    // Both date rows were disabled when the picker opened, so either button must
                    // re-enable them, or the rows would stay unclickable.
                    tvCancel.setOnClickListener(v1 -> {
                        startDateLayout.setEnabled(true);
                        endDateLayout.setEnabled(true);
                        pickerView.dismiss();
                    });
                    tvSubmit.setOnClickListener(v12 -> {
                        startDateLayout.setEnabled(true);
                        endDateLayout.setEnabled(true);
                        // returnData fires the selection callback above, which writes the chosen
                        // date into the label before the picker closes.
                        pickerView.returnData();
                        pickerView.dismiss();
                    });
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setContentTextSize(21)
                .setDate(selectedDay)
                .setRangDate(startDay, endDay)
                .e(false)
                .build();
        // Back cannot dismiss the picker, so the cancel or submit button is always the way out,
        // and that keeps the date rows from staying disabled.
        pickerView.setKeyBackCancelable(false);
    }

    /**
     * Implemented by the host Context, checked in onAttach, and called when the filter tab is
     * clicked.
     */
    public interface OnFilterClickListener {
        void onFilterClick();
    }

    private com.bigkoo.pickerview.view.TimePickerView pickerView;

    @Override
    @SuppressLint("SimpleDateFormat")
    public void initPopupView(View view, int layoutRes) {
        // CommonPopupWindow calls this for every popup layout; only the date selector is set up
        // here.
        if (layoutRes != R.layout.dialog_selector_date) {
            return;
        }

        startDateLayout = view.findViewById(R.id.llt_start_date);
        endDateLayout = view.findViewById(R.id.llt_end_date);
        startDateView = view.findViewById(R.id.tv_start_date);
        endDateView = view.findViewById(R.id.tv_end_date);
        TextView cancel = view.findViewById(R.id.btn_cancel);
        TextView ok = view.findViewById(R.id.btn_ok);
        //结束时间默认设置当前日
        endDateView.setText(Tools.milliTimeToDates(System.currentTimeMillis()));
        // 开始时间默认设置30天前的日期
        Calendar monthAgo = Calendar.getInstance();
        // add with a negative DATE rolls back across month and year boundaries, so day 10 of a
        // month becomes day 11 of the previous month when that month has 31 days.
        monthAgo.setTime(new Date());
        monthAgo.add(Calendar.DATE, -30);
        startDateView.setText(new SimpleDateFormat("yyyy.MM.dd").format(monthAgo.getTime()));

        //开始时间
        startDateLayout.setOnClickListener(v -> {
            // The start picker always opens at the same 30-days-ago day, because monthAgo is
            // captured when the popup is built and not the start date last picked.
            showDatePicker(Tools.dateToMillis(new SimpleDateFormat("yyyy.MM.dd").format(monthAgo.getTime())), 1);
            pickerView.show();
            startDateLayout.setEnabled(false);
            endDateLayout.setEnabled(false);
        });
        //结束时间
        endDateLayout.setOnClickListener(v -> {
            showDatePicker(System.currentTimeMillis(), 2);
            pickerView.show();
            startDateLayout.setEnabled(false);
            endDateLayout.setEnabled(false);
        });
        cancel.setOnClickListener(v -> {
            // Cancel still changes the filter: it sets the 30-day default bounds, clears the tab
            // highlight and reloads.
            dateDialog.dismiss();
            if (pickerView != null) {
                pickerView.dismiss();
            }
            //开始时间默认设置30天前的日期
            startMillis = Tools.dateToMillis(new SimpleDateFormat("yyyy.MM.dd").format(monthAgo.getTime()));
            //结束时间默认设置当前时间
            endMillis = System.currentTimeMillis();
            mTvOrderTime.setTextColor(getResources().getColor(R.color.color_333333));
            mImage2.setImageResource(R.mipmap.shaixuan_xiala);

            loadData(true);
        });
        ok.setOnClickListener(v -> {
            dateDialog.dismiss();
            mTvOrderTime.setTextColor(getResources().getColor(R.color.color_b8a663));
            mImage2.setImageResource(R.mipmap.shaixuan_xiala_xuanzhong);
            if (pickerView != null) {
                pickerView.dismiss();
            }
            // Reads back whatever the labels show, defaults or picked dates, and turns them into
            // the millisecond bounds for the query.
            startMillis = Tools.dateToMillis(startDateView.getText().toString().trim());
            endMillis = Tools.dateToMillis(endDateView.getText().toString().trim());
            loadData(true);

        });
    }

    public void setFilter(String category, String specification, String brand, String material, String standard) {
        // If any of the five values is non-empty, all five are stored exactly as given, empty ones
        // included, and the tab is highlighted.
        if (!Tools.isEmptyStr(category) || !Tools.isEmptyStr(specification) || !Tools.isEmptyStr(brand) || !Tools.isEmptyStr(material) || !Tools.isEmptyStr(standard)) {
            mTvScreen.setTextColor(getActivity().getResources().getColor(R.color.color_b8a663));
            mImage3.setImageResource(R.mipmap.paixu_shaixuan_xuanzhong);
            this.category = category;
            this.specification = specification;
            this.brand = brand;
            this.material = material;
            this.standard = standard;
            loadData(true);
        } else {
            // If all five are empty, the attribute filters are reset to null, the list is cleared
            // to its empty state and a fresh load starts.
            mTvScreen.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
            mImage3.setImageResource(R.mipmap.paixu_shaixuan);
            //恢复初始筛选条件
            this.category = null;
            this.specification = null;
            this.brand = null;
            this.material = null;
            this.standard = null;
            showEmpty();
            loadData(true);
        }

    }


}
