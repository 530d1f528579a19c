/*
 * A single-field editor whose mode comes from the "type" extra: 2 and 8 edit the shop nickname and
 * shop name, and 3 to 7 edit WeChat, QQ, email, company and position. initData uses that mode to
 * set the title, hint, tip, length limit and keyboard, and to prefill the field from the
 * "nickname" extra. A text watcher then keeps the complete button in step with the input. A click
 * validates the trimmed text for the current mode and sends it to the presenter. The presenter
 * answers through onAccountSaved or onShopNameSaved, and each returns the text to the caller under
 * "nickname" with RESULT_OK.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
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
import com.dorbetec.steeltrade_shopkeeper.contract.AccountContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ModifyPersonalInfoComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ModifyPersonalInfoPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.RongLoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 描述：编辑个人信息和店铺信息
 */
public class ModifyPersonalInfoActivity extends BaseNormalActivity<ModifyPersonalInfoPresenter> implements AccountContract.AccountView {

    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;

    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    /**
     * Read once in initData from the "type" extra and then consulted by initData, the text watcher
     * and the click handler. It is -1 when the extra is absent, which falls through every switch
     * to default behaviour.
     */
    private int pageType;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    /**
     * Starts false and is recomputed only by the text watcher. initData enables the button
     * directly for prefilled content without touching this flag.
     */
    private boolean canSubmit = false;

    /**
     * Mirrors canSubmit onto both the enabled state and the background, so a disabled button also
     * looks grey. Only the text watcher calls this.
     */
    private void updateCompleteButton() {
        if (canSubmit) {
            mTvComplete.setBackgroundResource(R.drawable.shape_b8a663_solid_22);
            mTvComplete.setEnabled(true);
        } else {
            mTvComplete.setBackgroundResource(R.drawable.background_gray_btn);
            mTvComplete.setEnabled(false);
        }
    }

