/*
 * Shows one system message in detail: the launching intent carries a serialized MessageBean under
 * "system_message", and initData writes its title, formatted creation time and content into three
 * bound text views. Dependencies come from a per-screen component built in setupActivityComponent.
 * The loading, hiding and refresh hooks of the view contract do nothing, since everything shown
 * comes from the intent.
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
import com.dorbetec.steeltrade_shopkeeper.contract.SpareContract;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.SystemMessageInfoComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SystemMessageInfoPresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 描述：系统消息详情
 */
public class SystemMessageInfoActivity extends BaseNormalActivity<SystemMessageInfoPresenter> implements SpareContract.SpareView{

    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.tv_titles)
    TextView mTvTitles;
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
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same null guard as showMessage; a non-null intent is then started through the ArmsUtils
        // helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide one plus this view, then injects this
        // activity's annotated dependency fields.
        SystemMessageInfoComponent
                .builder()
                .appComponent(appComponent)
                .initialize(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only returns the layout resource id; nothing is inflated in this method.
        return R.layout.activity_system_message_info;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.system_message_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SystemMessageInfoActivity_ViewBinding, which searches
        // this window's decor view, so those fields stay null until this line has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Precondition: the intent must hold a MessageBean under "system_message"; without that
        // extra, bean is null and the next line throws.
        MessageBean bean = (MessageBean) getIntent().getSerializableExtra("system_message");
        mTvTitles.setText(bean.title);
        // createTime is turned into a date string by Tools.timeMillisToDate and put into the
        // release_times format resource, so that string needs exactly one placeholder for it.
        mTvTime.setText(String.format(getString(R.string.release_times), Tools.timeMillisToDate(bean.createTime)));
        mTvContent.setText(bean.content);
    }

}
