/*
 * Lets the user create or edit one work-experience entry: company, position, start and end month,
 * and a description capped at 800 characters. initData reads an optional id extra. With an id, it
 * shows the delete row and asks the presenter for the record, which comes back through showDetail
 * to fill the form; without one, the form starts empty. Picking times sets both the visible labels
 * and startTimeMillis/endTimeMillis, and the header-right save validates these before passing a
 * ShareEWorkRequest to the presenter. On save or delete success the activity sets RESULT_OK and
 * finishes, which callers launched through start or startWithId receive under request code 4321.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ShareWorkContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShareEEditWorkComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEWorkRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEEditWorkPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 编辑工作经历
 */
public class ShareEEditWorkActivity extends BaseNormalActivity<ShareEEditWorkPresenter> implements ShareWorkContract.ShareWorkView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_ruxue)
    LinearLayout llRuxue;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.ll_biye)
    LinearLayout llBiye;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Rebuilt by showTimePicker on each start-time click, so its button listeners always act on
     * the most recently built picker.
     */
    private TimePickerView timePicker;
    /**
     * Kept parallel to monthItems: index 0 is the "至今" (present) entry, followed by years counting
     * down from the current one.
     */
    private ArrayList<String> yearItems = new ArrayList<>();
    /**
     * Month choices for each yearItems index, shown in the second wheel of the end picker.
     */
    private ArrayList<ArrayList<Integer>> monthItems = new ArrayList<>();
    /**
     * Months 1 to 12; this same list object is added for every year before the current one.
     */
    ArrayList<Integer> monthList = new ArrayList<>();
    /**
     * Months 1 up to the current month, offered only for the current year.
     */
    ArrayList<Integer> currentYearMonths = new ArrayList<>();
    private OptionsPickerView optionsPicker;

    /**
     * 0 means not yet chosen, and the save check treats 0 as missing. Values picked here sit at
     * midnight on the first of the month.
     */
    private long startTimeMillis;
    /**
     * 0 means not yet chosen; otherwise it is a month start, or the current moment for 至今.
     */
    private long endTimeMillis;
    private String workId; // 如果传就是编辑
    /**
     * Record delivered to showDetail, kept so that save can send its version back; null for a new
     * entry.
     */
    private ShareEWorkRequest currentRequest;


    /**
     * Refills the year/month lists and builds a fresh two-column options picker. The lists are
     * cleared first because they are fields reused on every click; without this, each opening
     * would append another 75 years. Example: if the current month is 3, yearItems holds 至今, then
     * this year, then 73 earlier years, and this year offers months 1 to 3.
     */
    private void showEndTimePicker() {
        yearItems.clear();
        monthItems.clear();
        monthList.clear();
        currentYearMonths.clear();
        yearItems.add("至今");
        // Empty month column for 至今, keeping monthItems index-aligned with yearItems.
        monthItems.add(new ArrayList<>());
        SimpleDateFormat syear = new SimpleDateFormat("yyyy");
        Date now = new Date();
        int currentYear = Integer.parseInt(syear.format(now));
        SimpleDateFormat sMonth = new SimpleDateFormat("MM");
        int currentMonth = Integer.parseInt(sMonth.format(now));
        for (int i = 1; i <= 12; i++) {
            monthList.add(i);
        }

        for (int i = 1; i <= currentMonth; i++) {
            currentYearMonths.add(i);
        }
        //添加从今年往前的年份
        for (int i = 0; i < 74; i++) {
            yearItems.add((currentYear - i) + "");
            if (i == 0) {//当年只能选到当前月份
                monthItems.add(currentYearMonths);
            } else {
                monthItems.add(monthList);
            }
        }
        optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                // Index 0 is 至今: the end becomes the current moment, which is never earlier than a
                // start chosen up to today.
                if (options1 == 0) {
                    endTimeMillis = new Date().getTime();
                    tvEndTime.setText("至今");
                } else {
                    Calendar cal = Calendar.getInstance();
                    int year = Integer.parseInt(yearItems.get(options1));
                    int month = monthItems.get(options1).get(option2);
                    // Calendar months are zero-based, so month 5 is set as 4. Only the date is
                    // set; the time of day stays at the current clock time, so an end in the same
                    // month as the start is still at or after the start's midnight.
                    cal.set(year, month - 1, 1);
                    endTimeMillis = cal.getTimeInMillis();
                    // Zero-pads single-digit months, so month 5 shows as the year followed by
                    // ".05", matching the yyyy.MM start label.
                    tvEndTime.setText(year + "." + ((month < 10) ? ("0" + month) : month));
                }
            }
        }).setLayoutRes(R.layout.share_e_edit_work_activity_dialog, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView cancelTextView = (TextView) v.findViewById(R.id.tv_cancel);
                TextView okTextView = (TextView) v.findViewById(R.id.tv_submit);
                okTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData fires onOptionsSelect with the current wheel positions;
                        // cancel skips it, leaving the end time unchanged.
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                    }
                });
                cancelTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPicker.dismiss();
                    }
                });
            }
        }).setDividerColor(getResources().getColor(R.color.color_eeeeee)).setContentTextSize(21).d(false).build();
        // Links the columns: choosing yearItems index i shows monthItems index i in the second
        // wheel.
        optionsPicker.setPicker(yearItems, monthItems);
    }

    /**
     * Builds a year-and-month time picker bounded by czf below and today above, opening on today;
     * the result goes to the start or end fields depending on fromStart.
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void showTimePicker(boolean fromStart) {
        SimpleDateFormat syear = new SimpleDateFormat("yyyy");
        SimpleDateFormat sMonth = new SimpleDateFormat("MM");
        SimpleDateFormat sDay = new SimpleDateFormat("dd");
        Calendar czf = Calendar.getInstance();
        Calendar czt = Calendar.getInstance();
        Calendar cz = Calendar.getInstance();
        Date d = new Date(System.currentTimeMillis());
        // Today's year, month and day are read back from formatted strings. The month is 1-based
        // here, hence month - 1 when setting the calendars.
        int year = (int) (Double.parseDouble(syear.format(d)));
        int month = (int) (Double.parseDouble(sMonth.format(d)));
        int day = (int) (Double.parseDouble(sDay.format(d)));
        czf.set(1949, 0, 1);
        czt.set(year, (month - 1), day);
        cz.set(year, (month - 1), day);
        // 时间选择器
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(ShareEEditWorkActivity.this, (date, v) -> {
            // 回调接口，获得选中的时间
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat everyyearMonth = new SimpleDateFormat("yyyy.MM");
            // Start values are normalised to midnight on the first of the selected month, so they
            // compare with end values by month alone.
            if (fromStart) {
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(date);
                startCal.set(Calendar.DAY_OF_MONTH, 1);
                startCal.set(Calendar.HOUR_OF_DAY, 0);
                startCal.set(Calendar.MINUTE, 0);
                startCal.set(Calendar.SECOND, 0);
                startCal.set(Calendar.MILLISECOND, 0);
                startTimeMillis = startCal.getTimeInMillis();
                tvStartTime.setText(everyyearMonth.format(date));
            } else {
                endTimeMillis = date.getTime();
                tvEndTime.setText(everyyearMonth.format(date));
            }
        }).setLayoutRes(R.layout.picker_view_custom_time, v -> {
            final TextView cancel = v.findViewById(R.id.tv_cancel);
            final TextView ok = v.findViewById(R.id.tv_submit);
            final TextView title = v.findViewById(R.id.text);
            if (fromStart) {
                title.setText("请选择入学时间");
            } else {
                title.setText("请选择毕业时间");
            }
            // Cancel dismisses without returnData, so the previous selection stays.
            cancel.setOnClickListener(v1 -> timePicker.dismiss());
            ok.setOnClickListener(v12 -> {
                timePicker.returnData();
                timePicker.dismiss();
            });
        })
                .setType(new boolean[]{true, true, false, false, false, false}).setLabel("", "", "", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_eeeeee)).setContentTextSize(21).setDate(cz).setRangDate(czf, czt).e(false).build();
        // The back key does not close the picker; only the two buttons do.
        timePicker.setKeyBackCancelable(false);
    }

    @Override
    public View getStatusTargetView() {
        return nsv;
    }

    @Override
    public String getTitleText() {
        return "工作经历";
    }

    /**
     * Fills the form from a loaded record and rebuilds both millisecond values from the stored
     * labels, so saving without picking again still passes validation. quitTime must be non-null,
     * because equals is called on it.
     */
    @Override
    public void showDetail(ShareEWorkRequest request) {
        showError2();
        currentRequest = request;
        etCompany.setText(request.company);
        etName.setText(request.corporateName);
        tvStartTime.setText(request.entryTime);
        tvEndTime.setText(request.quitTime);
        etContent.setText(request.workContent);
        startTimeMillis = Tools.dateToMillis2(request.entryTime);
        // 至今
        if (request.quitTime.equals("至今")) {
            endTimeMillis = new Date().getTime();
        } else {
            endTimeMillis = Tools.dateToMillis2(request.quitTime);
        }
    }


    @Override
    public void onDeleteSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }


    /**
     * Shared click handler; the generated binding routes the four clickable views here.
     */
    @OnClick({R.id.header_right, R.id.rl_start_time, R.id.rl_end_time, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_end_time:
                // The keyboard is hidden first so the picker is not covered. A new picker is built
                // on every click.
                Tools.hideSoftInput(view);
                showEndTimePicker();
                optionsPicker.show();
                break;
            case R.id.rl_start_time:
                Tools.hideSoftInput(view);
                showTimePicker(true);
                timePicker.show();
                break;
            case R.id.header_right:
                // Checks run in order and stop at the first failure with a toast: company,
                // position, start chosen, end chosen, then start not after end. The request
                // carries the labels as shown (yyyy.MM or 至今); the millisecond values are used
                // only for this check.
                if (Tools.isEmptyStr(etCompany.getText().toString().trim())) {
                    ToastUtil.show("请输入公司");
                } else if (Tools.isEmptyStr(etName.getText().toString().trim())) {
                    ToastUtil.show("请输入职位");
                } else if (startTimeMillis == 0) {
                    ToastUtil.show("请选择入学时间");
                } else if (endTimeMillis == 0) {
                    ToastUtil.show("请选择毕业时间");
                } else if (startTimeMillis > endTimeMillis) {
                    ToastUtil.show("入学时间不能大于毕业时间");
                } else {
                    ShareEWorkRequest request = new ShareEWorkRequest();
                    // workId is null for a new entry, and version is empty unless showDetail has
                    // run.
                    request.id = workId;
                    request.version = currentRequest == null ? "" : currentRequest.version;
                    request.company = etCompany.getText().toString().trim();
                    request.corporateName = etName.getText().toString().trim();
                    request.entryTime = tvStartTime.getText().toString().trim();
                    request.quitTime = tvEndTime.getText().toString().trim();
                    request.workContent = etContent.getText().toString().trim();
                    mPresenter.saveWork(request);
                }
                break;
            case R.id.tv_delete:
                // Deletion happens only after confirmation; the dialog is dismissed before the
                // request goes to the presenter.
                new CommonDialog2.Builder(this)
                        .setMessage("确定要删除当前的工作经历吗？")
                        .setLayout(R.layout.dialog_commen).setPositiveButton("确定", dialog -> {
                    dialog.dismiss();
                    mPresenter.deleteWork(workId);
                }).setNegativeButton("取消", CommonDialog::dismiss).show();
                break;
        }
    }

    @Override
    public void onSaveSuccess() {
        ToastUtil.show("保存成功");
        setResult(Activity.RESULT_OK);
        finish();
    }


    /**
     * A non-Activity context cannot receive a result, so it gets FLAG_ACTIVITY_NEW_TASK and a
     * plain start. An Activity starts the screen for a result with 4321.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShareEEditWorkActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        ((Activity) context).startActivityForResult(intent, 4321);
    }

    /**
     * Same as start, but puts the record id under "id", which initData reads to switch into edit
     * mode.
     */
    public static void startWithId(Context context, String id) {
        Intent intent = new Intent(context, ShareEEditWorkActivity.class);
        intent.putExtra("id", id);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        ((Activity) context).startActivityForResult(intent, 4321);
    }

    @Override
    public void loadData(boolean isClear) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects this activity's
        // dependencies.
        DaggerShareEEditWorkComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id for the base class to use.
        return R.layout.share_e_edit_work_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Null when launched through start, which leaves the form in create mode with the delete
        // row hidden.
        workId = getIntent().getStringExtra("id");
        tvHeaderRight.setText("保存");
        String s = getResources().getString(R.string.personal_information_tip);
        SpannableString spannableString = new SpannableString(s);
        // Colours only the first '*' of the tip red. The string must contain '*', because indexOf
        // returns -1 otherwise and setSpan rejects a negative start.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D0021B")), s.indexOf("*"), s.indexOf("*") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString);

        // Caps the description at 800 characters by trimming only the overflow of the latest
        // insertion. Example: with 790 characters and 20 pasted at position 100, beforeLength is
        // 790 and the text grows to 810. afterTextChanged then deletes from 100 + 800 - 790 = 110
        // up to the cursor at 120, keeping the first 10 pasted characters.
        etContent.addTextChangedListener(new MyTextWatcher() {

            private int beforeLength;
            private int selectionEnd;
            private int changeEnd, changeStart;
            private CharSequence lastText;

            @Override
            public void afterTextChanged(Editable editable) {
                selectionEnd = etContent.getSelectionEnd();
                // The deletion runs the watcher again; that pass sees 800 characters and trims
                // nothing.
                if (lastText.length() > 800) {
                    editable.delete(changeStart + 800 - beforeLength, selectionEnd);
                    // Re-applies the trimmed text while keeping the cursor and selection state.
                    etContent.setTextKeepState(editable);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length before the edit, less the characters it replaces, sets how many
                // inserted characters still fit under 800.
                beforeLength = etContent.getText().toString().length() - count;
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                super.onTextChanged(text, start, before, count);
                // Shows the length before any trimming; the deletion fires this callback again
                // with the trimmed length.
                tvNumber.setText(text.length() + "/800");
                lastText = text;
                changeEnd = start + count - 1;
                changeStart = start;
            }
        });
        // With an id, the delete row is shown and the record is requested; showDetail fills the
        // form when it arrives.
        if (!Tools.isEmptyStr(workId)) {
            llDelete.setVisibility(View.VISIBLE);
            showEmpty2();
            mPresenter.loadDetail(workId);
        } else {
            llDelete.setVisibility(View.GONE);
        }
    }
}
