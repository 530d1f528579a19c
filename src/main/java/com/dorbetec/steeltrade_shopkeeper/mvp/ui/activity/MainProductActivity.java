/*
 * Shows a grid of main product categories that the user ticks on and off, and returns the choice
 * to the caller. initData reads the caller's current selection from the "main_product" extra,
 * builds the adapter and asks the presenter to load categories. showMainProducts receives them,
 * fills productList and marks the entries whose names appear in that selection. Both the header
 * back button and the hardware back key rebuild the selection from the adapter's checked map,
 * which is keyed by list position. They join the names with "、" and finish with RESULT_OK and that
 * string.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.MainProductComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.contract.MainProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MainProductBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MainProductPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.MainProductAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class MainProductActivity extends BaseNormalActivity<MainProductPresenter> implements MainProductContract.MainProductView {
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
    @BindView(R.id.llt_content)
    LinearLayout mLltContent;
    /**
     * productList and isCheckedMap share indices: key i in the map is the checked state of
     * productList.get(i), and the adapter reads the same list.
     */
    private MainProductAdapter adapter;
    private List<MainProductBean> productList;
    /**
     * Scratch list of category names. It is filled from the incoming string when loading and
     * rebuilt from the checked map when leaving.
     */
    private List<String> selectList;
    private HashMap<Integer, Boolean> isCheckedMap;
    /**
     * Outgoing result string; an empty string means nothing is selected.
     */
    private String mainProduct;
    /**
     * The selection passed in by the caller, in the same "、"-joined form that is returned.
     */
    private String mainProductStr;

    @Override
    public void initHeaderBack() {
        super.initHeaderBack();
        // Replaces the default back action so leaving through the header still reports the
        // selection to the caller.
        findViewById(R.id.header_back).setOnClickListener(v -> {
            selectList.clear();
            // Takes the map from the adapter because item clicks toggle state there, not in this
            // activity's copy.
            isCheckedMap = adapter.getCheckedMap();
            //根据isCheckedMap判断被选中的条目
            for (int i = 0; i < isCheckedMap.size(); i++) {
                // Indexes productList by map key, so the map must hold exactly keys 0 to size
                // minus 1, as showMainProducts writes them.
                boolean isChecked = isCheckedMap.get(i);
                if (isChecked) {
                    selectList.add(productList.get(i).categoryName);
                }
            }

            // Example: selected names A, B, C give "A、B、C"; a single name gets no separator. An
            // empty selection skips the builder and returns an empty string.
            if(!Tools.isEmptyList(selectList)){
                //重新拼接字符串
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selectList.size(); i++) {
                    if (i < selectList.size() - 1) {
                        stringBuilder.append(selectList.get(i));
                        stringBuilder.append("、");
                    } else {
                        stringBuilder.append(selectList.get(i));
                    }
                }
                mainProduct = stringBuilder.toString();
            }else{
                mainProduct = "";
            }
            // The caller reads the "main_product" extra; RESULT_OK is sent even when the selection
            // is empty.
            Intent intent = new Intent();
            intent.putExtra("main_product",mainProduct);
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    /**
     * Injection assigns mPresenter and gives the presenter this activity as its view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainProductComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public View getStatusTargetView() {
        return mLltContent;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.main_type);
    }

    /**
     * Called by the presenter with the loaded categories. The list is replaced in place rather
     * than reassigned, because the adapter holds this same list object.
     */
    @Override
    public void showMainProducts(List<MainProductBean> data) {
        showError2();

        productList.clear();
        productList.addAll(data);

        // Example: "A、B" splits into A and B; a string without "、", such as "A", is added as one
        // name.
        if(!Tools.isEmptyStr(mainProductStr)) {
            if (mainProductStr.contains("、")) {
                String[] strings = mainProductStr.split("、");
                for (int i = 0; i < strings.length; i++) {
                    selectList.add(strings[i]);
                }
            } else {
                selectList.add(mainProductStr);
            }
        }

        if(!Tools.isEmptyList(selectList)) {
            for (int i = 0; i < productList.size(); i++) {
                // For each product, every non-matching name writes false and a match writes true
                // and stops the scan, so the final entry is true if any name matches. Example:
                // names B, A against product A write false, then true.
                for (int j = 0; j < selectList.size(); j++) {
                    if (productList.get(i).categoryName.equals(selectList.get(j))) {
                        isCheckedMap.put(i, true);
                        break;
                    } else {
                        isCheckedMap.put(i, false);
                    }
                }
            }
        }else{
            // With no prior selection, every position gets an explicit false so the map has one
            // key per product.
            for (int i = 0; i < productList.size(); i++) {
                isCheckedMap.put(i, false);
            }
        }

        // Hands the rebuilt map to the adapter before refreshing, so the grid draws the
        // preselected items ticked.
        adapter.setCheckedMap(isCheckedMap);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reload path: asks the presenter again, and the result arrives through showMainProducts.
     */
    @Override
    public void loadData(boolean isFirst) {
       showEmpty2();
        if (mPresenter != null) {
            mPresenter.loadMainProducts();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; it builds the same result as the header back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            selectList.clear();
            isCheckedMap = adapter.getCheckedMap();
            //根据isCheckedMap判断被选中的条目
            for (int i = 0; i < isCheckedMap.size(); i++) {
                boolean isChecked = isCheckedMap.get(i);
                if (isChecked) {
                    selectList.add(productList.get(i).categoryName);
                }
            }

            if(!Tools.isEmptyList(selectList)){
                //重新拼接字符串
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selectList.size(); i++) {
                    if (i < selectList.size() - 1) {
                        stringBuilder.append(selectList.get(i));
                        stringBuilder.append("、");
                    } else {
                        stringBuilder.append(selectList.get(i));
                    }
                }
                mainProduct = stringBuilder.toString();
            }else{
                mainProduct = "";
            }
            Intent intent = new Intent();
            intent.putExtra("main_product",mainProduct);
            setResult(RESULT_OK,intent);
            finish();
            // Returning true consumes the key, so the default back handling does not finish the
            // activity a second time without the result.
            return true;
        }
        // All other keys keep their default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The category map uses Integer keys in a HashMap, so the lint advice to use a sparse array is
     * silenced.
     */
    @SuppressLint("UseSparseArrays")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // May be null when the caller passes no extra; showMainProducts then treats it as no
        // selection.
        mainProductStr = getIntent().getStringExtra("main_product");
        showEmpty2();
        if (mPresenter != null) {
            mPresenter.loadMainProducts();
        }

        productList = new ArrayList<>();
        isCheckedMap = new HashMap<>();
        selectList = new ArrayList<>();
        adapter = new MainProductAdapter(R.layout.item_main_product,productList);
        // Four categories per row.
        GridLayoutManager layoutManager = new GridLayoutManager(MainProductActivity.this, 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // A tap only flips that position's state in the adapter; the result is read from the
        // adapter when the user leaves.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            adapter.toggleChecked(position);
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_product;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
