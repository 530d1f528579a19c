/*
 * Offers a search box for the selection market, with a history of up to ten past keywords kept in
 * shared preferences under "selection_market_history". initData sets the hint from the "hint"
 * extra, draws the history and wires the keyboard's search action. That action records the
 * keyword, clears the box and opens SelectionMarketSearchResultActivity. showSearchHistory is the
 * one place that rebuilds the history chips from storage, so it runs at start, whenever the box
 * becomes empty and after the history is cleared. The back key and the image button both hide the
 * keyboard and finish.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.DummyContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.SelectionMarketSearchComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketSearchPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.AutoContainerView;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ClearEditText;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class SelectionMarketSearchActivity extends BaseNormalActivity<SelectionMarketSearchPresenter> implements DummyContract.View2 {
    @BindView(R.id.et_search_content)
    ClearEditText searchContentEt;
    @BindView(R.id.tv_clear_history)
    ImageView mTvClearHistory;
    @BindView(R.id.auto_container_view)
    AutoContainerView autoContainerView;
    @BindView(R.id.image)
    ImageView mImage;
    /**
     * Hint passed in by start; when Tools.isEmptyStr reports it empty, the fixed prompt is shown
     * instead.
     */
    private String hint;

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.selection_market_searchactivity;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        hint = getIntent().getStringExtra("hint");
        if (!Tools.isEmptyStr(hint)) {
            searchContentEt.setHint(hint);
        } else {
            searchContentEt.setHint("输入商品/钢厂/卖家名称");
        }
        //加载历史搜索的数据
        showSearchHistory();
        //软键盘中的回车按钮
        searchContentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; any other IME action skips straight to the
                // return below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywork = searchContentEt.getText().toString().trim();
                    if (!Tools.isEmptyStr(keywork)) {
                        // The history is read fresh from storage on every search; when none is
                        // stored, a new empty list is started.
                        List<String> histaoryList = (List<String>) SharedPreferencesUtil.getSingleObject("selection_market_history", String.class);
                        if (Tools.isEmptyList(histaoryList))
                            histaoryList = new ArrayList();
                        // A keyword already in the list is not added again, so a repeated search
                        // keeps its old position instead of moving to the end.
                        if (!histaoryList.contains(keywork)) {
                            histaoryList.add(keywork); /** 在集合中添加元素 */
                        }
                        // Keeps only the last ten entries: with 11 entries, subList(1, 11) drops
                        // the oldest one at index 0.
                        if (histaoryList.size() > 10) histaoryList = histaoryList.subList(histaoryList.size() - 10, histaoryList.size()); /** 截取List集合 */
                        SharedPreferencesUtil.saveSingleObject("selection_market_history", histaoryList);
                        // Clearing the box fires onTextChanged with empty text, which redraws the
                        // history, so the new keyword is already shown when the user comes back.
                        searchContentEt.setText("");
                        //关键词去搜索
                        SelectionMarketSearchResultActivity.start(SelectionMarketSearchActivity.this, keywork);
                    }
                }
                // Returning false leaves the event unconsumed, so the framework's default handling
                // still runs.
                return false;
            }
        });
        searchContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole current text rather than s. Only a box that is empty after
                // trimming triggers a redraw, so ordinary typing leaves the history view alone.
                String keywork = searchContentEt.getText().toString().trim();
                if (Tools.isEmptyStr(keywork)) {
                    showSearchHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 加载搜索记录
     */
    private void showSearchHistory() {
        List<String> histaoryList = (List<String>) SharedPreferencesUtil.getSingleObject("selection_market_history", String.class);
        // An absent or empty history hides the clear button but still passes an empty list on, so
        // the container ends up with no chips.
        if (Tools.isEmptyList(histaoryList)) {
            histaoryList = new ArrayList();
            mTvClearHistory.setVisibility(View.GONE);
        } else {
            mTvClearHistory.setVisibility(View.VISIBLE);
        }
        // Old chips are removed first, so each call shows just the stored list and not earlier
        // renders as well.
        autoContainerView.removeAllViews();
        /**自动换行布局*/
        autoContainerView.addViews(this, R.layout.auto_container_textview, R.id.tv_auto, histaoryList, new AutoContainerView.OnTvClick() {
            @Override
            public void click(String tvClick) {
                // Tapping a chip opens the results directly, without reordering or rewriting the
                // stored history.
                if (!Tools.isEmptyStr(tvClick)) {
                    SelectionMarketSearchResultActivity.start(SelectionMarketSearchActivity.this, tvClick);
                }
            }
        });
    }

    /***
     * 点击事件
     * @param keyCode 点击的按键
     * @param event 事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回键时隐藏软键盘退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The keyboard is hidden before finishing so it does not stay open over the screen
            // below.
            Tools.hideSoftInput(searchContentEt);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.image, R.id.tv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                Tools.hideSoftInput(searchContentEt);
                finish();
                break;
            case R.id.tv_clear_history:
                //清除缓存
                SharedPreferencesUtil.saveSingleObject("selection_market_history", null);
                showSearchHistory();
                break;
        }
    }

    @Override
    public void loadData(boolean isLoadMore) {

    }

    //启动界面
    public static void start(Context context, String hint) {
        Intent intent = new Intent(context, SelectionMarketSearchActivity.class);
        intent.putExtra("hint", hint);
        // startActivity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, so
        // the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component with this activity as the view and injects this
        // activity's dependencies.
        SelectionMarketSearchComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
