/*
 * Runs a filter drawer with five multi-select sections (category, product, specification,
 * material, factory) and a service toggle, each shown as a three-column grid that does not scroll.
 * The presenter loads the lists and calls the show methods back; each one keeps the full list as a
 * source and shows either its first three items or all of them, depending on the section's flag.
 * Picking a category or products asks the presenter for narrower lists. Confirming joins each
 * adapter's selected names with commas, passes them to the host activity's listener and then
 * resets the drawer. With justHasCategory set, only the category and product sections are shown
 * and loaded.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerDrawerFilterComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductCatalogContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FactoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.Material;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpecificationsPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.DrawerFilterPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.DrawerFilterAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class DrawerFilterFragment extends BaseNormalFragment<DrawerFilterPresenter> implements ProductCatalogContract.View2 {
    @BindView(R.id.rv_pinlei)
    RecyclerView rvPinlei;
    @BindView(R.id.rv_pinming)
    RecyclerView rvPinming;
    @BindView(R.id.rv_guige)
    RecyclerView rvGuige;
    @BindView(R.id.rv_caizhi)
    RecyclerView rvCaizhi;
    @BindView(R.id.rv_gangchang)
    RecyclerView rvGangchang;
    @BindView(R.id.tv_pinlei)
    TextView tvPinlei;
    @BindView(R.id.iv_pinlei)
    ImageView ivPinlei;

    @BindView(R.id.ll_pinming)
    LinearLayout llPinming;
    @BindView(R.id.tv_pinming)
    TextView tvPinming;
    @BindView(R.id.iv_pinming)
    ImageView ivPinming;

    @BindView(R.id.ll_guge)
    LinearLayout llGuge;
    @BindView(R.id.tv_guge)
    TextView tvGuge;
    @BindView(R.id.iv_guge)
    ImageView ivGuge;

    @BindView(R.id.ll_caizhi)
    LinearLayout llCaizhi;
    @BindView(R.id.tv_caizhi)
    TextView tvCaizhi;
    @BindView(R.id.iv_caizhi)
    ImageView ivCaizhi;

    @BindView(R.id.ll_gangchang)
    LinearLayout llGangchang;
    @BindView(R.id.tv_gangchang)
    TextView tvGangchang;
    @BindView(R.id.iv_gangchang)
    ImageView ivGangchang;

    @BindView(R.id.tv_service)
    TextView tvService;

    /**
     * Lists the adapters hold and draw; they are cleared and refilled in place, never replaced,
     * because each adapter was built around these exact instances.
     */
    private List<BaseItem> categoryItems = new ArrayList<>();
    private List<BaseItem> productItems = new ArrayList<>();
    private List<BaseItem> specificationItems = new ArrayList<>();
    private List<BaseItem> materialItems = new ArrayList<>();
    private List<BaseItem> factoryItems = new ArrayList<>();

    /**
     * Full lists from the last non-empty presenter result, kept so a header click can switch
     * between three items and all items without reloading.
     */
    private List<BaseItem> categorySource = new ArrayList<>();
    private List<BaseItem> productSource = new ArrayList<>();
    private List<BaseItem> specificationSource = new ArrayList<>();
    private List<BaseItem> materialSource = new ArrayList<>();
    private List<BaseItem> factorySource = new ArrayList<>();

    // True while the section shows only its first three items
    private boolean categoryExpanded = true;
    /**
     * These four flags follow the same rule as categoryExpanded; resetFilters sets all five back
     * to true.
     */
    private boolean productExpanded = true;
    private boolean specificationExpanded = true;
    private boolean materialExpanded = true;
    private boolean factoryExpanded = true;

    /**
     * Each adapter also records its own selected names, which the confirm branch of onViewClicked
     * reads when it builds the result.
     */
    private DrawerFilterAdapter categoryAdapter;
    private DrawerFilterAdapter productAdapter;
    private DrawerFilterAdapter specificationAdapter;
    private DrawerFilterAdapter materialAdapter;
    private DrawerFilterAdapter factoryAdapter;

    /**
     * Host activity set in onAttach and cleared in onDestroy; it receives both reset and confirm
     * results.
     */
    private OnFragmentInteractionListener listener;
    /**
     * Flipped by the service button and sent as the first argument of onFilterApplied; it is false
     * after every reset.
     */
    private boolean serviceChecked;

    /**
     * Read from the arguments in initData; when true, three sections are hidden, their loads are
     * skipped, and confirm requires a product once a category is chosen.
     */
    private boolean justHasCategory = false;

    /**
     * Stores the flag in the arguments Bundle instead of a field, so initData can still read it
     * when the framework recreates the fragment.
     */
    public static DrawerFilterFragment newInstance(boolean justHasCategory) {
        DrawerFilterFragment fragment = new DrawerFilterFragment();
        Bundle args = new Bundle();
        args.putBoolean("justHasCategory", justHasCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, because that method calls mPresenter straight away.
        DaggerDrawerFilterComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.drawer_filter_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If there are no arguments, the field keeps its default of false and every section is
        // shown.
        if (getArguments() != null) {
            justHasCategory = getArguments().getBoolean("justHasCategory", false);
        }
        // Both the header row and the grid of each extra section are hidden, so neither the "更多"
        // toggle nor any items appear.
        if (justHasCategory) {
            llCaizhi.setVisibility(View.GONE);
            rvCaizhi.setVisibility(View.GONE);
            llGuge.setVisibility(View.GONE);
            rvGuige.setVisibility(View.GONE);
            llGangchang.setVisibility(View.GONE);
            rvGangchang.setVisibility(View.GONE);
        }
        // Vertical scrolling is turned off so the grid grows to its full height inside the
        // drawer's own scrolling container; otherwise a nested grid would scroll on its own.
        rvPinlei.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPinlei.setNestedScrollingEnabled(false);
        rvPinlei.setHasFixedSize(true);
        rvPinlei.setFocusable(false);
        // A category pick is stored in selectedCategory before products are reloaded, because the
        // product listener below needs it to narrow the later loads.
        categoryAdapter = new DrawerFilterAdapter(R.layout.drawer_filter_list_item, categoryItems, 1, new DrawerFilterAdapter.CategorySelectListener() {
            @Override
            public void onSelect(String category) {
                selectedCategory = category;
                mPresenter.loadProductsByCategory(category);
            }
        });
        rvPinlei.setAdapter(categoryAdapter);

        rvPinming.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPinming.setNestedScrollingEnabled(false);
        rvPinming.setHasFixedSize(true);
        rvPinming.setFocusable(false);
        // Builds a comma-joined string from the picked product names, for example ["A","B"] gives
        // "A,B", and loads the specifications and materials for that category and product.
        // Factories are always reloaded in full. If no product is left selected, all three lists
        // are reloaded without a filter.
        productAdapter = new DrawerFilterAdapter(R.layout.drawer_filter_list_item, productItems, 2, new DrawerFilterAdapter.ProductSelectListener() {
            @Override
            public void onSelect(List<String> productNames) {
                if (!Tools.isEmptyList(productNames)) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < productNames.size(); i++) {
                        sb.append(productNames.get(i) + ",");
                    }
                    // Removes the trailing comma. The list is known to be non-empty here, so the
                    // builder always has at least one character.
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    mPresenter.loadSpecificationsByProduct(selectedCategory, sb.toString());
                    mPresenter.loadMaterialsByProduct(selectedCategory, sb.toString());
                    mPresenter.loadFactories();
                } else {
                    mPresenter.loadSpecifications();
                    mPresenter.loadMaterials();
                    mPresenter.loadFactories();
                }
            }
        });
        rvPinming.setAdapter(productAdapter);

        rvGuige.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvGuige.setNestedScrollingEnabled(false);
        rvGuige.setHasFixedSize(true);
        rvGuige.setFocusable(false);
        // These three sections take no selection listener, because picking in them triggers no
        // further loads.
        specificationAdapter = new DrawerFilterAdapter(R.layout.drawer_filter_list_item, specificationItems, 3);
        rvGuige.setAdapter(specificationAdapter);

        rvCaizhi.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvCaizhi.setNestedScrollingEnabled(false);
        rvCaizhi.setHasFixedSize(true);
        rvCaizhi.setFocusable(false);
        materialAdapter = new DrawerFilterAdapter(R.layout.drawer_filter_list_item, materialItems, 4);
        rvCaizhi.setAdapter(materialAdapter);

        rvGangchang.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvGangchang.setNestedScrollingEnabled(false);
        rvGangchang.setHasFixedSize(true);
        rvGangchang.setFocusable(false);
        factoryAdapter = new DrawerFilterAdapter(R.layout.drawer_filter_list_item, factoryItems, 5);
        rvGangchang.setAdapter(factoryAdapter);

        // The saved timestamp is in epoch milliseconds. Integer division rounds the elapsed hours
        // down, so the test passes only after at least two full hours. A gap of 7,200,000 ms gives
        // 2 and clears the saved filter keys; a gap of 5,400,000 ms gives 1 and leaves them.
        String updateTime = SharedPreferencesUtil.getCommonString("update_time");
        if (!Tools.isEmptyStr(updateTime)) {
            long oldTime = Long.parseLong(updateTime);
            long newTime = System.currentTimeMillis();
            long diff = newTime - oldTime;
            long hours = diff / 1000 / 60 / 60;
            if (hours > 1) {
                // The timestamp is renewed only when the keys are cleared, so the two-hour window
                // counts from the last clear and not from each opening.
                SharedPreferencesUtil.saveCommonString("update_time", String.valueOf(System.currentTimeMillis()));
                SharedPreferencesUtil.deleteSingleString("filter_category");
                SharedPreferencesUtil.deleteSingleString("filter_product");
                SharedPreferencesUtil.deleteSingleString("filter_material");
                SharedPreferencesUtil.deleteSingleString("filter_specification");
                SharedPreferencesUtil.deleteSingleString("filter_factory");
            }
        } else {
            // On the first run there is no timestamp, so one is saved and no keys are deleted.
            SharedPreferencesUtil.saveCommonString("update_time", String.valueOf(System.currentTimeMillis()));
        }

        // Starts the first loads. The results arrive later through the show methods, which is why
        // the adapters must already exist at this point.
        mPresenter.loadCategories();
        mPresenter.loadProducts();
        if (!justHasCategory) {
            mPresenter.loadSpecifications();
            mPresenter.loadMaterials();
            mPresenter.loadFactories();
        }
    }

    /**
     * Reloads every visible section, collapses all of them, clears every adapter's selections and
     * the service toggle. It does not notify the listener; onViewClicked does that for the reset
     * button.
     */
    public void resetFilters() {
        mPresenter.loadCategories();
        mPresenter.loadProducts();
        if (!justHasCategory) {
            mPresenter.loadSpecifications();
            mPresenter.loadMaterials();
            mPresenter.loadFactories();
        }
        // Setting the flags before the reloaded lists arrive makes the show methods display only
        // three items per section.
        categoryExpanded = true;
        productExpanded = true;
        specificationExpanded = true;
        materialExpanded = true;
        factoryExpanded = true;
        tvPinlei.setText("更多");
        ivPinlei.setImageResource(R.mipmap.shaixuan_xiala_filter);
        tvPinming.setText("更多");
        ivPinming.setImageResource(R.mipmap.shaixuan_xiala_filter);
        tvGuge.setText("更多");
        ivGuge.setImageResource(R.mipmap.shaixuan_xiala_filter);
        tvCaizhi.setText("更多");
        ivCaizhi.setImageResource(R.mipmap.shaixuan_xiala_filter);
        tvGangchang.setText("更多");
        ivGangchang.setImageResource(R.mipmap.shaixuan_xiala_filter);
        // Cleared so that a later product pick made without a new category pick does not filter by
        // the old category.
        selectedCategory = null;

        categoryAdapter.clearSelections();
        productAdapter.clearSelections();
        specificationAdapter.clearSelections();
        materialAdapter.clearSelections();
        factoryAdapter.clearSelections();

        serviceChecked = false;
        tvService.setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
        // Uses the same drawable and color as the unchecked branch in onViewClicked, so a reset
        // looks exactly like toggling the service off.
        tvService.setTextColor(mContext.getResources().getColor(R.color.color_666666));
    }

    /**
     * Left empty; all loading is started from initData and resetFilters.
     */
    @Override
    public void loadData(boolean isRefresh) {
    }

    /**
     * Set by the category listener and passed to the product-based loads; it may be null there
     * when no category has been picked since the last reset.
     */
    private String selectedCategory;

    /**
     * A null or empty result is ignored, so the section keeps its previous items. Otherwise the
     * source is replaced, and the shown list becomes the first three entries while collapsed or
     * the whole list while expanded; for example, 7 categories while collapsed shows 3.
     */
    @Override
    public void showCategories(List<CategoryPo> productCatalog) {
        if (!Tools.isEmptyList(productCatalog)) {
            categorySource.clear();
            categorySource.addAll(productCatalog);
            categoryItems.clear();
            if (categoryExpanded) {
                if (productCatalog.size() >= 3) {
                    // subList returns a view of the incoming list, and addAll copies its elements
                    // into the adapter's list, so categoryItems does not depend on the caller's
                    // list afterwards.
                    categoryItems.addAll(productCatalog.subList(0, 3));
                } else {
                    categoryItems.addAll(productCatalog);
                }
            } else {
                categoryItems.addAll(productCatalog);
            }
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same logic as showCategories: empty results are skipped and the source is kept for later
     * toggling.
     */
    @Override
    public void showProducts(List<ProductPo> products) {
        if (!Tools.isEmptyList(products)) {
            productSource.clear();
            productSource.addAll(products);
            productItems.clear();
            if (productExpanded) {
                if (products.size() >= 3) {
                    productItems.addAll(products.subList(0, 3));
                } else {
                    productItems.addAll(products);
                }
            } else {
                productItems.addAll(products);
            }
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same logic as showCategories. It is called both for the full list and for the list narrowed
     * by product.
     */
    @Override
    public void showSpecifications(List<SpecificationsPo> specifications) {
        if (!Tools.isEmptyList(specifications)) {
            specificationSource.clear();
            specificationSource.addAll(specifications);
            specificationItems.clear();
            if (specificationExpanded) {
                if (specifications.size() >= 3) {
                    specificationItems.addAll(specifications.subList(0, 3));
                } else {
                    specificationItems.addAll(specifications);
                }
            } else {
                specificationItems.addAll(specifications);
            }
            specificationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same logic as showCategories, filling the material section.
     */
    @Override
    public void showMaterials(List<Material> materials) {
        if (!Tools.isEmptyList(materials)) {
            materialSource.clear();
            materialSource.addAll(materials);
            materialItems.clear();
            if (materialExpanded) {
                if (materials.size() >= 3) {
                    materialItems.addAll(materials.subList(0, 3));
                } else {
                    materialItems.addAll(materials);
                }
            } else {
                materialItems.addAll(materials);
            }
            materialAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same logic as showCategories, filling the factory section.
     */
    @Override
    public void showFactories(List<FactoryPo> factories) {
        if (!Tools.isEmptyList(factories)) {
            factorySource.clear();
            factorySource.addAll(factories);
            factoryItems.clear();
            if (factoryExpanded) {
                if (factories.size() >= 3) {
                    factoryItems.addAll(factories.subList(0, 3));
                } else {
                    factoryItems.addAll(factories);
                }
            } else {
                factoryItems.addAll(factories);
            }
            factoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The host activity must implement this. Each string argument is a comma-joined list of
     * selected names, or an empty string when nothing is selected in that section.
     */
    public interface OnFragmentInteractionListener {
        void onFilterApplied(boolean serviceChecked, String category, String product, String specification, String material, String factory);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once with a RuntimeException if the host does not implement the listener,
        // instead of failing later at the first reset or confirm.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the activity once the fragment is destroyed.
        listener = null;
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    /**
     * One handler serves every header row, the reset and confirm buttons and the service toggle,
     * and chooses the action by view id.
     */
    @OnClick({R.id.ll_pinlei, R.id.ll_guge, R.id.ll_pinming, R.id.ll_caizhi, R.id.ll_gangchang, R.id.tv_reset, R.id.tv_sure, R.id.tv_service})
    public void onViewClicked(View view) {
        StringBuilder sb;
        switch (view.getId()) {
            case R.id.ll_pinlei:
                // Switches the section between all source items and the first three. The flag, the
                // label and the arrow icon change together, so the header always offers the
                // opposite action. With 2 source items, both states show 2.
                categoryItems.clear();
                if (categoryExpanded) {
                    categoryItems.addAll(categorySource);
                    categoryExpanded = false;
                    tvPinlei.setText("收起");
                    ivPinlei.setImageResource(R.mipmap.shaixuan_shouqi);
                } else {
                    if (categorySource.size() >= 3) {
                        categoryItems.addAll(categorySource.subList(0, 3));
                    } else {
                        categoryItems.addAll(categorySource);
                    }
                    categoryExpanded = true;
                    tvPinlei.setText("更多");
                    ivPinlei.setImageResource(R.mipmap.shaixuan_xiala_filter);
                }
                categoryAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_pinming:
                productItems.clear();
                if (productExpanded) {
                    productItems.addAll(productSource);
                    productExpanded = false;
                    tvPinming.setText("收起");
                    ivPinming.setImageResource(R.mipmap.shaixuan_shouqi);
                } else {
                    if (productSource.size() >= 3) {
                        productItems.addAll(productSource.subList(0, 3));
                    } else {
                        productItems.addAll(productSource);
                    }
                    productExpanded = true;
                    tvPinming.setText("更多");
                    ivPinming.setImageResource(R.mipmap.shaixuan_xiala_filter);
                }
                productAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_guge:
                specificationItems.clear();
                if (specificationExpanded) {
                    specificationItems.addAll(specificationSource);
                    specificationExpanded = false;
                    tvGuge.setText("收起");
                    ivGuge.setImageResource(R.mipmap.shaixuan_shouqi);
                } else {
                    // Collapsing shows the first three items when there are at least three, and
                    // all of them otherwise.
                    if (specificationSource.size() >= 3) {
                        specificationItems.addAll(specificationSource.subList(0, 3));
                    } else if (specificationSource.size() >= 50) {
                        specificationItems.addAll(specificationSource.subList(0, 50));
                    } else {
                        specificationItems.addAll(specificationSource);
                    }
                    specificationExpanded = true;
                    tvGuge.setText("更多");
                    ivGuge.setImageResource(R.mipmap.shaixuan_xiala_filter);
                }
                specificationAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_caizhi:
                materialItems.clear();
                if (materialExpanded) {
                    materialItems.addAll(materialSource);
                    materialExpanded = false;
                    tvCaizhi.setText("收起");
                    ivCaizhi.setImageResource(R.mipmap.shaixuan_shouqi);
                } else {
                    if (materialSource.size() >= 3) {
                        materialItems.addAll(materialSource.subList(0, 3));
                    } else if (materialSource.size() >= 50) {
                        materialItems.addAll(materialSource.subList(0, 50));
                    } else {
                        materialItems.addAll(materialSource);
                    }
                    materialExpanded = true;
                    tvCaizhi.setText("更多");
                    ivCaizhi.setImageResource(R.mipmap.shaixuan_xiala_filter);
                }
                materialAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_gangchang:
                factoryItems.clear();
                if (factoryExpanded) {
                    factoryItems.addAll(factorySource);
                    factoryExpanded = false;
                    tvGangchang.setText("收起");
                    ivGangchang.setImageResource(R.mipmap.shaixuan_shouqi);
                } else {
                    if (factorySource.size() >= 3) {
                        factoryItems.addAll(factorySource.subList(0, 3));
                    } else if (factorySource.size() >= 50) {
                        factoryItems.addAll(factorySource.subList(0, 50));
                    } else {
                        factoryItems.addAll(factorySource);
                    }
                    factoryExpanded = true;
                    tvGangchang.setText("更多");
                    ivGangchang.setImageResource(R.mipmap.shaixuan_xiala_filter);
                }
                factoryAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_service:
                // Each click toggles the flag and restyles the button to match. Nothing is
                // reported until confirm.
                serviceChecked = !serviceChecked;
                if (serviceChecked) {
                    tvService.setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                    tvService.setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                } else {
                    tvService.setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                    tvService.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
                break;
            case R.id.tv_reset:
                // The drawer is reset first, and then the listener is told to clear the filter
                // with false and five empty strings.
                resetFilters();
                listener.onFilterApplied(false, "", "", "", "", "");
                break;
            case R.id.tv_sure:
                if (justHasCategory) {
                    // In category-only mode, confirm is blocked while a category is picked but no
                    // product is; the toast is shown and the method returns without applying or
                    // resetting. Having neither picked is still allowed.
                    if (!Tools.isEmptyList(categoryAdapter.categoryNames) && Tools.isEmptyList(productAdapter.productNames)) {
                        ToastUtil.show("请选择品名");
                        return;
                    }
                }
                sb = new StringBuilder();
                StringBuilder sbProduct = new StringBuilder();
                StringBuilder sbMaterial = new StringBuilder();
                StringBuilder sbSpecification = new StringBuilder();
                StringBuilder sbFactory = new StringBuilder();
                // Each section is joined the same way: names separated by commas and the trailing
                // comma removed, for example ["X","Y","Z"] gives "X,Y,Z". An empty selection
                // leaves the builder as "".
                if (!Tools.isEmptyList(categoryAdapter.categoryNames)) {
                    for (int i = 0; i < categoryAdapter.categoryNames.size(); i++) {
                        sb.append(categoryAdapter.categoryNames.get(i));
                        sb.append(",");
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                }
                if (!Tools.isEmptyList(productAdapter.productNames)) {
                    for (int i = 0; i < productAdapter.productNames.size(); i++) {
                        sbProduct.append(productAdapter.productNames.get(i));
                        sbProduct.append(",");
                    }
                    // Safe without a length check because the list is non-empty, so at least one
                    // comma was appended.
                    sbProduct.deleteCharAt(sbProduct.length() - 1);
                }
                if (!Tools.isEmptyList(specificationAdapter.specificationsNames)) {
                    for (int i = 0; i < specificationAdapter.specificationsNames.size(); i++) {
                        sbSpecification.append(specificationAdapter.specificationsNames.get(i));
                        sbSpecification.append(",");
                    }
                    sbSpecification.deleteCharAt(sbSpecification.length() - 1);
                }
                if (!Tools.isEmptyList(materialAdapter.materialNames)) {
                    for (int i = 0; i < materialAdapter.materialNames.size(); i++) {
                        sbMaterial.append(materialAdapter.materialNames.get(i));
                        sbMaterial.append(",");
                    }
                    sbMaterial.deleteCharAt(sbMaterial.length() - 1);
                }
                if (!Tools.isEmptyList(factoryAdapter.factoryNames)) {
                    for (int i = 0; i < factoryAdapter.factoryNames.size(); i++) {
                        sbFactory.append(factoryAdapter.factoryNames.get(i));
                        sbFactory.append(",");
                    }
                    sbFactory.deleteCharAt(sbFactory.length() - 1);
                }
                // The selections are reported before resetFilters runs, because the reset clears
                // the adapters' selections; the drawer then opens blank the next time.
                listener.onFilterApplied(serviceChecked, sb.toString(), sbProduct.toString(), sbSpecification.toString(), sbMaterial.toString(), sbFactory.toString());
                resetFilters();
                break;
        }
    }
}