    /**
     * Returns the trimmed text under "nickname" whichever field was edited, so the caller must
     * remember which type it requested in order to read the result correctly.
     */
    @Override
    public void onAccountSaved() {
        //提交修改后保存数据回来的逻辑
        Intent intent = new Intent();
        intent.putExtra("nickname", mEtName.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void hideLoading() {
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        // The callback passed to the wait dialog is a no-op.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {});
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ModifyPersonalInfoComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_personal_info;
    }

    @Override
    public String getTitleText() {
        // Returns null because the title is set per page type in initData through mTvTitle.
        return null;
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        pageType = getIntent().getIntExtra("type", -1);
        // Cases 3 to 7 call equals on this value, so callers must always supply the extra there.
        // Case 8 goes through Tools.isEmptyStr and so also accepts a missing or empty value.
        String content = getIntent().getStringExtra("nickname");
        switch (pageType) {
            // Shop nickname is always prefilled and the button starts enabled. The 8-character
            // filter is installed after setText, so a longer existing value is shown untruncated
            // and only new edits are limited.
            case 2: //编辑店铺（昵称）
                mEtName.setText(content);
                mEtName.setSelection(mEtName.getText().toString().trim().length());
                mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                mTvTitle.setText(R.string.modify_shops);
                mTvComplete.setEnabled(true);
                mTvComplete.setBackground(getResources().getDrawable(R.drawable.shape_b8a663_solid_22));
                break;
            case 3://编辑个人（微信）
                // The "not set" placeholder string means there is no stored value, so the field
                // stays empty with a hint and the button stays disabled until the user types.
                if (content.equals(getString(R.string.no_setting))) {
                    mEtName.setHint(R.string.hint_we_chat);
                } else {
                    mEtName.setText(content);
                    mEtName.setSelection(mEtName.getText().toString().trim().length());
                    mTvComplete.setEnabled(true);
                    mTvComplete.setBackground(getResources().getDrawable(R.drawable.shape_b8a663_solid_22));
                }
                mTvTitle.setText(R.string.set_we_chat);
                mTvTips.setText(R.string.max_length_twenty);
                mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            case 4://编辑个人（QQ）
                if (content.equals(getString(R.string.no_setting))) {
                    mEtName.setHint(R.string.hint_qq);
                } else {
                    mEtName.setText(content);
                    mEtName.setSelection(mEtName.getText().toString().trim().length());
                    mTvComplete.setEnabled(true);
                    mTvComplete.setBackground(getResources().getDrawable(R.drawable.shape_b8a663_solid_22));
                }
                mTvTitle.setText(R.string.set_qq);
                mTvTips.setText(R.string.max_length_twenty);
                // QQ switches the keyboard to digits; the other modes keep the layout's input
                // type.
                mEtName.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            // Email sets no length filter and hides the tip line; its format is checked only on
            // submit.
            case 5://编辑个人（邮箱）
                if (content.equals(getString(R.string.no_setting))) {
                    mEtName.setHint(R.string.hint_email);
                } else {
                    mEtName.setText(content);
                    mEtName.setSelection(mEtName.getText().toString().trim().length());
                    mTvComplete.setEnabled(true);
                    mTvComplete.setBackground(getResources().getDrawable(R.drawable.shape_b8a663_solid_22));
                }
                mTvTitle.setText(R.string.set_email);
                mTvTips.setVisibility(View.GONE);
                break;
            case 6: //编辑个人（公司名称）
                if (content.equals(getString(R.string.no_setting))) {
                    mEtName.setHint(R.string.hint_enter_company);
                } else {
                    mEtName.setText(content);
                    mEtName.setSelection(mEtName.getText().toString().trim().length());
                    mTvComplete.setEnabled(true);
                    mTvComplete.setBackground(getResources().getDrawable(R.drawable.shape_b8a663_solid_22));
                }
                mTvTitle.setText(R.string.company);
                mTvTips.setText(R.string.max_length_twenty);
                mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            case 7: //编辑个人（职位）
                if (content.equals(getString(R.string.no_setting))) {
                    mEtName.setHint(R.string.hint_enter_post);
                } else {
                    mEtName.setText(content);
                    mEtName.setSelection(mEtName.getText().toString().trim().length());
                    mTvComplete.setEnabled(true);
                    mTvComplete.setBackground(getResources().getDrawable(R.drawable.shape_b8a663_solid_22));
                }
                mTvTitle.setText(R.string.post);
                mTvTips.setText(R.string.max_length_twenty);
                mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            case 8: //编辑店铺（店铺名称）
                // Shop name treats an empty or missing value as unset, rather than comparing
                // against the placeholder string.
                if (Tools.isEmptyStr(content)) {
                    mEtName.setHint(R.string.hint_shop_name);
                } else {
                    mEtName.setText(content);
                    mEtName.setSelection(mEtName.getText().toString().trim().length());
                    mTvComplete.setEnabled(true);
                    mTvComplete.setBackground(getResources().getDrawable(R.drawable.shape_b8a663_solid_22));
                }
                mTvTitle.setText(R.string.modify_shop_name);
                mTvTips.setText(R.string.shop_name_tips);
                mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                break;
            default:
                break;
        }
        // Attached after all prefill setText calls, so the initial text does not trigger it.
        mEtName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Both shop modes need at least 2 characters: "A" leaves the button disabled and
                // "AB" enables it. The length is measured untrimmed, so two spaces also pass here.
                // Every other mode only needs non-empty input.
                if (pageType == 2 || pageType == 8) {
                    canSubmit = !(TextUtils.isEmpty(s) || s.length() < 2);
                } else {
                    canSubmit = !TextUtils.isEmpty(s);
                }
                updateCompleteButton();
                // When Tools.stringFilter changes the text, setText re-enters this listener with
                // the filtered string. That string then matches, so the loop stops after one extra
                // pass, and the cursor is moved to the end.
                if (pageType == 8 || pageType == 2) {
                    String text = mEtName.getText().toString();
                    String result = Tools.stringFilter(text);
                    if (!text.equals(result)) {
                        mEtName.setText(result);
                        mEtName.setSelection(result.length());
                    }
                }

            }
        });

    }

    /**
     * Validation differs by mode. Type 2 rejects trimmed text shorter than 2, type 5 rejects a
     * non-email, and type 8 rejects empty input and uses modifyShopName instead of
     * modifyAccountInfo. Other modes submit without extra checks. A rejected input shows a toast
     * and sends nothing.
     */
    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        if (pageType == 2) {
            if (mEtName.getText().toString().trim().length() < 2) {
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_enter_eight));
                return;
            }
            if (mPresenter != null) {
                mPresenter.modifyAccountInfo(mEtName.getText().toString().trim(), pageType);
            }
        } else if (pageType == 5) {
            if (!Tools.isEmail(mEtName.getText().toString().trim())) {
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_correct_email));
                return;
            }
            if (mPresenter != null) {
                mPresenter.modifyAccountInfo(mEtName.getText().toString().trim(), pageType);
            }
        } else if (pageType == 8) {
            if (Tools.isEmptyStr(mEtName.getText().toString().trim())) {
                ToastUtil.show(R.mipmap.error_expression, getString(R.string.toast_shop_name));
                return;
            }
            if (mPresenter != null) {
                mPresenter.modifyShopName(mEtName.getText().toString().trim());
            }
        } else {
            if (mPresenter != null) {
                mPresenter.modifyAccountInfo(mEtName.getText().toString().trim(), pageType);
            }
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * Persists the new shop name locally before returning it. The name goes to the "nickname"
     * preference, the refreshed Rong IM user info is pushed into RongIM's cache, and nickName is
     * updated in the cached "shopkeeper_info" bean.
     */
    @Override
    public void onShopNameSaved() {

        SharedPreferencesUtil.saveCommonString("nickname", mEtName.getText().toString().trim());

        UserInfo userInfo = RongLoginUtil.refreshUserInfo();

        RongIM.getInstance().refreshUserInfoCache(userInfo);

        AccountInfoBean accountInfoBean = (AccountInfoBean) SharedPreferencesUtil.getSingleObject("shopkeeper_info", AccountInfoBean.class);
        // When no bean is cached, a fresh one is stored that carries only nickName.
        if (accountInfoBean == null) {

            accountInfoBean = new AccountInfoBean();

        }

        accountInfoBean.nickName = mEtName.getText().toString().trim();

        SharedPreferencesUtil.saveSingleObject("shopkeeper_info", accountInfoBean);

        Intent intent = new Intent();
        intent.putExtra("nickname", mEtName.getText().toString().trim());

        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
