/*
 * Lets the user pick one of two mutually exclusive options, jiedan and zanbu, and hands the chosen
 * flag back to the caller. launch passes the current flag in the "isReception" extra, and initData
 * highlights the matching option. Each tap highlights the other option, stores the new flag and
 * calls the presenter's startTakeOrder2. When onTakeOrderSuccess runs, the activity returns
 * receptionFlag under the same extra key with RESULT_OK and closes, so that field is the state the
 * click handler and the callback share.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.TakeOrderContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ShareEOrderSettingComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEOrderSettingPresenter;
import com.jess.arms.di.component.AppComponent;

public class ShareEOrderSettingActivity extends BaseNormalActivity<ShareEOrderSettingPresenter> implements TakeOrderContract.TakeOrderView {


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
    @BindView(R.id.iv_jiedan_selected)
    ImageView ivJiedanSelected;
    @BindView(R.id.fl_jiedan)
    FrameLayout flJiedan;
    @BindView(R.id.iv_zanbu_selected)
    ImageView ivZanbuSelected;
    @BindView(R.id.fl_zanbu)
    FrameLayout flZanbu;
    @BindView(R.id.ll_jiedan)
    LinearLayout llJiedan;
    @BindView(R.id.ll_zanbu)
    LinearLayout llZanbu;

    /**
     * Kept as a string so it can go straight back into the "isReception" result extra.
     */
    private String receptionFlag;//是否接单 0否1是


    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.share_e_order_setting_activity;
    }

    /**
     * From an Activity the screen starts with request code 1111, so the caller gets the result set
     * in onTakeOrderSuccess. Any other Context needs the new-task flag and gets no result back.
     */
    public static void launch(Context context, String receptionFlag) {
        Intent starter = new Intent(context, ShareEOrderSettingActivity.class);
        starter.putExtra("isReception", receptionFlag);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(starter);
            return;
        }
        ((Activity) context).startActivityForResult(starter, 1111);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as its view and injects it, which
        // supplies the presenter that onViewClicked calls through mPresenter.
        ShareEOrderSettingComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        receptionFlag = getIntent().getStringExtra("isReception");
        // Only the exact string "1" selects jiedan, and any other value highlights zanbu. Each
        // branch sets all four views, so the two options never look selected together.
        if (receptionFlag.equals("1")) {
            flJiedan.setBackgroundResource(R.drawable.shape_b8a663_solid_white_0);
            ivJiedanSelected.setVisibility(View.VISIBLE);
            flZanbu.setBackgroundResource(R.drawable.shape_white_0);
            ivZanbuSelected.setVisibility(View.GONE);
        } else {
            flZanbu.setBackgroundResource(R.drawable.shape_b8a663_solid_white_0);
            ivZanbuSelected.setVisibility(View.VISIBLE);
            flJiedan.setBackgroundResource(R.drawable.shape_white_0);
            ivJiedanSelected.setVisibility(View.GONE);
        }
    }


    /**
     * Nothing is fetched here, because the starting state comes from the launch intent.
     */
    @Override
    public void loadData(boolean isRefresh) {

    }

    /**
     * The highlight changes at once, before the presenter answers, and then the matching integer
     * (1 or 0) goes to startTakeOrder2.
     */
    @OnClick({R.id.ll_jiedan, R.id.ll_zanbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jiedan:
                flJiedan.setBackgroundResource(R.drawable.shape_b8a663_solid_white_0);
                ivJiedanSelected.setVisibility(View.VISIBLE);
                flZanbu.setBackgroundResource(R.drawable.shape_white_0);
                ivZanbuSelected.setVisibility(View.GONE);
                // Set before the presenter call, so onTakeOrderSuccess returns the value just
                // tapped rather than the launch value.
                receptionFlag = "1";
                mPresenter.startTakeOrder2(1);
                break;
            case R.id.ll_zanbu:
                flZanbu.setBackgroundResource(R.drawable.shape_b8a663_solid_white_0);
                ivZanbuSelected.setVisibility(View.VISIBLE);
                flJiedan.setBackgroundResource(R.drawable.shape_white_0);
                ivJiedanSelected.setVisibility(View.GONE);
                receptionFlag = "0";
                mPresenter.startTakeOrder2(0);
                break;
        }
    }

    @Override
    public String getTitleText() {
        return "接单设置";
    }

    @Override
    public void onTakeOrderSuccess() {
        // Uses the same "isReception" key as launch, so the caller reads the result the same way
        // it passed the input.
        Intent intent = new Intent();
        intent.putExtra("isReception", receptionFlag);
        setResult(RESULT_OK, intent);
        finish();
    }
}
