/*
 * Report screen where the user writes a description of at most 200 characters, adds an optional
 * contact name and phone, and submits it. start() puts the item id into the intent as "id", and
 * initData() reads it back. A text watcher on the description keeps the character counter, the
 * commit button state and the 200-character limit in step with each edit. onViewClicked() rejects
 * an empty description, builds a ShareEReportRequest from the three inputs and the id, and passes
 * it to the presenter's submitFeedback.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.FeedbackContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShareEReportComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEReportRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEReportPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

/**
 * @desc: 举报页面
 */
public class ShareEReportActivity extends BaseNormalActivity<ShareEReportPresenter> implements FeedbackContract2.FeedbackView {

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
    @BindView(R.id.et_report)
    EditText etReport;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_commit_report)
    TextView tvCommit;


    /**
     * Updated on every change to the description; updateCommitButton() reads it to choose between
     * the enabled and disabled button styles.
     */
    private boolean hasContent;
    /**
     * This is null when the activity was started without an "id" extra, and the submit step then
     * fails when it parses the value.
     */
    private String supplyId;
    private ShareEReportRequest request;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and injects this activity, which
        // supplies mPresenter.
        DaggerShareEReportComponent.builder()
                .initialize(appComponent)
                .inject(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource that the base class inflates for this screen.
        return R.layout.share_e_report_activity;
    }

    @Override
    public String getTitleText() {
        return "举报";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        supplyId = getIntent().getStringExtra("id");

        // 限制举报内容最多 200 字，超出部分在输入后删除
        etReport.addTextChangedListener(new MyTextWatcher() {
            // These fields carry state across the three watcher callbacks of one edit: the new
            // text, the length that is kept, the cursor position and where the inserted text
            // starts.
            private CharSequence lastText;
            private int previousLength;
            private int selectionEnd;
            private int changeEnd;
            private int changeStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length without the characters being replaced is taken before the edit, so
                // afterTextChanged can work out how much of the inserted text still fits.
                previousLength = etReport.getText().toString().length() - count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Any character counts here, including spaces; a description of only spaces still
                // enables the button, but onViewClicked() trims it and rejects it with a toast.
                hasContent = !TextUtils.isEmpty(s);
                updateCommitButton();
                // The counter shows the untrimmed length, so it can briefly read above 200 until
                // afterTextChanged removes the excess.
                tvNumber.setText(s.length() + "/200");
                lastText = s;
                changeEnd = start + count - 1;
                // The start of the inserted text is kept so afterTextChanged knows where the new
                // characters begin.
                changeStart = start;

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionEnd = etReport.getSelectionEnd();
                if (lastText.length() > 200) {
                    // Keeps only as much of the inserted text as fits, and deletes the rest up to
                    // the cursor. Example: previousLength is 198 and 5 characters are typed at
                    // position 10, so the text is 203 long. The deletion runs from 10+200-198 = 12
                    // to the cursor at 15, which removes 3 characters and leaves 200.
                    s.delete(changeStart + 200 - previousLength, selectionEnd);
                    // setTextKeepState replaces the text but keeps the current selection and
                    // cursor position.
                    etReport.setTextKeepState(s);
                }

            }
        });
    }
    /**
     * Uses the filled style and enables the button only when the description has text; otherwise
     * it uses the grey style and disables clicks.
     */
    private void updateCommitButton() {
        if (hasContent) {
            tvCommit.setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_0);
            tvCommit.setEnabled(true);
        } else {
            tvCommit.setBackgroundResource(R.drawable.shape_cccccc_999999_0);
            tvCommit.setEnabled(false);
        }
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @OnClick(R.id.tv_commit_report)
    public void onViewClicked() {
        // The description is trimmed before this check, so a description of only spaces counts as
        // empty here.
        if (Tools.isEmptyStr(etReport.getText().toString().trim())) {
            ToastUtil.show("请填写详情描述");
            return;
        }
        // A new request object is built on each submit, so nothing carries over from an earlier
        // attempt.
        request = new ShareEReportRequest();
        request.contacts = etContact.getText().toString().trim();
        request.content = etReport.getText().toString().trim();
        // Integer.parseInt throws NumberFormatException if the "id" extra was missing or is not a
        // decimal integer.
        request.jzSupplyId = Integer.parseInt(supplyId);
        request.phone = etPhone.getText().toString().trim();
        mPresenter.submitFeedback(request);
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ShareEReportActivity.class);
        intent.putExtra("id", id);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
