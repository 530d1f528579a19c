/*
 * Shows the share-history list for a chosen date range and lets the user clear it. The range lives
 * in startTime and endTime. The preset radio buttons set it through setDateRange, and the
 * lltDialog panel lets the user pick each end with a date picker and then submit. Every reload
 * goes through loadData, which passes the range to the presenter's loadPage: swipe refresh, preset
 * changes, submit and clear use refresh=true, and load-more uses false. The presenter hands over
 * the list adapter through setAdapter, where the swipe listeners are also attached; hideLoading
 * switches load-more off and each refresh in loadData switches it back on.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ClearProductContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerHistoryShareComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HistorySharePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.HistoryShareAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.utils.TimeUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HistoryShareActivity extends BaseNormalActivity<HistorySharePresenter> implements ClearProductContract.View2, OnRefreshListener, RadioGroup.OnCheckedChangeListener, OnLoadMoreListener {
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rb_seven)
    RadioButton rbSeven;
    @BindView(R.id.rb_thirty)
    RadioButton rbThirty;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.rg_date)
    RadioGroup rgDate;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llt_dialog)
    LinearLayout lltDialog;

    /**
     * Set in setAdapter; null until the presenter supplies an adapter.
     */
    public HistoryShareAdapter adapter;
    /**
     * Lower bound of the range in epoch milliseconds, sent with endTime to loadPage; written by
     * setDateRange or by the start picker.
     */
    private long startTime;
    /**
     * Upper bound in epoch milliseconds; setDateRange sets it to the current moment, and the end
     * picker sets it to the picked date.
     */
    private long endTime;
    private TimePickerView pickerView;
    /**
     * Short start label, joined with endDateText as "start-end" in both tvDate and tvDate1, so
     * each picker keeps the other side's text when it rewrites the label.
     */
    private String startDateText;
    private String endDateText;

    /**
     * An activity started from a non-Activity context, such as the application context, needs
     * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, HistoryShareActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public View getStatusTargetView() {
        return layout;
    }

    /**
     * Reloads from the first page with the current range; the refresh path also re-enables
     * load-more.
     */
    @Override
    public void clear() {
        loadData(true);
    }

    /**
     * Only stops both swipe indicators. The null check covers calls made after unbind has nulled
     * the view fields.
     */
    @Override
    public void showLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        // Turns load-more off until the next refresh turns it back on in loadData.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);

            // The toast shows only past the first page, so an empty first page gives no message.
            if (mPresenter.pageIndex != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }

        }
    }

    @Override
    public void loadData(boolean refresh) {
        // A refresh re-enables the load-more that hideLoading may have turned off; a load-more
        // call leaves the setting as it is.
        if (refresh && swipeToLoadLayout != null){
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // When mPresenter is null, the request is skipped without any error.
        if (mPresenter != null) {
            mPresenter.loadPage(startTime, endTime, refresh);
        }
    }

    /**
     * Only rg_date is handled. The presets pass offsets -6, -29 and -59 to setDateRange, each
     * followed by a refresh. The clearCheck in onViewClicked also fires this method with checkedId
     * -1, which falls to default and triggers no reload.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getId()) {
            case R.id.rg_date:
                switch (checkedId) {
                    case R.id.rb_seven:
                        setDateRange( -6);
                        loadData(true);
                        break;
                    case R.id.rb_thirty:
                        setDateRange( -29);
                        loadData(true);
                        break;
                    case R.id.rb_other:
                        setDateRange( -59);
                        loadData(true);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * One handler serves every id wired in the binding class; an id with no case here, such as
     * R.id.view, does nothing.
     */
    @OnClick({R.id.header_right, R.id.tv_date, R.id.tv_end_date, R.id.tv_start_date, R.id.view ,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_right:
                // Asks for confirmation first; clearHistory runs only from the positive button,
                // after the dialog is dismissed.
                new CommonDialog2.Builder(this)
                        .setLayout(R.layout.dialog_commen)
                        .setMessage("是否清空？")
                        .setPositiveButton(getString(R.string.sure), dialog -> {
                            dialog.dismiss();
                            if (mPresenter != null) {
                                mPresenter.clearHistory();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), CommonDialog::dismiss)
                        .show();
                break;
            case R.id.tv_date:
                // Unchecks the presets before opening the custom-range panel so none stays
                // highlighted. The current range is kept until submit.
                rgDate.clearCheck();
                lltDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_start_date:
                // showDatePicker builds a new pickerView on every call, so it must run before
                // show(). The second argument is 1 for the start side and 2 for the end side.
                showDatePicker(startTime, 1);
                pickerView.show();
                break;
            case R.id.tv_end_date:
                showDatePicker(endTime, 2);
                pickerView.show();
                break;
            case R.id.tv_submit:
                // Rejects a range whose start and end fields show the same text, or whose
                // startTime is later than endTime. The panel then stays open and nothing loads;
                // for example, picking the same day for both ends shows the error toast.
                if (tvStartDate.getText().toString().trim().equals(tvEndDate.getText().toString().trim()) || startTime > endTime){
                    ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_end_date_start_date));
                    return;
                }
                // Only a valid range reloads and closes the panel.
                loadData(true);
                lltDialog.setVisibility(View.GONE);
                break;
            default:
                break;
        }


    }

    /**
     * Sets endTime to now and startTime from TimeUtils.plusDay(day), then writes the labels.
     * tvDate and tvDate1 get the short texts joined with "-", and the start and end fields get the
     * Tools.milliTimeToDates text. It does not load anything itself; the callers call loadData.
     */
    private void setDateRange( int day) {
        endTime = new Date().getTime();
        startTime = TimeUtils.plusDay(day);
        startDateText = Tools.millisTimeToDates(startTime);
        endDateText = Tools.millisTimeToDates(endTime);
        tvDate.setText(startDateText + "-" + endDateText);
        tvDate1.setText(startDateText + "-" + endDateText);

        tvStartDate.setText(Tools.milliTimeToDates(startTime));
        tvEndDate.setText(Tools.milliTimeToDates(endTime));
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHistoryShareComponent
                .builder()
                .appComponent(appComponent)
                .historyShareModule(this)
                .build().inject(this);
    }

    /**
     * The default range is set before the radio listener is registered and without checking any
     * preset, so no extra load fires. The first load is the explicit loadData(true) after
     * requestData.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvHeaderRight.setText("清空记录");
        setDateRange( -6);
        rgDate.setOnCheckedChangeListener(this);
        mPresenter.requestData();

        showLoading2();
        loadData(true);
    }

    /**
     * Builds a fresh year-month-day picker that opens at inputTime and is limited to the span from
     * TimeUtils.plusDay(-59) up to today. Each date is split into year, month and day by
     * formatting it with yyyy, MM and dd and parsing the text back. The confirm callback stores
     * the picked date's milliseconds in startTime when i is 1, otherwise in endTime, and updates
     * the labels; nothing reloads until tv_submit.
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void showDatePicker(long inputTime, int i) {
        Date date = new Date(System.currentTimeMillis());
        Date indicateTime = new Date(inputTime);
        Date dayAfter59 = new Date(TimeUtils.plusDay(-59));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int currYear = (int) Double.parseDouble(sdf.format(date));

        int afterYear5 = (int) Double.parseDouble(sdf.format(dayAfter59));
        int curr_year = (int) Double.parseDouble(sdf.format(indicateTime));
        sdf = new SimpleDateFormat("MM");
        int currMonth = (int) Double.parseDouble(sdf.format(date));
        int afterMonth5 = (int) Double.parseDouble(sdf.format(dayAfter59));
        int curr_month = (int) Double.parseDouble(sdf.format(indicateTime));
        sdf = new SimpleDateFormat("dd");
        int currDay = (int) Double.parseDouble(sdf.format(date));
        int afterDay5 = (int) Double.parseDouble(sdf.format(dayAfter59));
        int curr_day = (int) Double.parseDouble(sdf.format(indicateTime));

        final Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so each parsed month gets -1 here and below.
        selectedDate.set(curr_year, curr_month - 1, curr_day);
        // Earliest selectable day is 59 days back, the longest preset range
        final Calendar startDate = Calendar.getInstance();
        startDate.set(afterYear5, afterMonth5 - 1, afterDay5);
        final Calendar endDate = Calendar.getInstance();
        endDate.set(currYear, currMonth - 1, currDay);

        pickerView = new TimePickerBuilder(HistoryShareActivity.this, (date1, v) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM.dd");
            // An i of 1 updates the start side; any other value updates the end side.
            if (i == 1) {
                startTime  = date1.getTime();
                tvStartDate.setText(simpleDateFormat.format(date1));
                startDateText = simpleDateFormat1.format(date1);
                tvDate.setText(startDateText + "-" + endDateText);
                tvDate1.setText(startDateText + "-" + endDateText);
            } else {
                endTime = date1.getTime();
                tvEndDate.setText(simpleDateFormat.format(date1));
                endDateText = simpleDateFormat1.format(date1);
                tvDate.setText(startDateText + "-" + endDateText);
                tvDate1.setText(startDateText + "-" + endDateText);
            }

        }).setLayoutRes(R.layout.picker_view_custom_time, customView -> {
            TextView tvCancel = customView.findViewById(R.id.tv_cancel);
            TextView tvSubmit =  customView.findViewById(R.id.tv_submit);
            TextView text = customView.findViewById(R.id.text);
            if (i == 1) {
                text.setText(R.string.selector_date);
            } else {
                text.setText(R.string.selector_date_end);
            }
            tvCancel.setOnClickListener(v -> pickerView.dismiss());
            // returnData sends the wheel's current date to the select callback above, which is
            // what updates the fields; cancel closes the picker without calling it.
            tvSubmit.setOnClickListener(view -> {
                pickerView.returnData();
                pickerView.dismiss();
            });
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .e(false)
                .build();
        // The back key does not close the picker, so only the custom cancel and confirm buttons
        // close it.
        pickerView.setKeyBackCancelable(false);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // The refresh and load-more listeners are attached here, so swipe gestures do nothing
        // until the presenter supplies an adapter.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The cast requires the presenter to pass a HistoryShareAdapter; any other
        // BaseQuickAdapter throws ClassCastException.
        this.adapter = (HistoryShareAdapter) adapter;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.history_share_activity;
    }

    @Override
    public String getTitleText() {
        return "商品";
    }

}
