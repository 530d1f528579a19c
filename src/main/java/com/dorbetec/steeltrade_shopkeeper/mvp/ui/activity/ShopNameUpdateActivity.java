/*
 * Screen for editing the shop name. It reads the current name from the launching intent, then
 * either pre-fills the input or shows a hint, and enables the submit button only while the trimmed
 * text is 2 to 8 characters. Tapping the button passes the trimmed text to
 * ShopNameUpdatePresenter. The onAccountModified callback returns that text to the caller under
 * the same "shopName" extra key that start() and initData use, then finishes.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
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
import com.dorbetec.steeltrade_shopkeeper.contract.AccountModifyContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ShopNameUpdateComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopNameUpdatePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyTextWatcher;
import com.jess.arms.di.component.AppComponent;

/**
 * @description: 修改店铺名称
 */
public class ShopNameUpdateActivity extends BaseNormalActivity<ShopNameUpdatePresenter> implements AccountModifyContract.View2 {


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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private String shopName;
    /**
     * Result of the last length check made by the text watcher. It starts false and changes only
     * when the text changes.
     */
    private boolean nameValid = false;

    /**
     * Switches tvOk between its active shape background and the gray disabled one, following
     * nameValid.
     */
    private void updateOkButton() {
        if (nameValid) {
            tvOk.setBackgroundResource(R.drawable.shape_b8a663_solid_22);
            tvOk.setEnabled(true);
        } else {
            tvOk.setBackgroundResource(R.drawable.background_gray_btn);
            tvOk.setEnabled(false);
        }
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.shop_name_update_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shopName = getIntent().getStringExtra("shopName");
        // A name equal to the no_setting string counts as absent: the field stays empty with a
        // hint, and tvOk is left untouched.
        if (shopName.equals(getString(R.string.no_setting))) {
            etName.setHint(R.string.hint_enter_post);
        } else {
            etName.setText(shopName);
            // Places the cursor using the trimmed length, which equals the full length unless the
            // stored name has surrounding spaces.
            etName.setSelection(etName.getText().toString().trim().length());
            // The button is enabled here without setting nameValid. The watcher is attached later,
            // so the setText above does not run the 2-to-8 check, and the flag is first computed
            // on the user's next edit.
            tvOk.setEnabled(true);
            tvOk.setBackground(getResources().getDrawable(R.drawable.shape_b8a663_solid_22));
        }

        //设置提示
        tvTip.setText(R.string.shop_update_name);
        //限制长度
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        //名称长度为2到8时才可提交
        etName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Length counts the trimmed text, the same text that loadData sends. The
                // 8-character cap is also enforced by the LengthFilter.
                String trimmed = s.toString().trim();
                // For example, "a" or " a " trims to length 1 and disables the button, while "ab"
                // or " ab " trims to length 2 and enables it.
                nameValid = !TextUtils.isEmpty(trimmed) && trimmed.length() >= 2 && trimmed.length() <= 8;
                updateOkButton();
            }
        });
    }

    @Override
    public String getTitleText() {
        return "修改店铺名称";
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Skips the request when no presenter is set. The text is trimmed, so surrounding spaces
        // are never sent.
        if (null != this.mPresenter) {
            ((ShopNameUpdatePresenter) this.mPresenter).updateShopName(etName.getText().toString().trim());
        }
    }

    @OnClick({R.id.tv_ok})
    public void onViewClicked() {
        loadData(true);
    }

    /**
     * Reads the field again instead of a stored copy, so the result matches what loadData sent as
     * long as the text was not edited in between.
     */
    @Override
    public void onAccountModified() {
        Intent intent = new Intent();
        intent.putExtra("shopName", etName.getText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Builds the component from the app-wide component with this activity as the view, then
     * injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ShopNameUpdateComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * From an Activity the screen opens for a result with request code 111, which the caller must
     * match to read the returned "shopName". Any other Context needs FLAG_ACTIVITY_NEW_TASK and
     * gets no result back. CLEAR_TOP with SINGLE_TOP reuses an existing instance instead of
     * stacking a second one.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ShopNameUpdateActivity.class);
        intent.putExtra("shopName", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        ((Activity) context).startActivityForResult(intent, 111);
    }
}
