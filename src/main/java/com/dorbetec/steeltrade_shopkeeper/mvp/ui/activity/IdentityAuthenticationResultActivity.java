/*
 * Shows the outcome of an identity verification, picked by the int extra "type" that the launching
 * screen passes in. setupActivityComponent injects the presenter with this activity as its view.
 * initData sets the status icon and text and reveals either the failed panel or the info panel. It
 * then asks the presenter to load account info, which comes back through showAccountInfo to fill
 * the masked name, masked ID and remark. Tapping the recertification text opens
 * IdentityAuthenticationActivity and closes this screen.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.AccountInfoContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerIdentityAuthenticationResultComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.IdentityAuthenticationResultPresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class IdentityAuthenticationResultActivity extends BaseNormalActivity<IdentityAuthenticationResultPresenter> implements AccountInfoContract.View2 {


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
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.rlt_info)
    RelativeLayout mRltInfo;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_recertification)
    TextView mTvRecertification;
    @BindView(R.id.llt_failed)
    LinearLayout mLltFailed;
    /**
     * Result passed in the intent extra "type":
     * 2: not passed
     * 3: passed
     */
    private int resultType;

    /**
     * Builds the Dagger component from the shared AppComponent and this view, then injects this
     * activity's injected fields, including the presenter that initData and the loading callbacks
     * work with.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIdentityAuthenticationResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.identity_authentication);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    /**
     * The third argument is an empty callback, so nothing extra runs here when DialogTool invokes
     * it; hideLoading is what dismisses the dialog.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    /**
     * finish() drops this result screen from the back stack, so Back from the verification form
     * does not return to it.
     */
    @OnClick(R.id.tv_recertification)
    public void onViewClicked() {
        startActivity(new Intent(this, IdentityAuthenticationActivity.class));
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_authentication_result;
    }

    /**
     * Example: type 3 shows the passed icon, the success text and the info panel; type 2 shows the
     * failed panel. When the extra is missing, the default of -1 matches no case, so the layout
     * keeps its defaults and no account info is requested.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        resultType = getIntent().getIntExtra("type",-1);
        switch (resultType) {
            case 2:
                mIvStatus.setImageResource(R.mipmap.sfrz_weitongguo);
                mLltFailed.setVisibility(View.VISIBLE);
                mTvStatus.setText("您的实名认证未通过");
                // When no presenter was injected, the status views still update but no account
                // info is loaded, so showAccountInfo never runs.
                if (mPresenter != null) {
                    mPresenter.loadAccountInfo();
                }
                break;
            case 3:
                mIvStatus.setImageResource(R.mipmap.sfrz_yitongguo);
                mRltInfo.setVisibility(View.VISIBLE);
                mTvStatus.setText(R.string.certification_success);
                if (mPresenter != null) {
                    mPresenter.loadAccountInfo();
                }
                break;
        }

    }

    @Override
    public void loadData(boolean refresh) {

    }

    /**
     * checkNotNull throws on a null message before ArmsUtils shows it in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * checkNotNull throws on a null intent before ArmsUtils starts the activity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Called with the loaded account info; accountInfoBean must not be null, since its fields are
     * read without a check.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showAccountInfo(AccountInfoBean accountInfoBean) {
        // Keeps only the first character, so "Wang" shows as "W**". An empty userName is not shown.
        if (accountInfoBean.userName != null && accountInfoBean.userName.length() > 0) {
            mTvName.setText(accountInfoBean.userName.substring(0, 1) + "**");
        }
        // Keeps the first 6 and last 4 characters with exactly 8 stars between, whatever the real
        // length. 110101199001011234 shows as 110101********1234. An idCard shorter than 6
        // characters is not shown.
        if (accountInfoBean.idCard != null && accountInfoBean.idCard.length() >= 6) {
            mTvId.setText(accountInfoBean.idCard.substring(0, 6) + "********" + accountInfoBean.idCard.substring(accountInfoBean.idCard.length() - 4));
        }

        // The remark is set for both outcomes and without a null check; whether it is seen depends
        // on which panel initData made visible.
        mTvReason.setText(accountInfoBean.idCardRemark);
    }
}
