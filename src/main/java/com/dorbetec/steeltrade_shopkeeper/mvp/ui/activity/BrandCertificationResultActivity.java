/*
 * Shows the outcome of a brand certification application. initData sets the base status view and
 * asks the presenter for brand info, and loadData repeats the same request. The reply comes to
 * showBrandInfo, which shows one of three panels by status and fills the shop name, label and
 * validity text that the panels share. The submit button opens ApplyBrandActivity and closes this
 * screen.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.BrandContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerBrandCertificationResultComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BrandInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BrandCertificationResultPresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * 品牌认证结果页面
 */
public class BrandCertificationResultActivity extends BaseNormalActivity<BrandCertificationResultPresenter> implements BrandContract.BrandView {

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
    @BindView(R.id.llt_content)
    LinearLayout mLltContent;
    @BindView(R.id.llt_brand_progress)
    LinearLayout mLltBrandProgress;
    @BindView(R.id.llt_brand_failed)
    LinearLayout mLltBrandFailed;
    @BindView(R.id.llt_brand_success)
    LinearLayout mLltBrandSuccess;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.tv_term_validity)
    TextView mTvTermValidity;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_reason)
    TextView mTvReason;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view and injects the presenter used
        // by loadData and initData.
        DaggerBrandCertificationResultComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View getStatusTargetView() {
        return mLltContent;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_brand_certification_result;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.brand_authentication);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Same request as initData, so a reload repeats the initial fetch.
        if (mPresenter != null) {
            mPresenter.requestBrandInfo();
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Finishing here keeps the outdated result page off the back stack once the user applies
        // again.
        startActivity(new Intent(BrandCertificationResultActivity.this, ApplyBrandActivity.class));
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The status view is set before the request so the screen has a defined state while the
        // reply is outstanding.
        showEmpty2();
        if (mPresenter != null) {
            mPresenter.requestBrandInfo();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showBrandInfo(BrandInfoBean brandInfoBean) {
        // The base status view is switched before the panels are filled. A status other than 1, 2
        // or 3 leaves every panel and text as it was.
        showError2();
        switch (brandInfoBean.status) {
            case 1:
                //审核中
                mLltBrandProgress.setVisibility(View.VISIBLE);
                mLltBrandFailed.setVisibility(View.GONE);
                mLltBrandSuccess.setVisibility(View.GONE);
                // The name is prefix and suffix joined with no separator; Java string
                // concatenation turns a null part into "null".
                mTvShopName.setText(brandInfoBean.prefix + brandInfoBean.suffix);
                // While the application is in review, the validity field shows the cycle value as
                // given, not a date range.
                mTvTermValidity.setText(brandInfoBean.cycle);
                mText.setText(R.string.term_validity);
                break;
            case 2:
                //审核通过
                mLltBrandProgress.setVisibility(View.GONE);
                mLltBrandFailed.setVisibility(View.GONE);
                mLltBrandSuccess.setVisibility(View.VISIBLE);
                mTvShopName.setText(brandInfoBean.prefix + brandInfoBean.suffix);
                mText.setText(R.string.term_validity);
                // An approved brand shows a "start-end" range, with each millisecond time
                // converted by Tools.milliTimeToDates.
                mTvTermValidity.setText(Tools.milliTimeToDates(brandInfoBean.beginTime) + "-" + Tools.milliTimeToDates(brandInfoBean.endTime));
                break;
            case 3:
                //审核失败
                mLltBrandProgress.setVisibility(View.GONE);
                mLltBrandFailed.setVisibility(View.VISIBLE);
                mLltBrandSuccess.setVisibility(View.GONE);
                mTvShopName.setText(brandInfoBean.prefix + brandInfoBean.suffix);
                mTvReason.setText(brandInfoBean.remark);
                //认证服务费
                mText.setText(R.string.certification_service_fee);
                // On failure the same field is relabelled as a fee and shows the refund text
                // formatted with payAmount.
                mTvTermValidity.setText(String.format(getString(R.string.certification_brand_refund), String.valueOf(brandInfoBean.payAmount)));
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(mTvTermValidity.getText().toString().trim());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_ec5353));
                // The red span runs from index 0 to the amount's length plus one, so it assumes
                // the formatted text starts with the amount and also colors the next character. If
                // payAmount prints as "200.0" (5 characters), the first 6 characters turn red.
                // Text shorter than that would make setSpan throw.
                stringBuilder.setSpan(foregroundColorSpan, 0, String.valueOf(brandInfoBean.payAmount).length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                mTvTermValidity.setText(stringBuilder);
                break;
        }
    }

}
