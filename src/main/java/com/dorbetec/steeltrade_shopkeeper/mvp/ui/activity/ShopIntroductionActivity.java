/*
 * Lets the shopkeeper edit the shop introduction, which arrives as the "introduce" intent extra
 * and is prefilled into a text box. A text watcher caps the input at 120 characters, keeps the
 * "n/120" counter current, and enables the commit button only while there is text. Commit sends
 * the trimmed text to the injected presenter, which reports back through onModifySuccess(). That
 * callback closes the screen.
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
import com.dorbetec.steeltrade_shopkeeper.contract.ShopIntroductionContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShopIntroductionComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopIntroductionPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

/**
 * 店铺介绍
 */
public class ShopIntroductionActivity extends BaseNormalActivity<ShopIntroductionPresenter> implements ShopIntroductionContract.View2 {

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
    @BindView(R.id.et_proposal)
    EditText mEtProposal;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.btn_commit)
    TextView mBtnCommit;

    /**
     * Text passed in by start(); it is only read for the prefill.
     */
    private String introduction;
    /**
     * Whether the box currently holds any text; updateCommitButton() reads it to choose the button
     * state.
     */
    private boolean hasText;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.shop_introduction_activity;
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "店铺介绍";
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity itself is handed to the module as the contract view, and inject() fills
        // mPresenter.
        DaggerShopIntroductionComponent.builder()
                .appComponent(appComponent)
                .shopIntroductionModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void loadData(boolean isLoadMore) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        introduction = getIntent().getStringExtra("introduce");
        // The prefill happens before the watcher is attached, so it does not change hasText or the
        // button. Those keep their initial state until the user edits.
        if (!Tools.isEmptyStr(introduction)) {
            mEtProposal.setText(introduction);
            mTvNumber.setText(introduction.length() + "/120");
        }
        //限制最多输入120字，同步字数显示与提交按钮状态
        mEtProposal.addTextChangedListener(new MyTextWatcher() {

            // The full text as seen right after the latest change; afterTextChanged tests its
            // length against the cap.
            private CharSequence previousText;

            // Index where the latest insertion begins; the trim in afterTextChanged counts its cut
            // from here.
            private int changeStart;

            private int changeEnd;
            private int previousLength;
            // Cursor end after the change, which is where an overlong insertion ends.
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length before the edit, less the characters it replaces. afterTextChanged uses
                // it to work out how much of the inserted text still fits.
                previousLength = mEtProposal.getText().toString().length() - count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                hasText = !TextUtils.isEmpty(s);
                updateCommitButton();
                mTvNumber.setText(s.length() + "/120");
                previousText = s;
                // Index of the last inserted character.
                changeEnd = start + count - 1;
                changeStart = start;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionEnd = mEtProposal.getSelectionEnd();
                // Example: 118 characters, then 5 are pasted at the end. previousLength is 118 and
                // changeStart is 118, so the delete runs from 118+120-118 = 120 to the cursor at
                // 123. Three characters go and 120 remain.
                if (previousText.length() > 120) {
                    s.delete(changeStart + 120 - previousLength, selectionEnd);
                    // Writing the trimmed text back fires the watcher again. The length is now
                    // 120, so this branch does not run a second time.
                    mEtProposal.setTextKeepState(s);
                }
            }
        });
    }

    @Override
    public void onModifySuccess() {
        // Called through the contract once the update is reported; it only closes the screen.
        finish();
    }

    /**
     * Keeps the commit button's look and enabled state in step with hasText, so an empty box
     * cannot be submitted.
     */
    private void updateCommitButton() {
        if (hasText) {
            mBtnCommit.setBackgroundResource(R.drawable.shape_b8a663_solid_22);
            mBtnCommit.setEnabled(true);
        } else {
            mBtnCommit.setBackgroundResource(R.drawable.background_gray_btn);
            mBtnCommit.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // mPresenter is null until setupActivityComponent() has injected it; a click before that
        // is ignored.
        if (mPresenter != null) {
            mPresenter.updateIntroduction(mEtProposal.getText().toString().trim());
        }
    }

    public static void start(Context context, String introduce) {
        Intent intent = new Intent(context, ShopIntroductionActivity.class);
        intent.putExtra("introduce", introduce);
        // A context that is not an Activity has no task to start into, so a new task is requested
        // for it.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
