/*
 * Edits one education entry (school, degree, major, entrance and graduation month, and a
 * description of up to 800 characters) and either adds it or, when opened with an id, loads,
 * updates or deletes it. Degree options come from a cached base-code object, or from the presenter
 * when no cache exists. showEducationList stores them, and showEducations then decides between add
 * and edit mode. In edit mode the detail is requested only after the degree list is filled, so
 * showEducationDetail can turn the saved code into its name. Save checks the form, builds a
 * request and hands it to the presenter; on save or delete success the screen returns RESULT_OK to
 * its caller and closes.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.EducationContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ShareEEditEducationalComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEBaseCodeChildPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEBaseCodePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEEducationRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEEditEducationalPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareEEditEducationalBaseCodeAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 教育经历编辑Activity
 */
public class ShareEEditEducationalActivity extends BaseNormalActivity<ShareEEditEducationalPresenter> implements EducationContract.View2, CommonPopupWindow.PopupViewListener {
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
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.ll_xueli)
    LinearLayout llXueli;
    @BindView(R.id.tv_xueli)
    TextView tvXueli;
    @BindView(R.id.rl_xueli)
    RelativeLayout rlXueli;
    @BindView(R.id.ll_ruxue)
    LinearLayout llRuxue;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_biye)
    LinearLayout llBiye;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_jingli)
    EditText etJingli;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.et_major)
    EditText etMajor;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    /**
     * The detail last loaded in edit mode. It stays null when adding, and only its version is read
     * back when saving.
     */
    private ShareEEducationRequest educationRequest;
    //教育经历id
    private String educationId;
    //学历code
    private String educationCode;
    //学历Popup
    private CommonPopupWindow popupWindow;
    /**
     * Built in initPopupView each time the degree popup is created; it is handed baseCodeList
     * itself rather than a copy.
     */
    private ShareEEditEducationalBaseCodeAdapter baseCodeAdapter;
    /**
     * Degree options shown in the popup and used to map a code to its name. showEducations
     * replaces its contents only when given a non-empty list.
     */
    private List<ShareEBaseCodeChildPo> baseCodeList = new ArrayList<>();
    //入学时间
    private long entranceTimeMillis;
    //毕业时间
    private long graduationTimeMillis;
    /**
     * Rebuilt by every showTimePicker call because the select callback captures whether the start
     * or end month is being picked. The picker's own cancel and submit buttons read this field
     * when clicked, so they act on the latest picker.
     */
    private TimePickerView timePicker;

    /**
     * Opens the screen in add mode. From a BaseNormalActivity it starts for result with request
     * code 321 so the caller learns of a save. From a non-Activity context the new-task flag is
     * needed and no result comes back.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ShareEEditEducationalActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (context instanceof BaseNormalActivity) {
            ((BaseNormalActivity) context).startActivityForResult(intent, 321);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 跳转教育经历编辑界面
     */
    public static void launchWithId(Context context, String id) {
        Intent intent = new Intent(context, ShareEEditEducationalActivity.class);
        // The id is read back in initData, and its presence is what switches the screen into edit
        // mode.
        intent.putExtra("id", id);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Same result handling as launch: only a BaseNormalActivity caller receives the 321
        // result.
        if (context instanceof BaseNormalActivity) {
            ((BaseNormalActivity) context).startActivityForResult(intent, 321);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component with the app component and this activity as module, then
        // injects into the activity; loadData and the click handlers rely on mPresenter set up
        // here.
        ShareEEditEducationalComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(ShareEEditEducationalActivity.this)
                .build()
                .inject(ShareEEditEducationalActivity.this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.share_e_edit_educational_activity;
    }

    @Override
    public String getTitleText() {
        return "教育经历";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Null when the screen was opened with launch, which is the add case.
        educationId = getIntent().getStringExtra("id");
        tvHeaderRight.setText("保存");
        //将提示文字中的*标红
        String tipStr = getResources().getString(R.string.personal_information_tip);
        SpannableString spannable = new SpannableString(tipStr);
        // Colours only the first '*' in the tip red; the span covers that single character, from
        // its index to index + 1.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#D0021B")), tipStr.indexOf("*"), tipStr.indexOf("*") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannable);
        //经历描述字数限制
        etJingli.addTextChangedListener(new MyTextWatcher() {
            private int selectionEnd;
            private int changeStart, beforeLength, changeEnd;
            // The text object from onTextChanged. It is the same Editable that afterTextChanged
            // receives, so its length is the length after the edit.
            private CharSequence lastText;

            @Override
            public void afterTextChanged(Editable s) {
                // 监听文字输入，并限制最大输入字数
                selectionEnd = etJingli.getSelectionEnd();
                int maxLength = 800;
                // Over the limit, this deletes the part of the new input that does not fit. It
                // keeps maxLength - beforeLength inserted characters from changeStart and removes
                // the rest up to the cursor. Example: with 798 characters and a 5-character paste
                // at the end, start is 798, beforeLength is 798 and the length is 803, so
                // delete(800, 803) keeps two pasted characters and leaves exactly 800.
                if (lastText.length() > maxLength) {
                    s.delete(changeStart + maxLength - beforeLength, selectionEnd);
                    // Sets the trimmed text again while keeping the selection. Since setting text
                    // runs onTextChanged, the counter then shows the trimmed length.
                    etJingli.setTextKeepState(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the edit, less the replaced characters. afterTextChanged needs it
                // to work out how much of the insertion fits.
                beforeLength = etJingli.getText().toString().length() - count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                tvNumber.setText(s.length() + "/" + "800");
                lastText = s;
                changeEnd = start + count - 1;
                // Start of the changed range; afterTextChanged adds the room still left to it to
                // find where the cut begins.
                changeStart = start;
            }
        });
        // Starts the degree list load, which in turn decides between add and edit mode.
        loadData(true);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Base codes are saved under this key only by showEducationList. On a first visit there is
        // no cache and the presenter is asked instead.
        ShareEBaseCodePo baseCodePo = (ShareEBaseCodePo) SharedPreferencesUtil.getSingleObject("share_e_base_code", ShareEBaseCodePo.class);
        if (baseCodePo != null) {
            showEducations(baseCodePo.education);
        } else {
            mPresenter.loadEducationList();
        }
    }

    @Override
    public View getStatusTargetView() {
        return nsv;
    }

    private void showEducations(List<ShareEBaseCodeChildPo> list) {
        // An empty or missing list leaves the previous options in place.
        if (!Tools.isEmptyList(list)) {
            baseCodeList.clear();
            baseCodeList.addAll(list);
        }
        // The delete row is tvDelete's parent and is shown only when editing, since there is no
        // entry to delete while adding.
        if (!Tools.isEmptyStr(educationId)) {
            //编辑
            ((LinearLayout) tvDelete.getParent()).setVisibility(View.VISIBLE);
            showEmpty2();
            // Requested after baseCodeList is filled so showEducationDetail can find the degree
            // name for the stored code.
            mPresenter.loadDetail(educationId);
        } else {
            //添加
            ((LinearLayout) tvDelete.getParent()).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.show("删除成功");
        // RESULT_OK reaches callers that started the screen through launch or launchWithId with
        // request code 321.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSaveSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initPopupView(View contentView, int PopupLayoutRes) {
        // Called by CommonPopupWindow with the popup content; only the degree popup layout is set
        // up here.
        if (PopupLayoutRes == R.layout.share_e_edit_educational_activity_dialog) {
            RecyclerView rv = contentView.findViewById(R.id.rv);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setLayoutManager(layoutManager);
            baseCodeAdapter = new ShareEEditEducationalBaseCodeAdapter(R.layout.share_e_edit_educational_activity_dialog_item, baseCodeList);
            rv.setAdapter(baseCodeAdapter);
            baseCodeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only a tap on the row's text view picks a degree. It stores the code for
                    // saving and shows the matching name.
                    if (view.getId() == R.id.tv) {
                        educationCode = baseCodeAdapter.getData().get(position).code;
                        tvXueli.setText(baseCodeAdapter.getData().get(position).name);
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }
            });
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            // Touches the content view receives close the popup; returning true consumes them.
            contentView.setOnTouchListener((v, event) -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return true;
            });
        }
    }

    @OnClick({R.id.header_right, R.id.rl_xueli, R.id.tv_delete, R.id.rl_start_time, R.id.rl_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Validation runs in this order and stops at the first failure with a toast: school,
            // degree, entrance month, graduation month, then entrance not after graduation.
            case R.id.header_right:
                //右上角保存的点击
                //学校
                String schoolText = etSchool.getText().toString().trim();
                if (Tools.isEmptyStr(schoolText)) {
                    ToastUtil.show("请输入学校");
                    return;
                }
                // "-1" is what showEducationDetail stores when the loaded entry has no degree, so
                // it counts as not chosen.
                if (Tools.isEmptyStr(educationCode) || educationCode.equals("-1")) {
                    ToastUtil.show("请选择学历");
                    return;
                }
                // Zero means the month was neither picked in this session nor parsed from a loaded
                // detail.
                if (entranceTimeMillis == 0) {
                    ToastUtil.show("请选择入学时间");
                    return;
                }
                if (graduationTimeMillis == 0) {
                    ToastUtil.show("请选择毕业时间");
                    return;
                }
                // Equal values pass; only an entrance strictly later than graduation is rejected.
                if (entranceTimeMillis > graduationTimeMillis) {
                    ToastUtil.show("入学时间不能大于毕业时间");
                    return;
                }
                ShareEEducationRequest requestEducation = new ShareEEducationRequest();
                // Null when adding, so the request carries no id.
                requestEducation.id = educationId;
                // An update sends back the version from the loaded detail; an add sends an empty
                // string.
                requestEducation.version = educationRequest == null ? "" : educationRequest.version;
                requestEducation.education = educationCode;
                // Dates are sent as the text shown in the fields (written as yyyy.MM by the
                // picker), not as the stored millis.
                requestEducation.entranceTime = tvStartTime.getText().toString().trim();
                requestEducation.experience = etJingli.getText().toString().trim();
                requestEducation.graduationTime = tvEndTime.getText().toString().trim();
                requestEducation.major = etMajor.getText().toString().trim();
                requestEducation.school = etSchool.getText().toString().trim();
                mPresenter.saveEducation(requestEducation);
                break;
            case R.id.rl_xueli:
                //弹出学历
                Tools.hideSoftInput(view);
                showEducationPopup();
                break;
            // Reachable only in edit mode, where the delete row is visible. The presenter is
            // called only after the user confirms.
            case R.id.tv_delete:
                //删除
                CommonDialog2.Builder dialog2Builder = new CommonDialog2.Builder(this);
                dialog2Builder.setMessage("确定要删除当前教育经历吗？")
                        .setLayout(R.layout.dialog_commen)
                        .setPositiveButton("确定", dialog -> {
                            dialog.dismiss();
                            mPresenter.deleteEducation(educationId);
                        }).setNegativeButton("取消", dialog -> dialog.dismiss())
                        .show();
                break;
            case R.id.rl_start_time:
                //弹出入学时间
                Tools.hideSoftInput(view);
                // showTimePicker only builds the picker, so show must follow it; the new picker
                // replaces any earlier one.
                showTimePicker(true);
                timePicker.show();
                break;
            case R.id.rl_end_time:
                //弹出毕业时间
                Tools.hideSoftInput(view);
                showTimePicker(false);
                timePicker.show();
                break;
        }
    }

    private void showEducationPopup() {
        // A new popup is built only when none exists or the previous one is closed, so repeated
        // taps don't stack popups.
        if (popupWindow == null || !popupWindow.isShowing()) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.share_e_edit_educational_activity_dialog, null);
            CommonUtil.measureWidthAndHeight(contentView);
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.share_e_edit_educational_activity_dialog)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundLevel(0.5f)
                    .setAnimationStyle(R.style.AnimUp)
                    .setViewListener(this)
                    .create();
            // Anchored to the bottom of the window's content view, with the background dimmed to
            // level 0.5.
            popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 创建精确到月份的时间选择器
     *
     * @param isStart 是否选择入学时间
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void showTimePicker(boolean isStart) {
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
        SimpleDateFormat sdfDay = new SimpleDateFormat("dd");
        Calendar endDate = Calendar.getInstance();
        Calendar currentTime = Calendar.getInstance();
        long systemCurrentTimeMillis = System.currentTimeMillis();
        Date curDate = new Date(systemCurrentTimeMillis);
        // Today's year, month and day are read from formatted strings. The month is 1-based here,
        // hence month - 1 in Calendar.set, whose months start at 0.
        int year = (int) Double.parseDouble(sdfYear.format(curDate));
        int month = (int) Double.parseDouble(sdfMonth.format(curDate));
        int day = (int) Double.parseDouble(sdfDay.format(curDate));
        // The latest selectable month is the current one; set changes only the date and keeps the
        // current time of day.
        endDate.set(year, month - 1, day);
        currentTime.set(year, month - 1, day);
        /* 定义起始和结束时间 */
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable date is 1 January 1949 (month index 0).
        startDate.set(1949, 0, 1);
        timePicker = new TimePickerBuilder(this,
                (date, v) -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy.MM");
                    if (isStart) {
                        // Stores the picked instant for validation and shows it as yyyy.MM; for
                        // example, a pick of March 2015 shows "2015.03".
                        entranceTimeMillis = date.getTime();
                        tvStartTime.setText(format.format(date));
                    } else {
                        graduationTimeMillis = date.getTime();
                        tvEndTime.setText(format.format(date));
                    }
                })
                .setLayoutRes(R.layout.picker_view_custom_time, v -> {
                    TextView btn_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                    TextView btn_ok = (TextView) v.findViewById(R.id.tv_submit);
                    TextView text = (TextView) v.findViewById(R.id.text);
                    if (isStart) {
                        text.setText("请选择入学时间");
                    } else {
                        text.setText("请选择毕业时间");
                    }
                    btn_cancel.setOnClickListener(v1 -> timePicker.dismiss());
                    btn_ok.setOnClickListener(v12 -> {
                        // returnData runs the select callback above with the current wheel value
                        // before the picker closes.
                        timePicker.returnData();
                        timePicker.dismiss();
                    });

                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setContentTextSize(21)
                .setDate(currentTime)
                .setRangDate(startDate, endDate)
                .e(false)
                .build();
        // The back key does not close the picker; only its cancel or submit button does.
        timePicker.setKeyBackCancelable(false);
    }

    @Override
    public void showEducationList(ShareEBaseCodePo baseCodePo) {
        // A null result caches nothing and leaves the mode undecided.
        if (baseCodePo != null) {
            //基础数据只在这里缓存
            SharedPreferencesUtil.saveSingleObject("share_e_base_code", baseCodePo);
            showEducations(baseCodePo.education);
        }
    }

    @Override
    public void showEducationDetail(ShareEEducationRequest businessDetailRequest) {
        showError2();
        educationRequest = businessDetailRequest;
        etSchool.setText(businessDetailRequest.school);
        etMajor.setText(businessDetailRequest.major);
        //回显学历
        educationCode = Tools.isEmptyStr(businessDetailRequest.education) ? "-1" : businessDetailRequest.education;
        // When no option matches, the degree label keeps its earlier text; if several match, the
        // last one wins.
        for (ShareEBaseCodeChildPo childPo : baseCodeList) {
            if (childPo.code.equals(educationCode)) {
                tvXueli.setText(childPo.name);
            }
        }
        tvStartTime.setText(businessDetailRequest.entranceTime);
        tvEndTime.setText(businessDetailRequest.graduationTime);
        // Parsed into millis so save's zero and order checks also work on a loaded entry whose
        // months the user does not pick again.
        entranceTimeMillis = Tools.dateToMillis2(businessDetailRequest.entranceTime);
        graduationTimeMillis = Tools.dateToMillis2(businessDetailRequest.graduationTime);
        // Setting the description runs the text watcher, so the counter reflects the loaded
        // length.
        etJingli.setText(businessDetailRequest.experience);
    }
}
