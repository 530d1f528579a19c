/*
 * Shows search results for a keyword in two tabs, products and sellers, each a SearchListFragment
 * hosted in the container view. initData puts the "search" extra into the search box, builds both
 * fragments from it and shows the product tab first. A later search from the keyboard updates both
 * fragments' keyword, reloads them and records the keyword in a ten-entry history stored under
 * "purchase_hall_history". Tapping a tab switches the shown fragment and restyles the tab labels
 * and underlines. The order of the fragments list matters: index 0 is products and index 1 is
 * sellers, matching the indices the tab handler passes to showFragment.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SearchListFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class SelectionMarketSearchResultActivity extends BaseNormalActivity {
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.view_product)
    View viewProduct;
    @BindView(R.id.view_seller)
    View viewSeller;
    /**
     * Holds the two result fragments in tab order; it is filled once in initData and passed to
     * showFragment by index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Keyword received from start under the "search" extra.
     */
    private String searchText;

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.selection_market_search_result_activity;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        searchText = getIntent().getStringExtra("search");
        etSearchContent.setText(searchText);
        //创建商品和卖家的搜索结果Fragment
        SearchListFragment searchListFragment1 = SearchListFragment.newInstance(etSearchContent.getText().toString().trim(), "search_product");
        SearchListFragment searchListFragment2 = SearchListFragment.newInstance(etSearchContent.getText().toString().trim(), "search_seller");
        fragments.add(searchListFragment1);
        fragments.add(searchListFragment2);
        //软键盘中的回车按钮
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywork = etSearchContent.getText().toString().trim();
                    if (!Tools.isEmptyStr(keywork)) {
                        List<String> histaoryList = (List<String>) SharedPreferencesUtil.getSingleObject("purchase_hall_history", String.class);
                        if (Tools.isEmptyList(histaoryList))
                            histaoryList = new ArrayList();
                        // An existing keyword is not appended again, so it keeps its earlier
                        // position in the history.
                        if (!histaoryList.contains(keywork)) {
                            histaoryList.add(keywork); /** 在集合中添加元素 */
                        }
                        // Caps the history at the last ten keywords; with eleven entries,
                        // subList(1, 11) discards the oldest.
                        if (histaoryList.size() > 10) histaoryList = histaoryList.subList(histaoryList.size() - 10, histaoryList.size()); /** 截取List集合 */
                        SharedPreferencesUtil.saveSingleObject("purchase_hall_history", histaoryList);
                        /** 关键词去搜索 */
                        searchListFragment1.setSearchKeyword(keywork);
                        searchListFragment2.setSearchKeyword(keywork);
                        searchListFragment1.loadData(true);
                        searchListFragment2.loadData(true);
                    }
                }
                return false;
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the trimmed text is non-empty; whitespace
                // alone hides it.
                String str = etSearchContent.getText().toString().trim();
                if (Tools.isEmptyStr(str)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //第一次刷新fragment
        showFragment(0, R.id.container, fragments);
    }

    @OnClick(R.id.iv_clear)
    public void onViewClicked() {
        // The clear icon closes this screen rather than erasing the text in the box.
        finish();
    }

    //启动界面
    public static void start(Context context, String search) {
        Intent intent = new Intent(context, SelectionMarketSearchResultActivity.class);
        intent.putExtra("search", search);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // overridePendingTransition(0, 0) right after startActivity turns off the opening
        // animation. It needs an Activity, so it is skipped for other contexts, which get
        // FLAG_ACTIVITY_NEW_TASK instead.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @OnClick({R.id.ll_product, R.id.ll_seller})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_product:
                // The two cases mirror each other. The chosen label turns bold at the dp_18
                // dimension and the other turns normal at dp_14. The pixel value from getDimension
                // passes through Tools.px2dip before setTextSize, which treats its argument as sp.
                showFragment(0, R.id.container, fragments);
                tvProduct.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSeller.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvProduct.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), this));
                tvSeller.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), this));
                viewProduct.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the hidden underline's space, so the tab row does not shift when
                // tabs switch.
                viewSeller.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_seller:
                showFragment(1, R.id.container, fragments);
                tvSeller.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvProduct.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvProduct.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), this));
                tvSeller.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), this));
                viewProduct.setVisibility(View.INVISIBLE);
                viewSeller.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void loadData(boolean isLoadMore) {

    }

    /**
     * No component is built here, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
