/*
 * Lets a shop owner pick a brand-certification name and go on to payment. initData sets up a
 * four-column grid of name suffixes, the agreement checkbox and the agreement link, then calls
 * loadData. loadData asks the presenter for basic data, which arrives in showBasicData (id, fee,
 * validity period, suffix list), and for shop info, which arrives in showShopInfo (name, logo,
 * main category, grade). The shown shop name joins a prefix and a suffix; it is rebuilt in both
 * callbacks, on a suffix tap and when the edit screen returns a new prefix. Payment passes id,
 * cycle, prefix, suffix and the rounded fee to CashierActivity.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.BasicDataContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerApplyBrandComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BasicDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ApplyBrandPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShopTypeAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 申请品牌认证
 */
public class ApplyBrandActivity extends BaseNormalActivity<ApplyBrandPresenter> implements BasicDataContract.View2 {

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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_setting_prefixes)
    TextView mTvSettingPrefixes;
    @BindView(R.id.tv_shop_prefixes)
    TextView mTvShopPrefixes;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.iv_goods)
    ImageView mIvGoods;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.iv0)
    ImageView mIv0;
    @BindView(R.id.iv1)
    ImageView mIv1;
    @BindView(R.id.iv2)
    ImageView mIv2;
    @BindView(R.id.iv3)
    ImageView mIv3;
    @BindView(R.id.iv4)
    ImageView mIv4;
    @BindView(R.id.iv_shi)
    ImageView mIvShi;
    @BindView(R.id.iv_bao)
    ImageView mIvBao;
    @BindView(R.id.llt_star)
    LinearLayout mLltStar;
    @BindView(R.id.tv_main_type)
    TextView mTvMainType;
    @BindView(R.id.tv_term_validity)
    TextView mTvTermValidity;
    @BindView(R.id.tv_certification_service)
    TextView mTvCertificationService;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.tv_immediate_payment)
    TextView mTvImmediatePayment;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    /**
     * Cleared and refilled in place by showBasicData and never reassigned, because initData handed
     * this same object to the adapter.
     */
    private List<String> suffixes;
    private ShopTypeAdapter shopTypeAdapter;
    /**
     * For positions below suffixes.size(), this is true only at the selected position.
     */
    private HashMap<Integer, Boolean> selectedMap; // 选中状态
    /**
     * Index into suffixes, used for the shop name, the onActivityResult rename and the payment
     * suffix. It is reset to 0 whenever the suffix list is reloaded.
     */
    private int selectedIndex = 0;
    /**
     * Mirrors the checkbox. It starts true, and the payment button is restyled only when the
     * checkbox reports a change.
     */
    private boolean agreed = true;
    private String id;
    /**
     * id and fee are stored as String.valueOf of the bean values. fee is parsed back into
     * BigDecimal both for display and for payment.
     */
    private String fee;
    private String cycle;
    /**
     * Prefix taken from shop info, so that showBasicData can compose the name if the suffixes
     * arrive later.
     */
    private String shopName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's dependencies, including mPresenter.
        DaggerApplyBrandComponent.builder()
                .setAppComponent(appComponent)
                .setViewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View getStatusTargetView() {
        return mScrollView;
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
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void loadData(boolean refresh) {
        // Shows the empty state before requesting. Both requests are skipped if no presenter was
        // injected.
        showEmpty2();
        if (mPresenter != null) {
            // Nothing here orders the two requests, so showShopInfo and showBasicData each
            // recompose the shop name from whatever the other has already stored.
            mPresenter.loadBasicData();
            mPresenter.loadShopInfo();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the edit screen launched from tv_edit. Its returned nickname becomes
        // the new prefix and is joined with the currently selected suffix.
        if (resultCode == RESULT_OK && requestCode == 1) {
            mTvShopPrefixes.setText(data.getStringExtra("nickname"));
            mTvShopName.setText(data.getStringExtra("nickname") + suffixes.get(selectedIndex));
        }
    }

    @OnClick({R.id.tv_edit, R.id.tv_immediate_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit: // 编辑
                // Passes the current trimmed prefix and type 8 to the edit screen. The reply comes
                // back in onActivityResult with request code 1.
                startActivityForResult(new Intent(ApplyBrandActivity.this, ModifyPersonalInfoActivity.class)
                        .putExtra("nickname", mTvShopPrefixes.getText().toString().trim())
                        .putExtra("type", 8), 1);
                break;
            case R.id.tv_immediate_payment: // 立即支付
                // The amount is the fee rounded half-up to two decimals: for example "1200.5"
                // becomes "1200.50" and "99.995" becomes "100.00". id, fee and cycle are set only
                // by showBasicData.
                startActivity(new Intent(ApplyBrandActivity.this, CashierActivity.class)
                        .putExtra("id", id)
                        .putExtra("cycle", cycle)
                        .putExtra("prefix", mTvShopPrefixes.getText().toString().trim())
                        .putExtra("suffix", suffixes.get(selectedIndex))
                        .putExtra("payment_money", new BigDecimal(fee).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                break;
        }
    }

    /**
     * 启用状态
     */
    private void updatePaymentButton() {
        // When unchecked, the button is both grayed and disabled, so a disabled button delivers no
        // payment tap to onViewClicked.
        if (agreed) {
            mTvImmediatePayment.setBackgroundResource(R.drawable.background_btn);
            mTvImmediatePayment.setEnabled(true);
        } else {
            mTvImmediatePayment.setBackgroundResource(R.drawable.background_gray_btn);
            mTvImmediatePayment.setEnabled(false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showShopInfo(ShopInfoPo shopInfoPo) {
        // Stored so that showBasicData can build the name if the suffix list arrives after this
        // call.
        shopName = shopInfoPo.shopName;
        mTvShopPrefixes.setText(shopName);
        GlideUtils.getInstance().displayImage(ApplyBrandActivity.this, mIvGoods, shopInfoPo.logoUrl, R.mipmap.default_image);
        // 名字
        if (!Tools.isEmptyList(suffixes)) {
            mTvShopName.setText(shopName + suffixes.get(0));
        }
        // 经营大类
        mTvMainType.setText(String.format(getString(R.string.main_camp), shopInfoPo.mainType));
        // 星/钻 个数
        ImageView[] imageViews = new ImageView[]{mIv0, mIv1, mIv2, mIv3, mIv4};
        Tools.calculatorGrade(shopInfoPo.integral, imageViews);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The list and map must exist before the adapter is built and before loadData, because the
        // adapter and the callbacks use them.
        suffixes = new ArrayList<>();
        selectedMap = new HashMap<>();

        // 列表
        shopTypeAdapter = new ShopTypeAdapter(R.layout.item_shop_type, suffixes);
        // Four suffixes per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ApplyBrandActivity.this, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(shopTypeAdapter);
        shopTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks only the tapped position true; with three suffixes, a tap on position 2 gives
            // {0:false, 1:false, 2:true}. It then rebuilds the name from the trimmed prefix and
            // that suffix.
            selectedIndex = position;
            for (int i = 0; i < suffixes.size(); i++) {
                if (i == position) {
                    selectedMap.put(i, true);
                } else {
                    selectedMap.put(i, false);
                }
            }
            mTvShopName.setText(mTvShopPrefixes.getText().toString().trim() + suffixes.get(position));
            shopTypeAdapter.notifyDataSetChanged();
        });
        // 协议勾选
        mCheckbox.setOnCheckedChangeListener((v, isChecked) -> {
            agreed = isChecked;
            updatePaymentButton();
        });
        // 请求数据
        loadData(true);
        // 设置超链接
        setAgreementLink(mTvAgreement);
    }

    private void setAgreementLink(TextView textView) {
        // The clickable part runs from character 7 to the end, so the first seven characters stay
        // plain. The text needs at least seven characters, or setSpan rejects the range.
        String tips = textView.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(tips);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ApplyBrandActivity.this.startActivity(new Intent(ApplyBrandActivity.this, AgreementActivity.class)
                        .putExtra("type", 6));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // Draws the link gray with no underline instead of in the default link style.
                ds.setColor(ApplyBrandActivity.this.getResources().getColor(R.color.color_666666));
            }
        }, 7, tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight keeps
        // the tapped span from being tinted.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(style);
        textView.setHighlightColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
    public void showBasicData(BasicDataBean dataBean) {
        showError2();
        // 有效期
        cycle = dataBean.cycle;
        mTvTermValidity.setText(cycle);
        // id
        id = String.valueOf(dataBean.id);
        // 服务费
        fee = String.valueOf(dataBean.fee);
        // Shows the fee rounded half-up to two decimals inside the element_year format string.
        mTvCertificationService.setText(String.format(getString(R.string.element_year),
                new BigDecimal(fee).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
        // 后缀
        suffixes.clear();
        // Suffixes arrive as one string joined by the ideographic comma 、: "A、B、C" gives [A, B,
        // C], and a string with no 、 gives one suffix.
        String[] split = dataBean.suffix.split("、");
        for (int i = 0; i < split.length; i++) {
            suffixes.add(split[i]);
        }
        // A reload always moves the selection back to the first suffix and marks only index 0
        // true.
        selectedIndex = 0;
        for (int i = 0; i < suffixes.size(); i++) {
            if (i == 0) {
                selectedMap.put(i, true);
            } else {
                selectedMap.put(i, false);
            }
        }
        // 名字
        if (!Tools.isEmptyList(suffixes)) {
            mTvShopName.setText(shopName + suffixes.get(0));
        }
        // Hands the selection map to the adapter and redraws the grid.
        shopTypeAdapter.setCheckedMap(selectedMap);
        shopTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_brand;
    }
}
