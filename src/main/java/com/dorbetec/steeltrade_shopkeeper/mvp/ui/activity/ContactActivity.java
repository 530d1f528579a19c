/*
 * Shows a static "contact us" screen: a titled header and a single image set from a mipmap
 * resource. No data is loaded, so the loading, status and reload hooks are empty. Messages go to a
 * snackbar and activity launches go through ArmsUtils, both after a non-null check.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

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

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerContactComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ContactPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class ContactActivity extends BaseNormalActivity<ContactPresenter> implements NoopContract.View2 {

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
    @BindView(R.id.image)
    ImageView mImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate so the views of the layout from initView exist when the
        // fields are looked up.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContactComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The image is set in code rather than left to the layout.
        mImage.setImageResource(R.mipmap.image_lianxifangshi);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent, the same way showMessage does.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Empty because this screen starts no loading.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public View getStatusTargetView() {
        // Returns null, so there is no view for status displays to target.
        return null;
    }

    /**
     * Empty because there is nothing to fetch or refresh.
     */
    @Override
    public void loadData(boolean isPullRefresh) {

    }

    @Override
    public String getTitleText() {
        // The title comes from a string resource rather than a literal.
        return getString(R.string.contact_us);
    }

}
