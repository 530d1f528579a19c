/*
 * Shows a calculator for one steel type, received as the "steelType" intent extra, with two tabs
 * that swap a fragment in a single container. initData reads the type, uses it as the title, and
 * adds the weight fragment when the screen is first created. onViewClicked restyles the two tab
 * labels and their underlines, then replaces the fragment with one for the tapped tab. Both
 * fragments are built from steelType, so initData must run before any tab is tapped.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelCalculaorTypeHeightFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelCalculatorTypeWeightFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SteelCalculatorTypeActivity extends BaseNormalActivity {

    /**
     * Read from the intent in initData and passed to every fragment this screen creates; it is
     * null if the extra is absent.
     */
    private String steelType;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_calculator_height)
    TextView mTvCalculatorHeight;
    @BindView(R.id.tv_calculator_weight)
    TextView mTvCalculatorWeight;
    @BindView(R.id.rl_calculator_height)
    LinearLayout rlCalculatorHeight;
    @BindView(R.id.rl_calculator_weight)
    LinearLayout rlCalculatorWeight;
    @BindView(R.id.line_w)
    View mLineW;
    @BindView(R.id.line_h)
    View mLineH;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.fragment_calculator_container)
    FrameLayout fragmentCalculatorContainer;

    /**
     * The "steelType" key written here must match the key that initData reads.
     */
    public static void launchWithType(Context context, String steelType) {
        Intent intent = new Intent(context, SteelCalculatorTypeActivity.class);
        intent.putExtra("steelType", steelType);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views;
        // super.onCreate runs first.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_steel_calculator_type;
    }

    @Override
    public void loadData(boolean isLoader) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        steelType = getIntent().getStringExtra("steelType");
        mTvTitle.setText(steelType);
        // After recreation the FragmentManager restores the fragment that was already in the
        // container, so adding one again would stack a second fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_calculator_container, SteelCalculatorTypeWeightFragment.newInstance(steelType, "")).commit();
        }
    }

    public void initListeners() {
    }

    public void initData() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Clicks on the header back area and on both tab rows arrive here and are told apart by view
     * id.
     */
    @OnClick({R.id.header_back, R.id.rl_calculator_height, R.id.rl_calculator_weight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.rl_calculator_height:
                DLog.log("2");
                // The height tab becomes active: its label turns bold and larger, and the weight
                // label turns normal and smaller.
                mTvCalculatorHeight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvCalculatorWeight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // getDimension gives pixels, and the result of Tools.px2dip is passed to
                // setTextSize(float), which reads its argument in sp units.
                mTvCalculatorHeight.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), this));
                mTvCalculatorWeight.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), this));
                // INVISIBLE rather than GONE keeps the hidden underline's space, so the tab row
                // does not shift when the active tab changes.
                mLineH.setVisibility(View.VISIBLE);
                mLineW.setVisibility(View.INVISIBLE);
                // replace removes the current fragment and adds a new one on every tap, even when
                // the tab is already active, so the previous fragment's state is lost.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_calculator_container, SteelCalculaorTypeHeightFragment.newInstance(steelType, ""))
                        .commit();
                break;
            case R.id.rl_calculator_weight:
                DLog.log("1");
                // Mirrors the height branch: the weight tab is styled as active and a new weight
                // fragment replaces whatever the container holds.
                mTvCalculatorWeight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvCalculatorHeight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvCalculatorWeight.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), this));
                mTvCalculatorHeight.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), this));
                mLineW.setVisibility(View.VISIBLE);
                mLineH.setVisibility(View.INVISIBLE);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_calculator_container, SteelCalculatorTypeWeightFragment.newInstance(steelType, ""))
                        .commit();
                break;
        }
    }
}
