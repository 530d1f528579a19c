/*
 * Lets the user choose main product categories from a four-column grid and returns the result to
 * the caller. The starting selection comes from the "mainProduct" extra, split on "、". Each
 * selection change joins the chosen names with "、" and sends them to the presenter's
 * loadMainProducts. The reply arrives through showMainProduct, which replaces the mainProduct
 * field. Both the back key and the header back button finish with RESULT_OK and that field as the
 * "mainProduct" extra.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShopMainProductsComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopMainProductsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShopMainProductsAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 主营类型
 */
public class ShopMainProductsActivity extends BaseNormalActivity<ShopMainProductsPresenter> implements CategoryContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The value returned to the caller; it keeps its last value whenever the selection becomes
     * empty, since no request is sent then.
     */
    private String mainProduct;
    /**
     * Shared by reference with the adapter, so showCategories refills this list in place instead
     * of replacing it.
     */
    private List<CategoryPo> categories = new ArrayList<>();
    private List<String> selectedProducts = new ArrayList<>();

    private ShopMainProductsAdapter productsAdapter;

    @Override
    public View getStatusTargetView() {
        return recyclerView;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (mPresenter != null)
            mPresenter.loadCategories();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so leaving this screen always returns RESULT_OK with the
        // current mainProduct, even when nothing changed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent it = new Intent();
            it.putExtra("mainProduct", mainProduct);
            setResult(Activity.RESULT_OK, it);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initHeaderBack() {
        LinearLayout headback = (LinearLayout) findViewById(R.id.header_back);
        if (headback != null) {
            headback.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent it = new Intent();
                    it.putExtra("mainProduct", mainProduct);
                    setResult(Activity.RESULT_OK, it);
                    finish();
                }

            });
        }
    }

    /**
     * From an Activity the screen opens for a result under request code 222; from any other
     * context it starts in a new task, and no result comes back.
     */
    public static void launch(Context context, String mainProduct) {
        Intent it = new Intent(context, ShopMainProductsActivity.class);
        it.putExtra("mainProduct", mainProduct);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
            return;
        }
        ((Activity) context).startActivityForResult(it, 222);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.shop_main_products_activity;
    }

    @Override
    public void showCategories(List<CategoryPo> categories) {
        hideLoading();
        // A null or empty category list leaves the grid as it was; otherwise the shared list is
        // swapped in place and the adapter redrawn.
        if (!Tools.isEmptyList(categories)) {
            this.categories.clear();
            this.categories.addAll(categories);
            productsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    @Override
    public String getTitleText() {
        return "主营类型";
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopMainProductsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read before the adapter exists, because the selection restored below depends on it.
        mainProduct = getIntent().getStringExtra("mainProduct");
        showEmpty2();
        loadData(true);

        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(linearLayoutManager);
        productsAdapter = new ShopMainProductsAdapter(R.layout.steel_market_product_fragment_item2, categories, new Runnable() {
            @Override
            public void run() {
                DLog.log("？？？？");
                // Does nothing while no category is selected, so mainProduct is left unchanged.
                if (mPresenter != null && !Tools.isEmptyList(productsAdapter.selectedCategories)) {

                    StringBuilder buffer = new StringBuilder();
                    for (String categoryName : productsAdapter.selectedCategories) {
                        buffer.append(categoryName);
                        buffer.append("、");
                    }

                    // Removes the trailing separator. For example, ["A", "B"] builds "A、B、", and
                    // deleting the last character leaves "A、B".
                    if (buffer.length() > 0)
                        buffer.deleteCharAt(buffer.length() - 1);

                    mPresenter.loadMainProducts(buffer.toString());
                }
            }
        });
        recyclerView.setAdapter(productsAdapter);

        if (!Tools.isEmptyStr(mainProduct)) {
            if (mainProduct.contains("、")) {
                // "A、B" becomes ["A", "B"]; a value without the separator is added as one entry.
                String[] mainProducts = mainProduct.split("、");
                for (String s : mainProducts) {
                    selectedProducts.add(s);
                }
            } else {
                selectedProducts.add(mainProduct);
            }

            productsAdapter.setSelectedCategories(selectedProducts);
        }
    }
}
