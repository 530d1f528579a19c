/*
 * Collects a feedback text of up to 120 characters and sends the trimmed text to the presenter
 * when the commit button is tapped. A text watcher installed in initData keeps a character counter
 * up to date, enables the commit button only while the field has text, and cuts back any edit that
 * pushes the text past 120 characters. The loading callbacks do nothing, and what happens after
 * submitting is left to the presenter and the contract's view methods.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerFeedbackComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.FeedbackContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FeedbackPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Description  意见反馈
 */

public class FeedbackActivity extends BaseNormalActivity<FeedbackPresenter> implements FeedbackContract.View2 {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.et_proposal)
    EditText mEtProposal;
    @BindView(R.id.btn_commit)
    TextView mBtnCommit;
    @BindView(R.id.tv_number)
    TextView mTvNumber;

    /**
     * True while the input field holds at least one character; read by updateCommitButton.
     */
    private boolean hasText;

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.feedback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields once super.onCreate has set up the activity.
        ButterKnife.bind(this);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void loadData(boolean isPullDown) {

    }

    @OnClick({R.id.btn_commit})
    public void onViewClicked() {
        // The text is trimmed before submitting, and the null check skips submitting when no
        // presenter was injected.
        if (null != mPresenter)
            mPresenter.submitFeedback(mEtProposal.getText().toString().trim());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which fills mPresenter.
        DaggerFeedbackComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The watcher keeps per-edit state: temp, changeStart and changeEnd come from
        // onTextChanged, and lengthBefore comes from beforeTextChanged.
        mEtProposal.addTextChangedListener(new MyTextWatcher() {
            private CharSequence temp;
            private int lengthBefore;
            private int selectionEnd;
            private int changeStart;
            private int changeEnd;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Any character, whitespace included, counts as text here and enables the button.
                hasText = !TextUtils.isEmpty(s);
                updateCommitButton();
                //设置字数
                mTvNumber.setText(s.length() + "/120");
                temp = s;
                changeEnd = start + count - 1;
                changeStart = start;
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length before the edit, less the replaced characters, is needed to work out
                // how many inserted characters still fit.
                lengthBefore = mEtProposal.getText().toString().length() - count;
            }
            @Override
            public void afterTextChanged(Editable s) {
                selectionEnd = mEtProposal.getSelectionEnd();
                // Example: with 118 characters, pasting 5 at the end gives lengthBefore 118,
                // changeStart 118 and selectionEnd 123, so characters 120 to 123 are deleted and
                // only the first 2 pasted characters, the ones that fit, are kept.
                if (temp.length() > 120) {
                    // 删除超出120字的部分
                    s.delete(changeStart + 120 - lengthBefore, selectionEnd);
                    // Puts the shortened text back into the field while keeping its selection and
                    // state.
                    mEtProposal.setTextKeepState(s);
                }

            }
        });
    }

    /**
     * The button's background and enabled state follow hasText together, so a gray button can
     * never be tapped.
     */
    private void updateCommitButton() {
        if (hasText) {
            mBtnCommit.setBackgroundResource(R.drawable.background_btn);
            mBtnCommit.setEnabled(true);
        } else {
            mBtnCommit.setBackgroundResource(R.drawable.background_gray_btn);
            mBtnCommit.setEnabled(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
