/*
 * Shows the products of one category in a three-column grid and hands the tapped choice back to
 * the hosting activity. newInstance stores the category code and name as arguments. initData reads
 * them, builds the grid and asks the presenter for that category's products, which come back
 * through showProducts. Tapping a cell returns the category name and the product name as an OK
 * result and closes the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductByCateContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerSteelMarketProductComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketProductPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SteelMarketProductAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class SteelMarketProductFragment extends BaseNormalFragment<SteelMarketProductPresenter>
        implements ProductByCateContract.ProductByCateView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Shared by reference with the adapter, so it is refilled in place and followed by
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    private List<ProductPo> products = new ArrayList<>();
    private String categoryCode;
    private String categoryName;
    private SteelMarketProductAdapter adapter;

    public static SteelMarketProductFragment newInstance(String categoryCode, String categoryName) {
        SteelMarketProductFragment fragment = new SteelMarketProductFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable but read back with getString in initData, which works
        // because the stored values are Strings.
        args.putSerializable("categoryCode", categoryCode);
        args.putSerializable("categoryName", categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(boolean fromSwipe) {
        // fromSwipe is not used: each call reloads the whole category, passing a null code when no
        // arguments were set.
        mPresenter.loadProducts(categoryCode);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSteelMarketProductComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.steel_market_product_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance; both fields then stay
        // null.
        if(getArguments()!=null){
            categoryCode = getArguments().getString("categoryCode");
            categoryName = getArguments().getString("categoryName");
        }
        // The adapter must exist before the first load, since showProducts calls
        // notifyDataSetChanged on it.
        initRecyclerView();
        loadData(true);
    }

    private void initRecyclerView() {
        GridLayoutManager manager=new GridLayoutManager(mContext,3);
        recyclerView.setLayoutManager(manager);
        adapter=new SteelMarketProductAdapter(R.layout.steel_market_product_fragment_item,products);
        adapter.setOnItemClickListener(new BaseQuickAdapter. OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent=new Intent();
            intent.putExtra("categoryName",categoryName);
            // position indexes the products list directly, so position 0 is the synthetic first
            // entry added in showProducts.
            intent.putExtra("productName",products.get(position).productName);
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProducts(List<ProductPo> products) {
        // A null or empty result, as judged by Tools.isEmptyList, leaves the grid unchanged.
        // Otherwise, for 5 products the list becomes 6 items: the "全部" entry first, then the 5
        // products in order.
        if(!Tools.isEmptyList(products)) {
            this.products.clear();
            this.products.add(new ProductPo("全部"));
            this.products.addAll(products);
            adapter.notifyDataSetChanged();
        }
    }
}
