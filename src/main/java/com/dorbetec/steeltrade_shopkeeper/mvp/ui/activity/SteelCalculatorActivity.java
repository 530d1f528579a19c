/*
 * Shows a three-column grid of fourteen steel shapes, each with a name and an icon, and opens
 * SteelCalculatorTypeActivity for the shape that is tapped. initView supplies the layout id, and
 * initData builds the fixed list, the grid manager and the adapter. The list is built in code, so
 * loadData has nothing to fetch.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CalculatorPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SteelCalculatorAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class SteelCalculatorActivity extends BaseNormalActivity {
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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<CalculatorPo> calculatorList;
    private SteelCalculatorAdapter calculatorAdapter;

    /**
     * Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
     * so the flag is added only in that case.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SteelCalculatorActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns the layout resource id and does not inflate the layout itself.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_steel_calculator;
    }

    /**
     * Left empty because the grid content is fixed and built in initData.
     */
    @Override
    public void loadData(boolean isLoadMore) {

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
        // The title is set directly here, not through getTitleText, which returns null.
        mTvTitle.setText("钢铁计算器");
        // Tapping the header back area closes this screen.
        findViewById(R.id.header_back).setOnClickListener(v -> finish());
        // The order of entries sets the grid order and the positions that the click handler
        // indexes into.
        calculatorList = new ArrayList<>();
        calculatorList.add(new CalculatorPo("钢板", R.mipmap.icon_gangban));
        calculatorList.add(new CalculatorPo("螺纹钢", R.mipmap.icon_luowengang));
        calculatorList.add(new CalculatorPo("圆钢盘条", R.mipmap.icon_luogangpantiao));
        calculatorList.add(new CalculatorPo("H型钢", R.mipmap.icon_hxinggang));
        calculatorList.add(new CalculatorPo("等边角钢", R.mipmap.icon_dengbianjiaogang));
        calculatorList.add(new CalculatorPo("不等边角钢", R.mipmap.icon_budengbianjiaogang));
        calculatorList.add(new CalculatorPo("槽钢", R.mipmap.icon_caogang));
        calculatorList.add(new CalculatorPo("工字钢", R.mipmap.icon_gongzigang));
        calculatorList.add(new CalculatorPo("钢管", R.mipmap.icon_gangguan));
        calculatorList.add(new CalculatorPo("螺旋管", R.mipmap.icon_luoxuanguan));
        calculatorList.add(new CalculatorPo("扁钢", R.mipmap.icon_biangang));
        calculatorList.add(new CalculatorPo("六角钢", R.mipmap.icon_liujiaogang));
        calculatorList.add(new CalculatorPo("八角钢", R.mipmap.icon_bajiaogang));
        calculatorList.add(new CalculatorPo("花纹板", R.mipmap.icon_huawengangban));
        // With 3 spans, the 14 entries fill four full rows plus a fifth row of two items (14 = 4 ×
        // 3 + 2).
        GridLayoutManager linearLayoutManagerVertical = new GridLayoutManager(SteelCalculatorActivity.this, 3);
        mRecyclerView.setLayoutManager(linearLayoutManagerVertical);
        calculatorAdapter = new SteelCalculatorAdapter(R.layout.activity_steel_calculator_item, calculatorList);
        // The click position is used as an index into calculatorList, so the list and the
        // adapter's data must stay in step; the item's type field is passed on as the steel type.
        calculatorAdapter.setOnItemClickListener((adapter, view, position) -> SteelCalculatorTypeActivity.launchWithType(this, calculatorList.get(position).type));
        mRecyclerView.setAdapter(calculatorAdapter);
    }

}
