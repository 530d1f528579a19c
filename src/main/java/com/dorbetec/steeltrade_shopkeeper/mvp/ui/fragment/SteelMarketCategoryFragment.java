/*
 * Shows a list of categories fetched by the presenter and, beside it, a child product fragment for
 * whichever category is selected. initData builds the adapter over the categories field and asks
 * the presenter for data. The presenter answers through showCategoryList, which refills that same
 * list and selects the first entry. Selecting an entry, by a tap or by that automatic pick, marks
 * it in the adapter and swaps a fresh product fragment into the fl_product container.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.SteelMarketCategoryComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketCategoryPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SteelMarketSortAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 钢铁超市: categories on the left; the product names of the picked one on the right
 * ({@link SteelMarketProductFragment}, which returns the pick to the caller).
 */
public class SteelMarketCategoryFragment extends BaseNormalFragment<SteelMarketCategoryPresenter> implements CategoryContract2.View2 {

    private RecyclerView rvCategory;
    /**
     * The adapter reads this same instance, so it is refilled in place and never replaced;
     * otherwise the adapter would keep showing the old list.
     */
    private final List<CategoryPo> categories = new ArrayList<>();
    private SteelMarketSortAdapter adapter;

    public static SteelMarketCategoryFragment newInstance() {
        return new SteelMarketCategoryFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as its module and injects mPresenter, which
        // loadData calls.
        SteelMarketCategoryComponentImpl.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.steel_market_category_fragment, container, false);
        rvCategory = view.findViewById(R.id.rv_category);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        rvCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SteelMarketSortAdapter(R.layout.item_steel_market_sort, categories);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                showCategory(position);
            }
        });
        rvCategory.setAdapter(adapter);
        loadData(true);
    }

    /**
     * Each call creates a new product fragment for the category and replaces whatever sits in
     * fl_product; position must be a valid index into categories.
     */
    private void showCategory(int position) {
        adapter.setSelectedPosition(position);
        CategoryPo category = categories.get(position);
        // commitAllowingStateLoss lets the swap run even when the list arrives after the
        // fragment's state was saved, where a plain commit would throw.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_product, SteelMarketProductFragment.newInstance(category.categoryId, category.categoryName))
                .commitAllowingStateLoss();
    }

    @Override
    public void showCategoryList(List<CategoryPo> categoryList) {
        // Null or empty input leaves the list empty and selects no category. Otherwise index 0 is
        // opened: with three categories, the products of the first one are shown.
        categories.clear();
        if (!Tools.isEmptyList(categoryList)) {
            categories.addAll(categoryList);
        }
        adapter.notifyDataSetChanged();
        if (!categories.isEmpty()) {
            showCategory(0);
        }
    }

    @Override
    public void loadData(boolean refresh) {
        mPresenter.loadCategories();
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }
}
