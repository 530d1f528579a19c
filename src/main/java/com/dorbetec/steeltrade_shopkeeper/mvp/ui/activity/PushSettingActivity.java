/*
 * Push-notification settings screen with one master switch and three category switches, each
 * mirrored in a boolean flag. initData asks the presenter for the stored settings, and
 * showMessageNotice paints them. Each user toggle goes through onCheckedChanged, which records
 * which switch moved in switchType and its new value in switchValue, then asks the presenter to
 * save it. The result comes back through onNoticeUpdated or onNoticeEmpty, and both read
 * switchType to decide which switches to redraw. Listeners are detached around every programmatic
 * setChecked so redraws do not trigger further saves.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.MessageNoticeContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.PushSettingComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageNoticeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PushSettingPresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Acts as both the contract view the presenter reports to and the listener for all four switches.
 */
public class PushSettingActivity extends BaseNormalActivity<PushSettingPresenter> implements MessageNoticeContract.MessageNoticeView, CompoundButton.OnCheckedChangeListener {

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
    @BindView(R.id.sb_new_message)
    SwitchButton mSbNewMessage;
    @BindView(R.id.sb_order_message)
    SwitchButton mSbOrderMessage;
    @BindView(R.id.sb_community_message)
    SwitchButton mSbCommunityMessage;
    @BindView(R.id.sb_system_message)
    SwitchButton mSbSystemMessage;
    /**
     * Switch behind the latest save: 1 master, 2 order, 3 community, 4 system. At its initial 0,
     * neither result callback matches a case, so nothing is redrawn.
     */
    private int switchType;
    /**
     * Value sent with the save, 1 for on and 0 for off.
     */
    private int switchValue;
    /**
     * Local mirrors of the switch states. The category flags are set only by onCheckedChanged and
     * rolled back by onNoticeEmpty.
     */
    private boolean totalEnabled;
    private boolean orderEnabled;
    private boolean communityEnabled;
    private boolean systemEnabled;

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without an injected presenter no settings are requested and the switches keep their
        // layout defaults.
        if (null != mPresenter) {
            mPresenter.getMessageNotice();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessageNotice(MessageNoticeBean messageNoticeBean) {
        // Listeners are removed first so painting the server state does not fire four update
        // requests.
        mSbNewMessage.setOnCheckedChangeListener(null);
        mSbOrderMessage.setOnCheckedChangeListener(null);
        mSbCommunityMessage.setOnCheckedChangeListener(null);
        mSbSystemMessage.setOnCheckedChangeListener(null);
        // Only the master flag is taken from the bean. orderEnabled, communityEnabled and
        // systemEnabled keep whatever values they already held.
        totalEnabled = messageNoticeBean.totalStatus == 1;
        // A status of exactly 1 means on. Any other number, for example 0 or 2, shows the switch
        // off.
        mSbNewMessage.setChecked(messageNoticeBean.totalStatus == 1);
        mSbOrderMessage.setChecked(messageNoticeBean.commissionStatus == 1);
        mSbCommunityMessage.setChecked(messageNoticeBean.communityStatus == 1);
        mSbSystemMessage.setChecked(messageNoticeBean.systemStatus == 1);
        mSbNewMessage.setOnCheckedChangeListener(this);
        mSbOrderMessage.setOnCheckedChangeListener(this);
        mSbCommunityMessage.setOnCheckedChangeListener(this);
        mSbSystemMessage.setOnCheckedChangeListener(this);
    }

    @Override
    public void onNoticeUpdated() { //按当前状态刷新开关
        // Redraws after a save the presenter reports as applied, using the flags onCheckedChanged
        // already set.
        switch (switchType) {
            case 1:
                mSbNewMessage.setOnCheckedChangeListener(null);
                mSbOrderMessage.setOnCheckedChangeListener(null);
                mSbCommunityMessage.setOnCheckedChangeListener(null);
                mSbSystemMessage.setOnCheckedChangeListener(null);
                mSbNewMessage.setChecked(totalEnabled);
                // A master change forces all three categories to match it. Turning the master off
                // therefore clears every category switch on screen, even though their flags are
                // not changed here.
                if (totalEnabled) {
                    mSbOrderMessage.setChecked(true);
                    mSbCommunityMessage.setChecked(true);
                    mSbSystemMessage.setChecked(true);
                } else {
                    mSbOrderMessage.setChecked(false);
                    mSbCommunityMessage.setChecked(false);
                    mSbSystemMessage.setChecked(false);
                }
                mSbNewMessage.setOnCheckedChangeListener(this);
                mSbOrderMessage.setOnCheckedChangeListener(this);
                mSbCommunityMessage.setOnCheckedChangeListener(this);
                mSbSystemMessage.setOnCheckedChangeListener(this);
                break;
            case 2:
                mSbNewMessage.setOnCheckedChangeListener(null);
                mSbOrderMessage.setOnCheckedChangeListener(null);
                // For a category save the master shows totalEnabled. For example, with the master
                // off, turning order on set totalEnabled true, so the master now shows on as well.
                mSbNewMessage.setChecked(totalEnabled);
                mSbOrderMessage.setChecked(orderEnabled);
                mSbNewMessage.setOnCheckedChangeListener(this);
                mSbOrderMessage.setOnCheckedChangeListener(this);
                break;
            case 3:
                mSbNewMessage.setOnCheckedChangeListener(null);
                mSbCommunityMessage.setOnCheckedChangeListener(null);
                mSbNewMessage.setChecked(totalEnabled);
                mSbCommunityMessage.setChecked(communityEnabled);
                mSbNewMessage.setOnCheckedChangeListener(this);
                mSbCommunityMessage.setOnCheckedChangeListener(this);
                break;
            case 4:
                mSbNewMessage.setOnCheckedChangeListener(null);
                mSbSystemMessage.setOnCheckedChangeListener(null);
                mSbNewMessage.setChecked(totalEnabled);
                mSbSystemMessage.setChecked(systemEnabled);
                mSbNewMessage.setOnCheckedChangeListener(this);
                mSbSystemMessage.setOnCheckedChangeListener(this);
                break;
        }
    }

    @Override
    public void onNoticeEmpty() { //总开关取反并刷新对应开关
        // Rolls back the local change from the last toggle by flipping the relevant flag, then
        // redraws the affected switches with listeners detached.
        switch (switchType) {
            case 1:
                mSbNewMessage.setOnCheckedChangeListener(null);
                mSbOrderMessage.setOnCheckedChangeListener(null);
                mSbCommunityMessage.setOnCheckedChangeListener(null);
                mSbSystemMessage.setOnCheckedChangeListener(null);
                // All four listeners are detached here, so the category setChecked calls below
                // do not reach onCheckedChanged. The refused master state is undone, and the
                // categories follow the restored master.
                totalEnabled = !totalEnabled;
                mSbNewMessage.setChecked(totalEnabled);
                if (totalEnabled) {
                    mSbOrderMessage.setChecked(true);
                    mSbCommunityMessage.setChecked(true);
                    mSbSystemMessage.setChecked(true);
                } else {
                    mSbOrderMessage.setChecked(false);
                    mSbCommunityMessage.setChecked(false);
                    mSbSystemMessage.setChecked(false);
                }
                mSbNewMessage.setOnCheckedChangeListener(this);
                mSbOrderMessage.setOnCheckedChangeListener(this);
                mSbCommunityMessage.setOnCheckedChangeListener(this);
                mSbSystemMessage.setOnCheckedChangeListener(this);
                break;
            case 2:
                mSbNewMessage.setOnCheckedChangeListener(null);
                mSbOrderMessage.setOnCheckedChangeListener(null);
                // The master switch shows the opposite of totalEnabled, while the refused category
                // change is undone.
                mSbNewMessage.setChecked(!totalEnabled);
                // Flipping the category flag back restores its previous state. For example, order
                // turned on sets orderEnabled true, which here becomes false and the order switch
                // shows off. totalEnabled is not changed in this branch.
                orderEnabled = !orderEnabled;
                mSbOrderMessage.setChecked(orderEnabled);
                mSbNewMessage.setOnCheckedChangeListener(this);
                mSbOrderMessage.setOnCheckedChangeListener(this);
                break;
            case 3:
                mSbNewMessage.setOnCheckedChangeListener(null);
                mSbCommunityMessage.setOnCheckedChangeListener(null);
                // Same rollback as the order case, applied to the community switch.
                mSbNewMessage.setChecked(!totalEnabled);
                communityEnabled = !communityEnabled;
                mSbCommunityMessage.setChecked(communityEnabled);
                mSbNewMessage.setOnCheckedChangeListener(this);
                mSbCommunityMessage.setOnCheckedChangeListener(this);
                break;
            case 4:
                mSbNewMessage.setOnCheckedChangeListener(null);
                mSbSystemMessage.setOnCheckedChangeListener(null);
                // Same rollback as the order case, applied to the system switch.
                mSbNewMessage.setChecked(!totalEnabled);
                systemEnabled = !systemEnabled;
                mSbSystemMessage.setChecked(systemEnabled);
                mSbNewMessage.setOnCheckedChangeListener(this);
                mSbSystemMessage.setOnCheckedChangeListener(this);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the screen's component and injects mPresenter. Every presenter call in
        // this class is null-checked in case this did not happen.
        PushSettingComponent.builder().appComponent(appComponent).activity(this)
                .build().inject(this);
    }

    @Override
    public void showLoading() {
        // The wait dialog gets an empty callback, so its cancel action triggers nothing here.
        DialogTool.showWaitDialog(this,getString(R.string.loading), ()->{
        });
    }

    @Override
    public void hideLoading() {
        DialogTool.dismissWaitDialog();
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource handed back to the base activity, which must contain all twelve ids the
        // view binding requires.
        return R.layout.activity_push_setting;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.push_settings);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
        // With no presenter the tap only moves the switch visually, and no flag or switchType is
        // recorded.
        if (null != mPresenter) {
        switch (switchButton.getId()) {
            case R.id.sb_new_message:
                switchType = 1;
                // The master save sends 1 or 0 as type 1 and updates only totalEnabled.
                if (isChecked) {
                    totalEnabled = true;
                    switchValue = 1;
                } else {
                    totalEnabled = false;
                    switchValue = 0;
                }
                // Every branch makes the same call, so switchType must already be set when the
                // presenter's result callback arrives.
                mPresenter.updateMessageNotice(switchValue, switchType);
                break;
            case R.id.sb_order_message:
                switchType = 2;
                // Turning any category on also marks the master enabled, while turning one off
                // leaves totalEnabled as it was.
                if (isChecked) {
                    orderEnabled = true;
                    totalEnabled = true;
                    switchValue = 1;
                } else {
                    orderEnabled = false;
                    switchValue = 0;
                }
                mPresenter.updateMessageNotice(switchValue, switchType);
                break;
            case R.id.sb_community_message:
                switchType = 3;
                if (isChecked) {
                    communityEnabled = true;
                    totalEnabled = true;
                    switchValue = 1;
                } else {
                    communityEnabled = false;
                    switchValue = 0;
                }
                mPresenter.updateMessageNotice(switchValue, switchType);
                break;
            case R.id.sb_system_message:
                switchType = 4;
                if (isChecked) {
                    systemEnabled = true;
                    totalEnabled = true;
                    switchValue = 1;
                } else {
                    systemEnabled = false;
                    switchValue = 0;
                }
                mPresenter.updateMessageNotice(switchValue, switchType);
                break;
        }
        }
    }
}
