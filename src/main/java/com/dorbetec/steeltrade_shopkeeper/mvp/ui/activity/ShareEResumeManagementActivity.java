/*
 * Shows the current user's resume owner name and order-taking state, loaded through the
 * presenter's loadResume, whose result arrives in showResume2. The isReception field holds the
 * last known state as "1" or "0" and is handed to the order setting screen when it opens. That
 * field is updated either by a fresh load or directly from the result returned under request code
 * 1111. Returning under request code 5421 reloads the whole resume instead.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ResumeContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShareEResumeManagementComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEResumeManagementPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 简历管理: reached from 共享用工 when the user already takes orders. Shows the resume owner and the
 * order-taking state; 编辑简历 opens the resume (TakeOrderActivity), 接单设置 the switch (ShareEOrderSettingActivity).
 */
public class ShareEResumeManagementActivity extends BaseNormalActivity<ShareEResumeManagementPresenter> implements ResumeContract.ResumeView {
    private TextView tvName;
    private TextView tvStatus;
    /**
     * Starts as "1" so the order setting screen gets a value even if it is opened before the first
     * load finishes; showReception overwrites it.
     */
    private String isReception = "1";

    public static void start(Context context) {
        Intent intent = new Intent(context, ShareEResumeManagementActivity.class);
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareEResumeManagementComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.share_e_resume_management_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvName = findViewById(R.id.tv_name);
        tvStatus = findViewById(R.id.tv_status);
        findViewById(R.id.ll_resume).setOnClickListener(v -> TakeOrderActivity.start(this));
        // Reads isReception at click time, so the state last shown is the one handed over.
        findViewById(R.id.ll_order_setting).setOnClickListener(v -> ShareEOrderSettingActivity.launch(this, isReception));
        loadData(true);
    }

    @Override
    public void loadData(boolean refresh) {
        mPresenter.loadResume();
    }

    @Override
    public void showResume2(ShareEResumePo resumePo) {
        // A missing response or resumeVo leaves the name, the status text and isReception
        // unchanged.
        if (resumePo == null || resumePo.resumeVo == null) {
            return;
        }
        tvName.setText(resumePo.resumeVo.userName);
        showReception(resumePo.resumeVo.isReception);
    }

    private void showReception(String reception) {
        // Anything but exactly "1", including null, becomes "0": "1" shows 接单中, while "0" or "2"
        // shows 暂不接单.
        isReception = "1".equals(reception) ? "1" : "0";
        tvStatus.setText("1".equals(isReception) ? "接单中" : "暂不接单");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned state is applied only for request 1111 with RESULT_OK and a data intent, so
        // a cancelled return changes nothing; request 5421 reloads whatever its result code.
        if (requestCode == 1111 && resultCode == RESULT_OK && data != null) {
            showReception(data.getStringExtra("isReception"));
        } else if (requestCode == 5421) {
            loadData(true);
        }
    }

    @Override
    public String getTitleText() {
        return "简历管理";
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }
}
