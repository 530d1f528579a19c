/*
 * Shows a refreshable, pageable order list for order type 0 and lets the user narrow it by place,
 * date range, search text and a filter set supplied from outside through applyFilter.
 * Pull-to-refresh and load-more both go through loadData, which passes every criterion held in the
 * fields to the presenter; the date popup, applyFilter and onResume also call it directly. Place
 * selection and the search box do not reload here: they copy the criteria into searchBean and post
 * it on EventBus under the "searchOrder" tag. The host activity must implement
 * OnFragmentInteractionListener, EventBus registration in initData is paired with unregistration
 * in onDestroy, and a RefreshOrderEvent makes the presenter refetch order status counts.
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
import android.widget.FrameLayout;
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
import com.dorbetec.steeltrade_shopkeeper.contract.OrderStatusContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.FragmentComponentBuilder;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RefreshOrderEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SearchOrderBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HaveHandPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvincialCapitalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/*****************
 * 手头有的视图
 *****************/
public class HaveHandFragment extends BaseNormalFragment<HaveHandPresenter> implements OrderStatusContract.OrderStatusView, CommonPopupWindow.PopupViewListener, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tvRefresh)
    TextView mTvRefresh;
    @BindView(R.id.tvLoadMore)
    TextView mTvLoadMore;
    @BindView(R.id.ivSuccess)
    ImageView mIvSuccess;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.layout)
    FrameLayout mLayout;
    @BindView(R.id.llt_place_stock)
    LinearLayout mLltPlaceStock;
    @BindView(R.id.llt_order_time)
    LinearLayout mLltOrderTime;
    @BindView(R.id.llt_screen)
    LinearLayout mLltScreen;
    @BindView(R.id.tv_place_stock)
    TextView mTvPlaceStock;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_screen)
    TextView mTvScreen;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.image3)
    ImageView mImage3;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;

    //创建筛选popup
    private CommonPopupWindow dateSelectPopup;


    //日期选择器
    private com.bigkoo.pickerview.view.TimePickerView timePicker;

    //开始时间选取layout
    private LinearLayout startDateLayout;
    //结束时间选取layout
    private LinearLayout endDateLayout;
    /**
     * The yyyy.MM.dd text of these two views is what the popup's OK button parses into the
     * startDate and endDate fields; the picker only ever writes text here.
     */
    private TextView startDateView;
    private TextView endDateView;
    //起始时间
    private Long startDate;
    //结束时间
    private Long endDate;

    private String city;//搜索的城市
    /**
     * Set together with city from the place picker result, and emptied with it when the nationwide
     * entry is picked.
     */
    private String province;
    /**
     * Null until the first IME search, set to the trimmed box text on search, and reset to "" by
     * the clear icon.
     */
    private String searchName;

    //手头有的Fragment对外交互接口
    private OnFragmentInteractionListener listener;
    //订单集合适配器
    private OrderAdapter orderAdapter;
    /**
     * Created in initData and reused for every post; handlers overwrite its fields in place before
     * each EventBus post, so it is null before initData runs.
     */
    private SearchOrderBean searchBean;

    //筛选条件
    private String filterCode;
    /**
     * These values, with filterCode, stay null until applyFilter stores them, and go unchanged
     * into loadOrders on every loadData call.
     */
    private String filterName;
    private String filterSpec;
    private String filterMaterial;
    private String filterBrand;
    /**
     * Nothing in this class reassigns it, so the place-picker switch below always takes the case-0
     * branch and every posted searchBean carries type 0.
     */
    private int orderType = 0;//0手头有的

    /**
     * Returns early while the popup is already showing, so repeated taps do not stack popups. The
     * layout is inflated here only to measure its natural height, which sizes the popup;
     * setViewListener(this) ties the popup to initPopupView, which recognises this layout id and
     * wires its controls.
     */
    private void showDateSelector() {
        if (dateSelectPopup != null && dateSelectPopup.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_selector_date, null);
        CommonUtil.measureWidthAndHeight(view);
        dateSelectPopup = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_selector_date)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, view.getMeasuredHeight())
                .setBackgroundLevel(0.9f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(this)
                .setOutsideTouchable(false)
                .create();
        // Centred on screen and raised by 300 pixels.
        dateSelectPopup.showAtLocation(mEtContent, Gravity.CENTER, 0, -300);
    }

    public static HaveHandFragment newInstance() {
        HaveHandFragment fragment = new HaveHandFragment();
        return fragment;
    }

    /**
     * Subscribed with the default tag, so only untagged RefreshOrderEvent posts reach it; it
     * refreshes the status counts, not the order list.
     */
    @Subscriber
    private void onEventMainThread(RefreshOrderEvent orderEvent) {
        if (mPresenter != null) {
            mPresenter.fetchOrderStatusCount();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast on attach, so later calls such as listener.onScreenClick need no null check
        // while the fragment is attached.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call in initData; otherwise the bus would keep a reference to, and
        // deliver events to, a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released so the fragment holds no reference to the detached activity.
        listener = null;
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
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    /**
     * Clears the five filter values and the filter tab highlight but does not reload; the next
     * loadData call simply runs without them. The else branch of applyFilter does the same and
     * then reloads.
     */
    public void resetFilter() {
        mTvScreen.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        mImage3.setImageResource(R.mipmap.paixu_shaixuan);
        filterCode = null;
        filterBrand = null;
        filterName = null;
        filterSpec = null;
        filterMaterial = null;
    }

    /**
     * Implemented by the host activity; this class calls only onScreenClick, when the filter tab
     * is tapped.
     */
    public interface OnFragmentInteractionListener {
        void onScreenClick();

        void onCancelAction();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        // After every load, load-more is switched off and the footer shows its done icon and text
        // instead of the spinner. Only loadData(true) switches load-more back on, so paging
        // resumes only after a refresh.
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
    public void loadData(boolean refresh) {
        // A refresh re-enables the load-more that hideLoading switched off. Every criterion field
        // is passed as it stands, so both null (never set) and empty (cleared) values reach the
        // presenter; e.g. after the nationwide entry is picked, city and province are empty
        // strings.
        if (refresh && mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            mPresenter.loadOrders(refresh, startDate, endDate, filterCode, city, filterMaterial, filterSpec, filterBrand, province, searchName, filterName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 201, the place picker, is handled, and only on RESULT_OK. The tab
        // shows the picked city text before the nationwide check, so it still reads the picked
        // entry after the stored city and province are emptied to drop the place criterion.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 201:
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    mTvPlaceStock.setText(city);
                    mTvPlaceStock.setTextColor(getResources().getColor(R.color.color_b8a663));
                    mImage1.setImageResource(R.mipmap.shaixuan_xiala_xuanzhong);
                    DLog.log("Province=" + province);
                    DLog.log("City=" + city);
                    DLog.log("-----------------------");
                    if (city.equals("全国")) {
                        province = "";
                        city = "";
                    }
                    searchBean.type = orderType;
                    searchBean.city = city;
                    searchBean.province = province;
                    searchBean.searchName = searchName;
                    searchBean.startDate = startDate;
                    searchBean.endDate = endDate;
                    // The new place is only posted under "searchOrder"; this method does not
                    // reload, and the fields updated above take effect on the next loadData.
                    EventBus.getDefault().post(searchBean, "searchOrder");
                    break;
            }

        }

    }

    @OnClick({R.id.iv_cancel, R.id.llt_place_stock, R.id.llt_order_time, R.id.llt_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llt_order_time:
                showDateSelector();
                break;
            case R.id.llt_screen:
                listener.onScreenClick();
                break;
            // Clearing the box also empties searchName and reposts the current criteria with no
            // search text.
            case R.id.iv_cancel:
                mEtContent.setText("");
                searchName = "";
                //重新搜索
                searchBean.type = orderType;
                searchBean.city = city;
                searchBean.province = province;
                searchBean.searchName = searchName;
                searchBean.startDate = startDate;
                searchBean.endDate = endDate;
                EventBus.getDefault().post(searchBean, "searchOrder");
                break;
            case R.id.llt_place_stock:
                // Maps order type 0..5 to picker mode 1..6, e.g. type 0 launches mode 1; a type
                // outside 0..5 opens nothing. This fragment is passed along, and its
                // onActivityResult handles request code 201.
                switch (orderType) {
                    case 0:
                        ProvincialCapitalActivity.launch(getActivity(), 1, this);
                        break;
                    case 1:
                        ProvincialCapitalActivity.launch(getActivity(), 2, this);
                        break;
                    case 2:
                        ProvincialCapitalActivity.launch(getActivity(), 3, this);
                        break;
                    case 3:
                        ProvincialCapitalActivity.launch(getActivity(), 4, this);
                        break;
                    case 4:
                        ProvincialCapitalActivity.launch(getActivity(), 5, this);
                        break;
                    case 5:
                        ProvincialCapitalActivity.launch(getActivity(), 6, this);
                        break;
                }
                break;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_have_hand, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);

        searchBean = new SearchOrderBean();
        //监听搜索EditText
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
            // Only the IME search action with non-blank trimmed text posts a search. Returning
            // false leaves the action unconsumed. The typed text is stored in the searchName field
            // and in searchBean.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(mEtContent.getText().toString().trim())) {

                searchBean.type = orderType;
                searchBean.city = city;
                searchBean.province = province;
                searchName = mEtContent.getText().toString().trim();
                searchBean.searchName = searchName;
                searchBean.startDate = startDate;
                searchBean.endDate = endDate;
                EventBus.getDefault().post(searchBean, "searchOrder");
                Tools.hideSoftInput(mEtContent);
            }
            return false;
        });
        // The presenter's own no-argument loadData runs the first load; onResume separately calls
        // this fragment's loadData(true) with the criteria fields.
        if (mPresenter != null) {
            mPresenter.loadData();
        }
    }

    @Override
    public void showOrderStatusCount(List<OrderStatusCountBean> orderStatusCount) {
    }

    @Override
    public void onOrderListLoaded(String targetId, String title) {
        // Despite its name, this opens a private RongIM conversation with targetId, titled title,
        // and does nothing when no RongIM instance is available.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, targetId, title);
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void showDatePicker(long okDate, int position) {
        Date date = new Date(System.currentTimeMillis());
        Date currentDate = new Date(okDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Each field is read by formatting with a single-field pattern and parsing the digits,
        // e.g. month text "03" becomes 3.
        int currentYear = (int) Double.parseDouble(sdf.format(date));
        int selectedYear = (int) Double.parseDouble(sdf.format(currentDate));
        sdf = new SimpleDateFormat("MM");
        int currentMonth = (int) Double.parseDouble(sdf.format(date));
        int selectedMonth = (int) Double.parseDouble(sdf.format(currentDate));
        sdf = new SimpleDateFormat("dd");
        int currentDay = (int) Double.parseDouble(sdf.format(date));
        int selectedDay = (int) Double.parseDouble(sdf.format(currentDate));
        //当前时间
        Calendar currentTime = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one: month 3 is set as 2. Only the date
        // fields change; the time of day stays as getInstance gave it.
        currentTime.set(selectedYear, selectedMonth - 1, selectedDay);
        //起始时间
        Calendar startDate = Calendar.getInstance();

        // This local startDate, like endDate below, shadows the field of the same name, so
        // choosing a day never changes the fields. The fixed lower bound is also given with a
        // zero-based month.
        startDate.set(2019, 8, 1);

        //终止时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear, currentMonth - 1, currentDay);

        // The selection callback only writes the chosen day, as yyyy.MM.dd, into the matching text
        // view.
        @SuppressLint("SimpleDateFormat")
        com.bigkoo.pickerview.builder.TimePickerBuilder timePickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (date1, v) -> {
            //选中事件回调
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd");
            String time = sdf1.format(date1);
            if (position == 1) {
                startDateView.setText(time);
            } else {
                endDateView.setText(time);
            }
        });
        //"年月日 时分秒"
        timePicker = timePickerBuilder.setLayoutRes(R.layout.picker_view_custom_time, v -> {
            TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
            TextView submit = (TextView) v.findViewById(R.id.tv_submit);
            TextView text = (TextView) v.findViewById(R.id.text);
            if (position == 1) {
                text.setText(R.string.selector_date);
            } else {
                text.setText(R.string.selector_date_end);
            }
            // Both date rows were disabled when the picker opened, so the picker's cancel and
            // submit buttons re-enable them before closing it.
            cancel.setOnClickListener(v1 -> {
                startDateLayout.setEnabled(true);
                endDateLayout.setEnabled(true);

                timePicker.dismiss();
            });
            submit.setOnClickListener(v12 -> {
                startDateLayout.setEnabled(true);
                endDateLayout.setEnabled(true);
                // returnData fires the selection callback above with the wheels' current day, so
                // the text view is updated before the picker is dismissed.
                timePicker.returnData();
                timePicker.dismiss();
            });
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setContentTextSize(21)
                .setDate(currentTime)
                .setRangDate(startDate, endDate)
                .e(false)
                .build();
        // With back-key cancel off, the picker closes only through its own buttons or the popup's
        // cancel and OK buttons, which dismiss it too.
        timePicker.setKeyBackCancelable(false);
    }

    /**
     * Acts only for the date popup's layout; other layout ids are ignored. The row and text views
     * are kept in fields so the handlers in showDatePicker can write into and re-enable them.
     */
    @Override
    @SuppressLint("SimpleDateFormat")
    public void initPopupView(View layoutView, int layoutResId) {
        //筛选日期
        if (layoutResId == R.layout.dialog_selector_date) {
            //筛选日期起始时间
            startDateLayout = (LinearLayout) layoutView.findViewById(R.id.llt_start_date);
            //筛选日期结束时间
            endDateLayout = (LinearLayout) layoutView.findViewById(R.id.llt_end_date);
            //开始日期View
            startDateView = (TextView) layoutView.findViewById(R.id.tv_start_date);
            //结束日期View
            endDateView = (TextView) layoutView.findViewById(R.id.tv_end_date);
            TextView cancel = (TextView) layoutView.findViewById(R.id.btn_cancel);
            TextView ok = (TextView) layoutView.findViewById(R.id.btn_ok);

            //设置默认时间
            endDateView.setText(Tools.milliTimeToDates(System.currentTimeMillis()));
            // c is computed once, when the popup view is built: now minus 30 days, rolling back
            // across month or year boundaries as needed (day 5 minus 30 lands in the previous
            // month). The lambdas below capture this same c.
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.add(Calendar.DAY_OF_MONTH, -30);
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");
            startDateView.setText(df.format(c.getTime()));
            // The start picker opens on the default start day from c, not on whatever day
            // startDateView currently shows; the end picker opens on today.
            startDateLayout.setOnClickListener(v -> {
                long okDate = Tools.dateToMillis(new SimpleDateFormat("yyyy.MM.dd")
                        .format(c.getTime()));
                showDatePicker(okDate, 1);
                timePicker.show();
                // Disabling both rows blocks opening a second picker until one of the picker's
                // buttons re-enables them.
                startDateLayout.setEnabled(false);
                endDateLayout.setEnabled(false);
            });
            endDateLayout.setOnClickListener(v -> {
                showDatePicker(System.currentTimeMillis(), 2);
                timePicker.show();
                startDateLayout.setEnabled(false);
                endDateLayout.setEnabled(false);
            });
            // Cancelling drops the date highlight and puts the default 30-day range into
            // startDate/endDate and searchBean before reloading.
            cancel.setOnClickListener(v -> {
                dateSelectPopup.dismiss();
                if (timePicker != null) {
                    timePicker.dismiss();
                }
                mTvOrderTime.setTextColor(getResources().getColor(R.color.color_333333));
                mImage2.setImageResource(R.mipmap.shaixuan_xiala);

                // Unlike the search box and place picker, cancel does not post searchBean; it
                // updates it and reloads this list directly.
                searchBean.type = orderType;
                searchBean.city = city;
                searchBean.province = province;
                searchBean.searchName = searchName;
                startDate = Tools.dateToMillis(new SimpleDateFormat("yyyy.MM.dd")
                        .format(c.getTime()));
                // The end is the current moment, whereas OK takes whatever dateToMillis returns
                // for the end view's day text.
                endDate = System.currentTimeMillis();
                searchBean.startDate = startDate;
                searchBean.endDate = endDate;

                //重置取消筛选日期，显示该类型数据
                loadData(true);
            });
            // Highlights the date tab and reads the range from the two text views, holding either
            // the defaults set above or the last days chosen in the picker, parsed by dateToMillis
            // before reloading from the first page.
            ok.setOnClickListener(v -> {
                dateSelectPopup.dismiss();
                mTvOrderTime.setTextColor(getResources().getColor(R.color.color_b8a663));
                mImage2.setImageResource(R.mipmap.shaixuan_xiala_xuanzhong);
                if (timePicker != null) {
                    timePicker.dismiss();
                }
                searchBean.type = orderType;
                searchBean.city = city;
                searchBean.province = province;
                searchBean.searchName = searchName;
                startDate = Tools.dateToMillis(startDateView.getText().toString().trim());
                endDate = Tools.dateToMillis(endDateView.getText().toString().trim());
                searchBean.startDate = startDate;
                searchBean.endDate = endDate;
                loadData(true);
            });
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // The cast requires the adapter handed in to be an OrderAdapter; any other type throws
        // ClassCastException. Registering this fragment as both listeners below is what routes
        // pull-down to onRefresh and pull-up to onLoadMore.
        orderAdapter = (OrderAdapter) adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(orderAdapter);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void setRefreshEnabled(boolean isEnable) {
        // isEnable is not read: whenever the swipe layout and status manager exist, the empty
        // layout's R.id.view is stretched with weight 1 and the empty layout is shown.
        if (getStatusTargetView() != null && statusLayoutManager != null) {

            View view = statusLayoutManager.getEmptyLayout().findViewById(R.id.view);

            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    0, 1.0f));
            view.setVisibility(View.VISIBLE);
            statusLayoutManager.showEmptyLayout();
        }
    }

    @Override
    public void showOrderError(String error) {

    }

    public void onVisibilityChanged(boolean isVisibleToUser) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows the empty state first and then reloads from the first page with the
        // current criteria; nothing runs before the presenter is set.
        if (mPresenter != null) {
            showEmpty2();
            loadData(true);
        }
    }

    /**
     * isNotFilter true, or any value that Tools.isEmptyStr treats as non-empty, takes the first
     * branch, which highlights the tab and stores all five values as given, empty ones included;
     * e.g. isNotFilter false with only brand set stores brand plus the four empty values.
     * Otherwise the filters are nulled as in resetFilter and the empty state is shown. Both
     * branches end with loadData(true).
     */
    public void applyFilter(boolean isNotFilter, String code, String brand, String name, String spec, String material) {
        if (isNotFilter || ((!Tools.isEmptyStr(code) || !Tools.isEmptyStr(brand) || !Tools.isEmptyStr(name) || !Tools.isEmptyStr(spec) || !Tools.isEmptyStr(material)))) {
            mTvScreen.setTextColor(getActivity().getResources().getColor(R.color.color_b8a663));
            mImage3.setImageResource(R.mipmap.paixu_shaixuan_xuanzhong);
            filterCode = code;
            filterBrand = brand;
            filterName = name;
            filterSpec = spec;
            filterMaterial = material;
            loadData(true);
        } else {
            mTvScreen.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
            mImage3.setImageResource(R.mipmap.paixu_shaixuan);
            filterCode = null;
            filterBrand = null;
            filterName = null;
            filterSpec = null;
            filterMaterial = null;
            showEmpty2();
            loadData(true);
        }
    }
}
