/*
 * Shows a searchable order list whose filters live in this fragment's fields: keyword, place, date
 * range, five product fields, a status flag and the orderStatus argument. Each filter change
 * (search, clear, place result, date popup, setFilter) stores its value and calls loadData(true).
 * loadData passes every stored filter to the presenter's loadOrders. Pull-to-refresh calls
 * loadData(true) and load-more calls loadData(false). The date popup and the picker share the row
 * and text fields declared near the picker, so the popup must be built before any picker opens.
 * The hosting context must implement OnFragmentInteractionListener, because the filter button
 * calls it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.OrderCompletedComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OrderCompletedPresenter;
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

/**
 * Acts as the presenter's view, the swipe layout's refresh and load-more listener, and the builder
 * of the date popup's content.
 */
public class OrderCompletedFragment extends BaseNormalFragment<OrderCompletedPresenter>
        implements OrderListContract.View2, com.aspsine.swipetoloadlayout.OnRefreshListener, com.aspsine.swipetoloadlayout.OnLoadMoreListener, CommonPopupWindow.PopupViewListener {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;
    @BindView(R.id.tv_place_stock)
    TextView mTvPlaceStock;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.llt_place_stock)
    LinearLayout mLltPlaceStock;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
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
     * Cast copy of the adapter handed in through setAdapter, kept for the RecyclerView.
     */
    private OrderAdapter adapter;
    /**
     * Product filters set by setFilter and nulled by clearFilters; null or empty values go to the
     * presenter as they are.
     */
    private String productName, brand, specification, material, grade;
    /**
     * Place filter from the region picker result; it is blanked when the picker returns the
     * country-wide entry.
     */
    private String province, city;
    /**
     * Search text; set by the search key, cleared by the cancel icon, and seeded from orderId on
     * resume.
     */
    private String keyword;
    /**
     * Read from the arguments in initData and passed unchanged on every loadOrders call.
     */
    private int orderStatus;
    /**
     * Optional order id from the arguments; when present it is written into the search box as the
     * keyword on every resume.
     */
    private String orderId;

    /**
     * Set in onAttach and nulled in onDetach, so the filter button only works while the fragment
     * is attached.
     */
    private OnFragmentInteractionListener listener;

    @Override
    public View getStatusTargetView() {
        // Gives the base class the swipe layout as the view to swap for its status screens, which
        // setRefreshEnabled uses.
        return mSwipeToLoadLayout;
    }


    public interface OnFragmentInteractionListener {
        void onScreenClick();
    }

    /**
     * Nulls only the five product filters; keyword, place, dates and statusFlag stay as they are,
     * and nothing reloads until the next loadData.
     */
    public void clearFilters() {
        productName = null;
        brand = null;
        specification = null;
        material = null;
        grade = null;
    }

    /**
     * Stores the status and order id as arguments, so initData can read them back after the
     * fragment is recreated.
     */
    public static OrderCompletedFragment newInstance(int orderStatus, String orderId) {
        OrderCompletedFragment fragment = new OrderCompletedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this fragment as the view, which supplies
        // mPresenter.
        OrderCompletedComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Stops both swipe spinners so the base class's loading state is the only indicator shown.
        super.showLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Once the last page has loaded, load-more stays disabled until the next refreshing
        // loadData call turns it back on.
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
        // A refresh starts a new list, so load-more is turned back on after hideLoading turned it
        // off.
        if (refresh) {
            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        // Before the date popup is confirmed or cancelled, startMillis and endMillis are still
        // null Longs and are passed that way.
        if (mPresenter != null)
            ((OrderCompletedPresenter) mPresenter).loadOrders(refresh, statusFlag, startMillis, endMillis, productName, city, grade, material, brand, province, keyword, specification, orderStatus);
    }

    /**
     * 设置刷新是否可用
     */
    public void setPullEnabled(boolean enabled) {
        if (mSwipeToLoadLayout != null) {
            // Disables both the view and the pull gesture, so touches stop as well as refreshes.
            mSwipeToLoadLayout.setEnabled(enabled);
            mSwipeToLoadLayout.setRefreshEnabled(enabled);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only result code OK with request 201; a cancelled picker leaves the place filter
        // as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            // The label shows the city before the country-wide check below, so it still reads that
            // entry after the stored values are emptied.
            mTvPlaceStock.setText(city);
            mImage1.setImageResource(R.mipmap.shaixuan_xiala_xuanzhong);
            DLog.log("Province=" + province);
            DLog.log("City=" + city);
            DLog.log("-----------------------");
            // For the "全国" entry, province and city are sent as empty strings instead of the
            // picked names.
            if (city.equals("全国")) {
                province = "";
                city = "";
            }
            loadData(true);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_order, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement the listener,
        // because the filter button calls it without a check.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments, orderStatus keeps 0 and orderId stays null.
        if (getArguments() != null) {
            orderStatus = getArguments().getInt("orderStatus");
            orderId = getArguments().getString("orderId");
        }

        // Initial presenter call; the list itself is requested from onResume through
        // loadData(true).
        if (mPresenter != null)
            ((OrderCompletedPresenter) mPresenter).loadData();

        mEtContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The clear icon is visible only while the box has text.
                if (!TextUtils.isEmpty(s)) {
                    mIvCancel.setVisibility(View.VISIBLE);
                } else {
                    mIvCancel.setVisibility(View.GONE);
                }
            }
        });

        mEtContent.setOnEditorActionListener((v, actionId, event) -> {
            // Searches only on the IME search action and only for non-blank text; a blank entry
            // keeps the old keyword.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    keyword = mEtContent.getText().toString().trim();
                    loadData(true);
                    Tools.hideSoftInput(mEtContent);
                }
            }
            // Returning false lets the editor's default handling of the action run as well.
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows content and reloads from the first page with the current filters.
        showContent();
        // A passed-in order id overwrites whatever keyword the user typed, on every resume.
        if (!Tools.isEmptyStr(orderId)) {
            mEtContent.setText(orderId);
            keyword = orderId;
        }
        loadData(true);
    }

    @OnClick({R.id.iv_cancel, R.id.llt_place_stock,R.id.llt_order_time, R.id.llt_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                // Clearing the box and the keyword reloads the unfiltered list right away.
                mEtContent.setText("");
                keyword = "";
                loadData(true);
                break;
            case R.id.llt_place_stock:
                ProvincialCapitalActivity.launch(getActivity(), 80, this);
                break;
            case R.id.llt_order_time:
                showDatePopup();
                break;
            case R.id.llt_screen:
                // The filter panel belongs to the host; it comes back through setFilter.
                listener.onScreenClick();
                break;
        }
    }

    /**
     * 显示日期筛选下拉框
     */
    private void showDatePopup() {
        // Ignores repeat taps while the popup is already showing.
        if (datePopup != null && datePopup.isShowing()) return;
        // The layout is inflated once only to measure its height, because the popup builder takes
        // a layout id and inflates its own copy.
        View upView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_selector_date, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        // The builder calls initPopupView on this fragment with the inflated layout, which wires
        // the date rows and buttons.
        datePopup = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_selector_date)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackgroundLevel(0.8f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(this)
                .setOutsideTouchable(false)
                .create();
        // Centred on the search box, then moved 300 pixels up.
        datePopup.showAtLocation(mEtContent, Gravity.CENTER, 0, -300);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = (OrderAdapter) adapter;
        // Registers the refresh and load-more listeners only here, so swiping does nothing until
        // the presenter supplies an adapter.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(manager);
        mSwipeTarget.setAdapter(this.adapter);
        mSwipeToLoadLayout.setOnRefreshListener(this); // 刷新监听
        mSwipeToLoadLayout.setOnLoadMoreListener(this); // 加载监听
    }

    @Override
    public void showOrderError(String message) {
    }

    @Override
    public void setRefreshEnabled(boolean flag) {
        View view;
        // Shows the empty screen with its inner view stretched to fill the leftover height (height
        // 0, weight 1).
        if (getStatusTargetView() != null && statusLayoutManager != null) {
            view = statusLayoutManager.getEmptyLayout().findViewById(R.id.view);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0, 1.0f);
            view.setLayoutParams(layoutParams);
            view.setVisibility(View.VISIBLE);
            statusLayoutManager.showEmptyLayout();
        }
    }

    @Override
    public void showOrderSummary(String targetId, String orderId) {
        // Opens a private chat with targetId and uses the order id as the conversation title.
        if (RongIM.getInstance() != null)
            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, targetId, orderId);

    }

    /**
     * 时间选择器
     */
    private com.bigkoo.pickerview.view.TimePickerView datePicker;
    /**
     * Start and end labels inside the date popup, bound in initPopupView and written by the picker
     * callback as yyyy.MM.dd.
     */
    private TextView tvStartDate;    //开始时间
    private TextView tvEndDate;      //结束时间
    /**
     * Kept so showDatePopup can skip a second popup and the popup buttons can dismiss it.
     */
    private CommonPopupWindow datePopup;
    /**
     * Disabled while a picker is open and enabled again by the picker's cancel and submit buttons.
     */
    private LinearLayout llStartDate;
    private LinearLayout llEndDate;
    /**
     * Date range for loadOrders in milliseconds, set only by the popup's OK or cancel buttons.
     */
    private Long startMillis;
    private Long endMillis;
    /**
     * "1" when setFilter is called with clear set, otherwise empty; null until the first
     * setFilter.
     */
    private String statusFlag;

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void showDatePicker(long _time, int flag) {
        Date nowDate = new Date(System.currentTimeMillis());//系统当前时间
        Date date = new Date(_time);//根据传递毫秒数获得需要传递的时间
        // Each part is taken by formatting and parsing: for a March date, "MM" gives "03", which
        // parses to 3.0 and then 3.
        int currentYear = (int) Double.parseDouble(new java.text.SimpleDateFormat("yyyy").format(nowDate));//获得当前年
        int year = (int) Double.parseDouble(new java.text.SimpleDateFormat("yyyy").format(date));//获得年份
        int currentMonth = (int) Double.parseDouble(new java.text.SimpleDateFormat("MM").format(nowDate));//获得当前月份
        int month = (int) Double.parseDouble(new java.text.SimpleDateFormat("MM").format(date));//获得月份
        int currentDay = (int) Double.parseDouble(new java.text.SimpleDateFormat("dd").format(nowDate));//获得当前天
        int day = (int) Double.parseDouble(new java.text.SimpleDateFormat("dd").format(date));//获得天

        Calendar selectedDate = Calendar.getInstance();//选择器显示日期
        // Calendar months start at 0, so month 3 is stored as index 2.
        selectedDate.set(year, month - 1, day);  // month for start from Jan. is 0 ,will remove 1

        Calendar startDate = Calendar.getInstance();  // 最小日期
        // Lower bound of the picker; month index 8 is the ninth month.
        startDate.set(2019, 8, 1);

        Calendar currentDate = Calendar.getInstance(); // 当前日期
        // Upper bound is today, so no future date can be picked.
        currentDate.set(currentYear, currentMonth - 1, currentDay);

        datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (date1, v) -> {
            SimpleDateFormat format;
            format = new SimpleDateFormat("yyyy.MM.dd");
            if (flag == 1) {
                tvStartDate.setText(format.format(date1));
            } else {
                tvEndDate.setText(format.format(date1));
            }
        })
                .setLayoutRes(R.layout.picker_view_custom_time, v -> {
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    TextView tvSubmit = v.findViewById(R.id.tv_submit);
                    TextView tvText = v.findViewById(R.id.text);
                    if (flag == 1) {
                        tvText.setText(R.string.selector_date);
                    } else {
                        tvText.setText(R.string.selector_date_end);
                    }
                    tvCancel.setOnClickListener(v2 -> {
                        // Both rows were disabled when the picker opened, so each button must
                        // enable them again or the rows stay dead.
                        llStartDate.setEnabled(true);
                        llEndDate.setEnabled(true);
                        datePicker.dismiss();
                    });
                    tvSubmit.setOnClickListener(v2 -> {
                        llStartDate.setEnabled(true);
                        llEndDate.setEnabled(true);
                        // returnData hands the shown date to the select callback above, which
                        // writes the chosen label before the picker closes.
                        datePicker.returnData();
                        datePicker.dismiss();
                    });
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, currentDate)
                .e(false)
                .build();
        // The back key cannot close the picker, which would otherwise leave both rows disabled.
        datePicker.setKeyBackCancelable(false);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void initPopupView(View popupView, int layoutResId) {
        // Only the date layout is handled; other layout ids get no wiring.
        if (layoutResId == R.layout.dialog_selector_date) {
            llStartDate = popupView.findViewById(R.id.llt_start_date);
            llEndDate = popupView.findViewById(R.id.llt_end_date);
            tvStartDate = popupView.findViewById(R.id.tv_start_date);
            tvEndDate = popupView.findViewById(R.id.tv_end_date);
            TextView btnCancel = popupView.findViewById(R.id.btn_cancel);
            TextView btnOk = popupView.findViewById(R.id.btn_ok);

            // Defaults: the end label is today, and the start label is 30 days earlier, formatted
            // as yyyy.MM.dd.
            tvEndDate.setText(Tools.milliTimeToDates(System.currentTimeMillis()));
            Calendar date = Calendar.getInstance();
            date.setTime(new Date());
            date.add(Calendar.DATE, -30);//当前时间前去三十天，即一个月前的时间
            tvStartDate.setText(new SimpleDateFormat("yyyy.MM.dd").format(date.getTime()));

            llStartDate.setOnClickListener(v -> {
                // The start picker always opens 30 days back, not on the label's current value.
                showDatePicker(Tools.dateToMillis(new SimpleDateFormat("yyyy.MM.dd").format(date.getTime())), 1);
                datePicker.show();
                // Disabling both rows keeps a second picker from opening over the first.
                llStartDate.setEnabled(false);
                llEndDate.setEnabled(false);
            });
            llEndDate.setOnClickListener(v -> {
                showDatePicker(System.currentTimeMillis(), 2);
                datePicker.show();
                llStartDate.setEnabled(false);
                llEndDate.setEnabled(false);
            });
            btnCancel.setOnClickListener(v -> {
                datePopup.dismiss();
                if (datePicker != null) {
                    datePicker.dismiss();
                }
                // Cancel still applies a filter: the default window of 30 days ago to now, with
                // the label shown as unselected.
                startMillis = Tools.dateToMillis(new SimpleDateFormat("yyyy.MM.dd").format(date.getTime()));
                endMillis = System.currentTimeMillis();

                mTvOrderTime.setTextColor(getResources().getColor(R.color.color_9a9a9a));
                mTvOrderTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mImage2.setImageResource(R.mipmap.shaixuan_xiala);//下拉箭头
                loadData(true);
            });
            btnOk.setOnClickListener(v -> {
                datePopup.dismiss();

                mTvOrderTime.setTextColor(getResources().getColor(R.color.color_333333));
                mTvOrderTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mImage2.setImageResource(R.mipmap.shaixuan_xiala_xuanzhong);//下拉箭头

                if (datePicker != null) {
                    datePicker.dismiss();
                }
                // OK parses both labels back to milliseconds, so the query covers exactly what the
                // labels show.
                startMillis = Tools.dateToMillis(tvStartDate.getText().toString().trim());
                endMillis = Tools.dateToMillis(tvEndDate.getText().toString().trim());
                loadData(true);
            });

        }
    }

    @Override
    public void onLoadMore() {//上拉加载更多
        // Adds the next page with the same filters.
        loadData(false);
    }

    @Override
    public void onRefresh() {//下拉刷新
        loadData(true);
    }

    /**
     * 筛选
     *
     * @param name    品名
     * @param brand   品牌
     * @param spec    规格
     * @param texture 材质
     * @param level   等级
     */
    public void setFilter(boolean clear, String name, String brand, String spec, String texture, String level) {
        // Reset branch: clear is false and every value is empty, so statusFlag becomes "" and the
        // filters are nulled. Example: setFilter(false, "", null, "", "", "") lands here.
        // setFilter(true, "", …) goes to the else branch with statusFlag "1".
        if (!clear && (Tools.isEmptyStr(name) && Tools.isEmptyStr(brand) && Tools.isEmptyStr(spec) && Tools.isEmptyStr(texture) && Tools.isEmptyStr(level))) { //重置
            statusFlag = clear ? "1" : "";
            productName = null;
            this.brand = null;
            this.specification = null;
            this.material = null;
            this.grade = null;
            // Only the reset branch restores the content view before reloading.
            showContent();
            loadData(true);
        } else { //搜索
            statusFlag = clear ? "1" : "";
            // Empty values are stored as given, not turned into null as in the reset branch.
            productName = name;
            this.brand = brand;
            this.specification = spec;
            this.material = texture;
            this.grade = level;
            loadData(true);
        }
    }
}
