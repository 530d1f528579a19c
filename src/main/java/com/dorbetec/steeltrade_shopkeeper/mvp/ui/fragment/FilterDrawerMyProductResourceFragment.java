/*
 * Shows a filter drawer as a three-column grid, with a service toggle header above five groups:
 * category, product name, material, specification and factory. Each group is a full-width header
 * row followed by option cells. The View2 callbacks store each non-empty option list in that
 * group's cache, then either append the group to the shared items list or rebuild the list around
 * it, and most of them then ask the presenter for the next group, so the drawer fills in group by
 * group. Tapping a header expands or collapses a group through selectedFlags and
 * rebuildDrawerItems, while picking a category or products requests narrowed lower groups. Confirm
 * joins the adapter's selected names into comma-separated strings and hands them to the host
 * activity, which onAttach requires to implement OnFilterConfirmListener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.PagedFilterDrawerContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.FilterDrawerMyProductResourceComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FilterDrawerListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FilterDrawerMyProductResourcePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FilterDrawerAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class FilterDrawerMyProductResourceFragment extends BaseNormalFragment<FilterDrawerMyProductResourcePresenter> implements PagedFilterDrawerContract.View2 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Rows the adapter draws, in display order: a header row of type "1" for each group, followed
     * by that group's visible options of type "2". The list is handed to the adapter constructor
     * and changed in place, and each change is followed by a notify call.
     */
    public List<FilterDrawerListPo> items = new ArrayList<>();

    /**
     * Full option list for each group, kept so that a collapsed group, which shows only its first
     * three options, can be expanded again without reloading. Each callback retitles its entries
     * with its group's header text.
     */
    private List<FilterDrawerListPo> categoryItems = new ArrayList<>();
    private List<FilterDrawerListPo> productItems = new ArrayList<>();
    private List<FilterDrawerListPo> specificationItems = new ArrayList<>();
    private List<FilterDrawerListPo> materialItems = new ArrayList<>();
    private List<FilterDrawerListPo> factoryItems = new ArrayList<>();

    /**
     * Expanded state for each group, indexed 0 category, 1 product name, 2 material, 3
     * specification and 4 factory. In display order, material comes before specification. A false
     * flag shows at most three options of that group.
     */
    private boolean[] selectedFlags = new boolean[]{false, false, false, false, false};

    private FilterDrawerAdapter adapter;

    /**
     * Preset selections read from the fragment arguments. newInstance does not put them there, so
     * they stay null unless a caller adds them. When a preset is set, the matching option is
     * marked as selected once its group arrives; resetFilters clears all of them.
     */
    private String category, product, specifications, material, factory;
    /**
     * categoryId is the last category that was tapped or matched from the preset. Product picks
     * reuse it when they request materials.
     */
    private String categoryId, materialId;

    /**
     * State of the header's service tab, sent as the first argument of onFilterConfirmed.
     */
    private boolean serviceChecked;
    TextView serviceTab;

    /**
     * When true, the guarded presenter calls for materials, specifications and factories are
     * skipped. Confirm then also demands a product name once a category has been picked.
     */
    private boolean justHasCategory = false;
    /**
     * Passed unchanged to every presenter request made here.
     */
    private int type;

    /**
     * Host activity, set in onAttach and called by both buttons.
     */
    private OnFilterConfirmListener listener;

    /**
     * Puts the two flags into the fragment arguments so that they are still there when the
     * fragment is recreated; initData reads them back.
     */
    public static FilterDrawerMyProductResourceFragment newInstance(boolean justHasCategory, int type) {
        FilterDrawerMyProductResourceFragment fragment = new FilterDrawerMyProductResourceFragment();
        Bundle args = new Bundle();
        args.putBoolean("justHasCategory", justHasCategory);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as its module argument, then injects this
     * fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FilterDrawerMyProductResourceComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Inflates the drawer layout without attaching it to the container, because the fragment
     * system adds the returned view itself.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter_drawer, container, false);
    }

    /**
     * Reads the arguments, wires the adapter's three listeners and the header, sets the grid
     * layout, and then starts loading with the category request.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            justHasCategory = getArguments().getBoolean("justHasCategory", false);
            type = getArguments().getInt("type", 0);
            category = getArguments().getString("category");
            product = getArguments().getString("product");
            specifications = getArguments().getString("specifications");
            material = getArguments().getString("material");
            factory = getArguments().getString("factory");
        }
        // Maps the tapped header's label to its selectedFlags slot and rebuilds every group. A
        // label that matches no case changes no flag but still triggers the rebuild.
        adapter = new FilterDrawerAdapter(items, new FilterDrawerAdapter.GroupToggleListener() {
            @Override
            public void onToggle(String groupName, boolean expanded) {
                switch (groupName) {
                    case "品类":
                        selectedFlags[0] = expanded;
                        break;

                    case "品名":
                        selectedFlags[1] = expanded;
                        break;

                    case "材质":
                        selectedFlags[2] = expanded;
                        break;

                    case "规格":
                        selectedFlags[3] = expanded;
                        break;

                    case "钢厂":
                        selectedFlags[4] = expanded;
                        break;
                }

                rebuildDrawerItems();
            }
        }, new FilterDrawerAdapter.CategoryListener() {
            @Override
            public void onSelect(String categoryId) {
                FilterDrawerMyProductResourceFragment.this.categoryId = categoryId;
                mPresenter.loadProductsFromCategory(categoryId, type);
            }
        }, new FilterDrawerAdapter.ProductListListener() {
            @Override
            public void onSelect(List<String> obj) {
                // A non-empty pick joins the product ids with commas, for example ["12","15"]
                // becomes "12,15", and requests materials for the remembered category and those
                // ids.
                if (!Tools.isEmptyList(obj)) {
                    StringBuilder productIds = new StringBuilder();
                    for (int i = 0; i < obj.size(); i++) {
                        productIds.append(obj.get(i) + ",");
                    }
                    // Drops the trailing comma. The list is known to be non-empty here, so the
                    // builder holds at least one character.
                    productIds.deleteCharAt(productIds.length() - 1);

                    if (mPresenter != null && !justHasCategory) {
                        mPresenter.loadMaterialsByProduct(categoryId, productIds.toString(), type);
                    }
                } else {
                    // An empty pick rebuilds only the category and product groups. The callback
                    // adds no rows itself; it only requests the full material list.
                    refreshCategoryAndProduct(new Runnable() {
                        @Override
                        public void run() {
                            if (mPresenter != null && !justHasCategory) {
                                mPresenter.loadMaterials(type);
                            }
                        }
                    });
                }
            }
        });
        // The header is inflated with no parent. Its service tab flips serviceChecked and switches
        // between the highlighted style and the grey style, which is the same grey style
        // resetFilters restores.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_filter_drawer_header, null);
        serviceTab = headerView.findViewById(R.id.tv_service);
        headerView.findViewById(R.id.tv_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceChecked = !serviceChecked;
                if (serviceChecked) {
                    serviceTab.setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                    serviceTab.setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                } else {
                    serviceTab.setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                    serviceTab.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
            }
        });
        // With the header added, adapter positions run one ahead of items indices, and the span
        // lookup below accounts for that offset.
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);

        // Position 0, the header view, falls through to a span of 1. Any other position maps to
        // items[position - 1]: a group header of type "1" takes all three spans and an option
        // takes one, so options fill three to a row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (position != 0) {
                    FilterDrawerListPo item = items.get(position - 1);
                    if (item.type.equals("1")) {
                        return 3;
                    }
                }

                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);

        loadData(true);
    }

    /**
     * Requests the category list for type. isRefresh does not change the request, so every call
     * restarts the chain from categories.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (mPresenter != null) {
            mPresenter.loadCategories(this.type);
        }
    }

    /**
     * Rebuilds every group from the caches in display order, using each group's expanded flag.
     * Example: seven cached materials show as a header plus 3 rows when collapsed, and as a header
     * plus 7 rows when expanded.
     */
    private void rebuildDrawerItems() {
        items.clear();

        items.add(new FilterDrawerListPo("1", "品类", selectedFlags[0]));
        if (selectedFlags[0]) {
            items.addAll(categoryItems);
        } else {
            // subList(0, 3) is a view into the cache, but addAll copies its elements into items. A
            // cache with fewer than three entries is added whole, and an empty cache leaves only
            // its header.
            items.addAll(categoryItems.size() >= 3 ? categoryItems.subList(0, 3) : categoryItems);
        }

        items.add(new FilterDrawerListPo("1", "品名", selectedFlags[1]));
        if (selectedFlags[1]) {
            items.addAll(productItems);
        } else {
            items.addAll(productItems.size() >= 3 ? productItems.subList(0, 3) : productItems);
        }

        items.add(new FilterDrawerListPo("1", "材质", selectedFlags[2]));
        if (selectedFlags[2]) {
            items.addAll(materialItems);
        } else {
            items.addAll(materialItems.size() >= 3 ? materialItems.subList(0, 3) : materialItems);
        }

        items.add(new FilterDrawerListPo("1", "规格", selectedFlags[3]));
        if (selectedFlags[3]) {
            items.addAll(specificationItems);
        } else {
            items.addAll(specificationItems.size() >= 3 ? specificationItems.subList(0, 3) : specificationItems);
        }

        items.add(new FilterDrawerListPo("1", "钢厂", selectedFlags[4]));
        if (selectedFlags[4]) {
            items.addAll(factoryItems);
        } else {
            items.addAll(factoryItems.size() >= 3 ? factoryItems.subList(0, 3) : factoryItems);
        }

        adapter.notifyDataSetChanged();
    }

    // Rebuilds the category and product groups, then lets the callback append the rest.
    private void refreshCategoryAndProduct(Runnable callback) {
        items.clear();

        items.add(new FilterDrawerListPo("1", "品类", selectedFlags[0]));
        if (selectedFlags[0]) {
            items.addAll(categoryItems);
        } else {
            items.addAll(categoryItems.size() >= 3 ? categoryItems.subList(0, 3) : categoryItems);
        }

        items.add(new FilterDrawerListPo("1", "品名", selectedFlags[1]));
        if (selectedFlags[1]) {
            items.addAll(productItems);
        } else {
            items.addAll(productItems.size() >= 3 ? productItems.subList(0, 3) : productItems);
        }

        // The callback runs before the notify, so any rows it appends show up in the same refresh.
        // The groups after product are left out of items unless the callback or a later response
        // adds them.
        callback.run();
        adapter.notifyDataSetChanged();
    }

    // The callback fills in the product group between the category and material groups.
    private void refreshAllFilters(Runnable callback) {
        items.clear();

        items.add(new FilterDrawerListPo("1", "品类", selectedFlags[0]));
        if (selectedFlags[0]) {
            items.addAll(categoryItems);
        } else {
            items.addAll(categoryItems.size() >= 3 ? categoryItems.subList(0, 3) : categoryItems);
        }

        // Rows the callback adds land between the category rows and the material rows. The
        // material, specification and factory groups are then rebuilt from their caches as they
        // currently stand.
        callback.run();

        items.add(new FilterDrawerListPo("1", "材质", selectedFlags[2]));
        if (selectedFlags[2]) {
            items.addAll(materialItems);
        } else {
            items.addAll(materialItems.size() >= 3 ? materialItems.subList(0, 3) : materialItems);
        }

        items.add(new FilterDrawerListPo("1", "规格", selectedFlags[3]));
        if (selectedFlags[3]) {
            items.addAll(specificationItems);
        } else {
            items.addAll(specificationItems.size() >= 3 ? specificationItems.subList(0, 3) : specificationItems);
        }

        items.add(new FilterDrawerListPo("1", "钢厂", selectedFlags[4]));
        if (selectedFlags[4]) {
            items.addAll(factoryItems);
        } else {
            items.addAll(factoryItems.size() >= 3 ? factoryItems.subList(0, 3) : factoryItems);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the presets and the service tab, reloads categories, collapses every group and clears
     * the adapter's selections. The reloaded category group is built as collapsed whatever the
     * flags hold at that moment.
     */
    public void resetFilters() {
        category = null;
        product = null;
        specifications = null;
        material = null;
        factory = null;
        serviceChecked = false;
        serviceTab.setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
        serviceTab.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        loadData(true);
        for (int i = 0; i < selectedFlags.length; i++) {
            selectedFlags[i] = false;
        }
        adapter.clearSelections();
    }

    /**
     * Receives the category options. The shared list is cleared and redrawn before the empty
     * check, so an empty response leaves the drawer blank.
     */
    @Override
    public void showMaterialFilter(List<FilterDrawerListPo> items) {
        this.items.clear();
        adapter.notifyDataSetChanged();

        if (!Tools.isEmptyList(items)) {
            categoryItems.clear();
            categoryItems.addAll(items);
            for (FilterDrawerListPo filterDrawerListPo : categoryItems) {
                filterDrawerListPo.title = "品类";
                filterDrawerListPo.type = "2";
            }

            this.items.add(new FilterDrawerListPo("1", "品类", false));
            for (FilterDrawerListPo bean : items) {
                bean.title = "品类";
                bean.type = "2";
            }
            // The category group always starts collapsed here, showing a header plus up to three
            // options.
            this.items.addAll(items.size() >= 3 ? items.subList(0, 3) : items);

            // For each category whose name equals the preset, the option is marked as selected and
            // its products are requested; a duplicate name sends one request per match. Without a
            // preset, the unfiltered product list is requested instead.
            if (!Tools.isEmptyStr(category)) {
                for (FilterDrawerListPo po : categoryItems) {
                    if (category.equals(po.categoryName)) {
                        categoryId = po.categoryId;
                        adapter.categoryNames.add(po.categoryName);
                        mPresenter.loadProductsFromCategory(categoryId, type);
                    }
                }
            } else {
                if (mPresenter != null) {
                    mPresenter.loadProducts(type);
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the factory options and appends the factory group, honoring its expanded flag, to the
     * end of whatever rows items already holds. If the factory preset matches an option, that name
     * is marked as selected. typeId and productId are not read.
     */
    @Override
    public void showFilteredByMaterial(String typeId, String productId, List<FilterDrawerListPo> items) {
        if (!Tools.isEmptyList(items)) {
            factoryItems.clear();
            factoryItems.addAll(items);
            for (FilterDrawerListPo filterDrawerListPo : factoryItems) {
                filterDrawerListPo.title = "钢厂";
                filterDrawerListPo.type = "2";
            }

            this.items.add(new FilterDrawerListPo("1", "钢厂", selectedFlags[4]));
            for (FilterDrawerListPo bean : items) {
                bean.title = "钢厂";
                bean.type = "2";
            }
            if (selectedFlags[4]) {
                this.items.addAll(items);
            } else {
                this.items.addAll(items.size() >= 3 ? items.subList(0, 3) : items);
            }

            if (!Tools.isEmptyStr(factory)) {
                for (FilterDrawerListPo po: factoryItems) {
                    if (factory.equals(po.factoryName)) {
                        adapter.factoryNames.add(po.factoryName);
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the specification options and appends a collapsed specification group with up to
     * three options. Factories are then requested unless justHasCategory is set; an empty response
     * adds nothing and requests nothing.
     */
    @Override
    public void showFactoryFilter(List<FilterDrawerListPo> items) {
        if (!Tools.isEmptyList(items)) {
            specificationItems.clear();
            specificationItems.addAll(items);
            for (FilterDrawerListPo filterDrawerListPo : specificationItems) {
                filterDrawerListPo.title = "规格";
                filterDrawerListPo.type = "2";
            }

            this.items.add(new FilterDrawerListPo("1", "规格", false));
            for (FilterDrawerListPo bean : items) {
                bean.title = "规格";
                bean.type = "2";
            }
            this.items.addAll(items.size() >= 3 ? items.subList(0, 3) : items);

            adapter.notifyDataSetChanged();
            if (mPresenter != null && !justHasCategory) {
                mPresenter.loadFactories(this.type);
            }
        }
    }

    /**
     * Stores the narrowed specification options, appends them according to their expanded flag,
     * and marks the preset specification as selected.
     */
    @Override
    public void showFilteredBySpecification(String typeId, String productId, List<FilterDrawerListPo> items) {
        if (!Tools.isEmptyList(items)) {
            specificationItems.clear();
            specificationItems.addAll(items);
            for (FilterDrawerListPo filterDrawerListPo : specificationItems) {
                filterDrawerListPo.title = "规格";
                filterDrawerListPo.type = "2";
            }

            this.items.add(new FilterDrawerListPo("1", "规格", selectedFlags[3]));
            for (FilterDrawerListPo bean : items) {
                bean.title = "规格";
                bean.type = "2";
            }
            if (selectedFlags[3]) {
                this.items.addAll(items);
            } else {
                this.items.addAll(items.size() >= 3 ? items.subList(0, 3) : items);
            }

            if (!Tools.isEmptyStr(specifications)) {
                for (FilterDrawerListPo po : specificationItems) {
                    if (specifications.equals(po.specificationsName)) {
                        adapter.specificationsNames.add(po.specificationsName);
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }
        // This request sits outside the empty check, so factories are still requested when no
        // specifications came back.
        if (mPresenter != null && !justHasCategory) {
            mPresenter.loadFactories(this.type);
        }
    }

    /**
     * Stores the factory options and appends a collapsed factory group. Factory is the last group,
     * so no further request is made from here.
     */
    @Override
    public void showSpecificationFilter(List<FilterDrawerListPo> items) {
        if (!Tools.isEmptyList(items)) {
            factoryItems.clear();
            factoryItems.addAll(items);
            for (FilterDrawerListPo filterDrawerListPo : factoryItems) {
                filterDrawerListPo.title = "钢厂";
                filterDrawerListPo.type = "2";
            }

            this.items.add(new FilterDrawerListPo("1", "钢厂", false));
            for (FilterDrawerListPo bean : items) {
                bean.title = "钢厂";
                bean.type = "2";
            }
            this.items.addAll(items.size() >= 3 ? items.subList(0, 3) : items);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the product names and appends a collapsed product group, then requests the full
     * material list unless justHasCategory is set.
     */
    @Override
    public void showCategoryFilter(List<FilterDrawerListPo> items) {
        if (!Tools.isEmptyList(items)) {
            productItems.clear();
            productItems.addAll(items);
            for (FilterDrawerListPo filterDrawerListPo : productItems) {
                filterDrawerListPo.title = "品名";
                filterDrawerListPo.type = "2";
            }

            this.items.add(new FilterDrawerListPo("1", "品名", false));
            for (FilterDrawerListPo bean : items) {
                bean.title = "品名";
                bean.type = "2";
            }
            this.items.addAll(items.size() >= 3 ? items.subList(0, 3) : items);

            adapter.notifyDataSetChanged();
            if (mPresenter != null && !justHasCategory) {
                mPresenter.loadMaterials(this.type);
            }
        }
    }

    /**
     * Stores the material options and appends a collapsed material group, then requests
     * specifications unless justHasCategory is set.
     */
    @Override
    public void showProductFilter(List<FilterDrawerListPo> items) {
        if (!Tools.isEmptyList(items)) {
            materialItems.clear();
            materialItems.addAll(items);
            for (FilterDrawerListPo filterDrawerListPo : materialItems) {
                filterDrawerListPo.title = "材质";
                filterDrawerListPo.type = "2";
            }

            this.items.add(new FilterDrawerListPo("1", "材质", false));
            for (FilterDrawerListPo bean : items) {
                bean.title = "材质";
                bean.type = "2";
            }
            this.items.addAll(items.size() >= 3 ? items.subList(0, 3) : items);

            adapter.notifyDataSetChanged();

            if (mPresenter != null && !justHasCategory) {
                mPresenter.loadSpecifications(this.type);
            }
        }
    }

    /**
     * Receives materials narrowed by the product pick. It rebuilds the category and product groups
     * and appends the material group inside the callback, so any specification and factory rows
     * are dropped until later responses append them again.
     */
    @Override
    public void showFilteredByCategory(String typeId, String productId, List<FilterDrawerListPo> items) {
        if (!Tools.isEmptyList(items)) {
            materialItems.clear();
            materialItems.addAll(items);
            for (FilterDrawerListPo filterDrawerListPo : materialItems) {
                filterDrawerListPo.title = "材质";
                filterDrawerListPo.type = "2";
            }

            refreshCategoryAndProduct(new Runnable() {
                @Override
                public void run() {
                    // Inside the Runnable, items names the method parameter, so the shared list is
                    // reached through the outer instance.
                    FilterDrawerMyProductResourceFragment.this.items.add(new FilterDrawerListPo("1", "材质", selectedFlags[2]));
                    for (FilterDrawerListPo bean : items) {
                        bean.title = "材质";
                        bean.type = "2";
                    }
                    if (selectedFlags[2]) {
                        FilterDrawerMyProductResourceFragment.this.items.addAll(items);
                    } else {
                        FilterDrawerMyProductResourceFragment.this.items.addAll(items.size() >= 3 ? items.subList(0, 3) : items);
                    }

                    // Marks the preset material as selected when an option's name equals it.
                    if (!Tools.isEmptyStr(material)) {
                        for (FilterDrawerListPo po : materialItems) {
                            if (material.equals(po.materialName)) {
                                adapter.materialNames.add(po.materialName);
                            }
                        }
                    }

                }
            });

            adapter.notifyDataSetChanged();

            if (mPresenter != null && !justHasCategory) {
                // Requests specifications for the same typeId and productId that this callback
                // received, which continues the narrowed chain.
                mPresenter.loadSpecificationsByProduct(typeId, productId, type);
            }
        }
    }

    /**
     * Stores the product names for the chosen category. refreshAllFilters slots them back between
     * the category and material groups, so the cached lower groups stay visible. An empty list
     * changes nothing.
     */
    @Override
    public void showProductFromCateFilter(List<FilterDrawerListPo> items) {
        if (!Tools.isEmptyList(items)) {
            productItems.clear();
            productItems.addAll(items);

            for (FilterDrawerListPo filterDrawerListPo : productItems) {
                filterDrawerListPo.title = "品名";
                filterDrawerListPo.type = "2";
            }

            refreshAllFilters(new Runnable() {
                @Override
                public void run() {
                    FilterDrawerMyProductResourceFragment.this.items.add(new FilterDrawerListPo("1", "品名", selectedFlags[1]));
                    for (FilterDrawerListPo bean : items) {
                        bean.title = "品名";
                        bean.type = "2";
                    }
                    if (selectedFlags[1]) {
                        FilterDrawerMyProductResourceFragment.this.items.addAll(items);
                    } else {
                        FilterDrawerMyProductResourceFragment.this.items.addAll(items.size() >= 3 ? items.subList(0, 3) : items);
                    }

                    // For each product whose name equals the preset, its id and name are recorded
                    // as selected and materials are requested for the remembered category and that
                    // single product id.
                    if (!Tools.isEmptyStr(product)) {
                        for (FilterDrawerListPo po : productItems) {
                            if (product.equals(po.productName)) {
                                adapter.productNameIds.add(po.productNameId);
                                adapter.productNames.add(po.productName);
                                mPresenter.loadMaterialsByProduct(categoryId, po.productNameId, type);
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Receives the confirmed filters. Each string argument is the comma-joined list of names
     * picked in that group, or an empty string when nothing was picked there.
     */
    public interface OnFilterConfirmListener {
        void onFilterConfirmed(boolean serviceChecked, String category, String product, String specifications, String material, String factory);
    }

    /**
     * Reset clears everything and reports the service tab as off with every group empty. Confirm
     * reports the current selections.
     */
    @OnClick({R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                resetFilters();
                listener.onFilterConfirmed(false, "", "", "", "", "");
                break;
            case R.id.tv_sure:
                // With justHasCategory set, picking a category without a product name only shows a
                // toast; nothing is reported to the host.
                if (justHasCategory && !Tools.isEmptyList(adapter.categoryNames) && Tools.isEmptyList(adapter.productNames)) {
                    ToastUtil.show("请选择品名");
                    break;
                }
                // Each builder stays empty when its adapter list is empty, so that group is
                // reported as "". Example: materialNames ["A","B"] gives "A,B" once the trailing
                // comma is removed.
                StringBuilder categoryNameList = new StringBuilder();
                StringBuilder productNameList = new StringBuilder();
                StringBuilder specificationIdList = new StringBuilder();
                StringBuilder materialIdList = new StringBuilder();
                StringBuilder factoryIdList = new StringBuilder();
                if (!Tools.isEmptyList(adapter.categoryNames)) {
                    for (int i = 0; i < adapter.categoryNames.size(); i++) {
                        categoryNameList.append(adapter.categoryNames.get(i) + ",");
                    }
                    categoryNameList.deleteCharAt(categoryNameList.length() - 1);
                }
                if (!Tools.isEmptyList(adapter.productNames)) {
                    for (int i = 0; i < adapter.productNames.size(); i++) {
                        productNameList.append(adapter.productNames.get(i) + ",");
                    }
                    productNameList.deleteCharAt(productNameList.length() - 1);
                }
                if (!Tools.isEmptyList(adapter.specificationsNames)) {
                    for (int i = 0; i < adapter.specificationsNames.size(); i++) {
                        specificationIdList.append(adapter.specificationsNames.get(i) + ",");
                    }
                    specificationIdList.deleteCharAt(specificationIdList.length() - 1);
                }
                if (!Tools.isEmptyList(adapter.materialNames)) {
                    for (int i = 0; i < adapter.materialNames.size(); i++) {
                        materialIdList.append(adapter.materialNames.get(i) + ",");
                    }
                    materialIdList.deleteCharAt(materialIdList.length() - 1);
                }
                if (!Tools.isEmptyList(adapter.factoryNames)) {
                    for (int i = 0; i < adapter.factoryNames.size(); i++) {
                        factoryIdList.append(adapter.factoryNames.get(i) + ",");
                    }
                    factoryIdList.deleteCharAt(factoryIdList.length() - 1);
                }

                listener.onFilterConfirmed(serviceChecked, categoryNameList.toString(), productNameList.toString(), specificationIdList.toString(), materialIdList.toString(), factoryIdList.toString());
                break;
        }
    }

    /**
     * No view is supplied as a status target.
     */
    @Override
    public View getStatusTargetView() {
        return null;
    }

    /**
     * The host context has to implement OnFilterConfirmListener; otherwise attaching fails with a
     * RuntimeException. This guarantees that listener is set before either button can be tapped.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFilterConfirmListener) {
            listener = (OnFilterConfirmListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }
}
