/*
 * Drives a five-group filter drawer (category, product name, material, specification, mill) whose
 * choices are sent to the attaching context through OnFragmentInteractionListener. Presenter
 * callbacks store each group's items in their own source list, tag them with the group title and
 * child type, and either append that group to displayList or rebuild displayList from the stored
 * lists; many callbacks then issue a further presenter request, and these requests stop early when
 * justHasCategory is set. The expanded flags decide whether a group shows all of its items or only
 * its first three. Names passed in as arguments are matched against arriving items to preselect
 * them, and the confirm button joins the adapter's selected names into comma-separated strings.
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
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerFilterDrawerComponent2;
import com.dorbetec.steeltrade_shopkeeper.contract.FilterDrawerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FilterDrawerListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FilterDrawerPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FilterDrawerAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter drawer view for the presenter: it owns displayList and the per-group source lists, and
 * every View2 callback below changes displayList and then refreshes the shared adapter.
 */
public class FilterDrawerFragment extends BaseNormalFragment<FilterDrawerPresenter> implements FilterDrawerContract.View2 {

    // 数据缓存
    private String categoryId;
    private String selectedId;
    private String fromPage;
    /**
     * In category-only mode the callbacks stop requesting after product names, and confirming with
     * a category chosen but no product name is refused.
     */
    private boolean justHasCategory = false;
    /**
     * Flipped by the header's service label, sent as the first argument of onFilterConfirmed, and
     * cleared by resetFilters.
     */
    private boolean serviceSelected;
    /**
     * Names passed in through arguments. When a group's items arrive, any item whose name equals
     * the matching field exactly is added to the adapter's selections, so a null or empty value
     * preselects nothing.
     */
    private String category;
    private String product;
    private String specifications;
    private String material;
    private String factory;

    /**
     * One expanded flag per group, indexed 0 category, 1 product name, 2 material, 3
     * specification, 4 mill, following the title mapping in the toggle callback in initData. A
     * collapsed group shows at most three items.
     */
    private boolean[] expanded = {false, false, false, false, false};
    /**
     * Set after the first loadData call that finds a presenter. The extra requests for the
     * share-product entry therefore run only once, and later reloads such as a reset fetch
     * categories alone.
     */
    private boolean initialized = false;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Not bound by ButterKnife: initData assigns it from the inflated header view, so resetFilters
     * relies on initData having already run.
     */
    TextView serviceTextView;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Fragments need a public no-argument constructor to be recreated; arguments are passed in
     * through the factory methods below.
     */
    public FilterDrawerFragment() {

    }

    /**
     * Stores only the mode flag, so every preselected name stays null and nothing is preselected.
     */
    public static FilterDrawerFragment newInstanceCategoryOnly(boolean justHasCategory) {
        FilterDrawerFragment fragment = new FilterDrawerFragment();
        Bundle args = new Bundle();
        args.putBoolean("justHasCategory", justHasCategory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores every preselected name under the keys that initData reads back.
     */
    public static FilterDrawerFragment newInstance(boolean justHasCategory, String category, String product, String specifications, String material, String factory) {
        FilterDrawerFragment fragment = new FilterDrawerFragment();
        Bundle args = new Bundle();
        args.putBoolean("justHasCategory", justHasCategory);
        args.putString("category", category);
        args.putString("product", product);
        args.putString("specifications", specifications);
        args.putString("material", material);
        args.putString("factory", factory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * loadData compares fromPage with "ShareProductFragment". On the first load with a non-empty
     * category, that match also requests materials, specifications and mills directly.
     */
    public static FilterDrawerFragment newInstanceFromPage(boolean justHasCategory, String category, String fromPage) {
        FilterDrawerFragment fragment = new FilterDrawerFragment();
        Bundle args = new Bundle();
        args.putBoolean("justHasCategory", justHasCategory);
        args.putString("category", category);
        args.putString("fromPage", fromPage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built in initData around displayList, so the adapter reads the same list object that the
     * rebuild methods clear and refill.
     */
    private FilterDrawerAdapter adapter;

    // 当前展示的数据列表（每次收起/展开后重建）
    public List<FilterDrawerListPo> displayList = new ArrayList<>();

    // 各分组原始数据（接口返回后存入，用于重建displayList）
    private List<FilterDrawerListPo> categoryList = new ArrayList<>();
    /**
     * Each source list holds one group's items after their title and type have been set.
     * displayList holds references to these same objects rather than copies.
     */
    private List<FilterDrawerListPo> productList = new ArrayList<>();
    private List<FilterDrawerListPo> specificationList = new ArrayList<>();
    private List<FilterDrawerListPo> materialList = new ArrayList<>();
    private List<FilterDrawerListPo> factoryList = new ArrayList<>();

    /**
     * Replays all five groups in a fixed order: category, product name, material, specification,
     * mill. Each group is a header item built with "1", its title and its expanded flag, followed
     * by its children; the adapter is refreshed at the end.
     */
    private void rebuildDisplayList() {
        displayList.clear();

        // 品类组
        displayList.add(new FilterDrawerListPo("1", "品类", expanded[0]));
        // An expanded group shows every stored item.
        if (expanded[0]) {
            displayList.addAll(categoryList);
        } else {
            // A collapsed group shows the first min(size, 3) items. For example, five materials
            // collapse to three and two stay at two; an empty list gives the header alone, because
            // subList(0, 0) is empty.
            int limit = categoryList.size() >= 3 ? 3 : categoryList.size();
            displayList.addAll(categoryList.subList(0, limit));
        }

        // 品名组
        displayList.add(new FilterDrawerListPo("1", "品名", expanded[1]));
        if (expanded[1]) {
            displayList.addAll(productList);
        } else {
            int limit = productList.size() >= 3 ? 3 : productList.size();
            displayList.addAll(productList.subList(0, limit));
        }

        // 材质组
        displayList.add(new FilterDrawerListPo("1", "材质", expanded[2]));
        if (expanded[2]) {
            displayList.addAll(materialList);
        } else {
            int limit = materialList.size() >= 3 ? 3 : materialList.size();
            displayList.addAll(materialList.subList(0, limit));
        }

        // 规格组
        displayList.add(new FilterDrawerListPo("1", "规格", expanded[3]));
        if (expanded[3]) {
            displayList.addAll(specificationList);
        } else {
            int limit = specificationList.size() >= 3 ? 3 : specificationList.size();
            displayList.addAll(specificationList.subList(0, limit));
        }

        // 钢厂组
        displayList.add(new FilterDrawerListPo("1", "钢厂", expanded[4]));
        if (expanded[4]) {
            displayList.addAll(factoryList);
        } else {
            int limit = factoryList.size() >= 3 ? 3 : factoryList.size();
            displayList.addAll(factoryList.subList(0, limit));
        }

        // 通知适配器更新
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the preselected names and the service flag, reloads, collapses every group and clears
     * the adapter's selections. The reset branch of onViewClicked then reports empty filters to
     * the listener.
     */
    public void resetFilters() {
        category = null;
        product = null;
        specifications = null;
        material = null;
        factory = null;
        serviceSelected = false;
        serviceTextView.setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
        serviceTextView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        // initialized is already true after initData, so this reload only calls loadCategories;
        // the share-product requests are not repeated.
        loadData(true);
        // 重置所有展开状态
        for (int i = 0; i < expanded.length; i++) expanded[i] = false;
        // The name fields were cleared above, so lists that arrive after the reset preselect
        // nothing.
        adapter.clearSelections();
    }

    /** 重建品类和品名分组后执行回调 */
    private void rebuildCategoryAndProductThen(Runnable afterBuild) {
        // Leaves only the category and product-name groups and does not refresh the adapter
        // itself. showFilteredByCategory refreshes after this returns, while the deselect branch
        // in initData only issues loadMaterials.
        displayList.clear();
        displayList.add(new FilterDrawerListPo("1", "品类", expanded[0]));
        if (expanded[0]) {
            displayList.addAll(categoryList);
        } else {
            int limit = categoryList.size() >= 3 ? 3 : categoryList.size();
            displayList.addAll(categoryList.subList(0, limit));
        }
        displayList.add(new FilterDrawerListPo("1", "品名", expanded[1]));
        if (expanded[1]) {
            displayList.addAll(productList);
        } else {
            int limit = productList.size() >= 3 ? 3 : productList.size();
            displayList.addAll(productList.subList(0, limit));
        }
        // The callback runs synchronously, so anything it appends comes directly after the
        // product-name group.
        afterBuild.run();
    }

    /** 重建品类分组，由回调加入品名分组，再重建其余分组并刷新 */
    private void rebuildDisplayThen(Runnable afterBuild) {
        // Uses the same group order as rebuildDisplayList, but the callback builds the
        // product-name group between category and material, which lets showProductFromCateFilter
        // insert a freshly fetched list.
        displayList.clear();
        displayList.add(new FilterDrawerListPo("1", "品类", expanded[0]));
        if (expanded[0]) {
            displayList.addAll(categoryList);
        } else {
            int limit = categoryList.size() >= 3 ? 3 : categoryList.size();
            displayList.addAll(categoryList.subList(0, limit));
        }
        // Any request the callback issues starts before the remaining groups are added and before
        // the refresh below.
        afterBuild.run(); // 品名组在这里添加
        displayList.add(new FilterDrawerListPo("1", "材质", expanded[2]));
        if (expanded[2]) {
            displayList.addAll(materialList);
        } else {
            int limit = materialList.size() >= 3 ? 3 : materialList.size();
            displayList.addAll(materialList.subList(0, limit));
        }
        displayList.add(new FilterDrawerListPo("1", "规格", expanded[3]));
        if (expanded[3]) {
            displayList.addAll(specificationList);
        } else {
            int limit = specificationList.size() >= 3 ? 3 : specificationList.size();
            displayList.addAll(specificationList.subList(0, limit));
        }
        displayList.add(new FilterDrawerListPo("1", "钢厂", expanded[4]));
        if (expanded[4]) {
            displayList.addAll(factoryList);
        } else {
            int limit = factoryList.size() >= 3 ? 3 : factoryList.size();
            displayList.addAll(factoryList.subList(0, limit));
        }
        adapter.notifyDataSetChanged();
    }
    // Container Activity must implement this interface
    public interface OnFragmentInteractionListener {
        /**
         * Receives the service flag and five comma-joined name strings; an empty string means
         * nothing was chosen in that group.
         */
        void onFilterConfirmed(boolean serviceSelected, String category, String product, String specifications, String material, String factory);
    }

    /**
     * Set in onAttach from the attaching context; onViewClicked calls it without a null check.
     */
    private OnFragmentInteractionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the context does not implement the listener, so the
        // drawer can only attach to a host that receives filter results.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Reset reports empty filters at once; confirm validates the choices and then joins the
     * adapter's selected names for each group.
     */
    @OnClick({R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                resetFilters();
                // The listener gets no service and five empty strings right away, without waiting
                // for the reloaded lists.
                listener.onFilterConfirmed(false, "","","","","");
                break;
            case R.id.tv_sure:
                // 用户选择了品类但未选择品名，阻止确认
                if (justHasCategory && !Tools.isEmptyList(adapter.categoryNames) && Tools.isEmptyList(adapter.productNames)) {
                    // break skips the listener call, so the drawer stays open as it is until a
                    // product name is picked.
                    ToastUtil.show("请选择品名");
                    break;
                }
                // These local StringBuilders shadow the preselection fields of the same names, so
                // confirming leaves those fields unchanged.
                StringBuilder category = new StringBuilder();
                StringBuilder product = new StringBuilder();
                StringBuilder specifications = new StringBuilder();
                StringBuilder material = new StringBuilder();
                StringBuilder factory = new StringBuilder();

                // Each list is joined with a comma after every name, and the last comma is then
                // removed; for example ["A", "B"] gives "A,B," and then "A,B". The non-empty check
                // guarantees deleteCharAt has a character to remove, and a list the check treats
                // as empty leaves the string empty.
                if (!Tools.isEmptyList(adapter.categoryNames)) {
                    for (int i = 0; i < adapter.categoryNames.size(); i++) {
                        category.append(adapter.categoryNames.get(i)).append(",");
                    }
                    // 删除最后一个逗号
                    category.deleteCharAt(category.length() - 1);
                }
                if (!Tools.isEmptyList(adapter.productNames)) {
                    for (int i = 0; i < adapter.productNames.size(); i++) {
                        product.append(adapter.productNames.get(i)).append(",");
                    }
                    // 删除最后一个逗号
                    product.deleteCharAt(product.length() - 1);
                }
                if (!Tools.isEmptyList(adapter.specificationsNames)) {
                    for (int i = 0; i < adapter.specificationsNames.size(); i++) {
                        specifications.append(adapter.specificationsNames.get(i)).append(",");
                    }
                    // 删除最后一个逗号
                    specifications.deleteCharAt(specifications.length() - 1);
                }
                if (!Tools.isEmptyList(adapter.materialNames)) {
                    for (int i = 0; i < adapter.materialNames.size(); i++) {
                        material.append(adapter.materialNames.get(i)).append(",");
                    }
                    // 删除最后一个逗号
                    material.deleteCharAt(material.length() - 1);
                }
                if (!Tools.isEmptyList(adapter.factoryNames)) {
                    for (int i = 0; i < adapter.factoryNames.size(); i++) {
                        factory.append(adapter.factoryNames.get(i)).append(",");
                    }
                    // 删除最后一个逗号
                    factory.deleteCharAt(factory.length() - 1);
                }
                // Arguments follow the interface order: service, category, product,
                // specifications, material, mill.
                listener.onFilterConfirmed(serviceSelected, category.toString(), product.toString(), specifications.toString(), material.toString(), factory.toString());
                break;
                default:
                    break;

        }
    }

    /**
     * Replaces the product-name group with the list fetched for a chosen category and redraws
     * every group through rebuildDisplayThen. An empty list leaves both productList and
     * displayList unchanged.
     */
    @Override
    public void showProductFromCateFilter(List<FilterDrawerListPo> list) {
        if (!Tools.isEmptyList(list)) {
            productList.clear();
            productList.addAll(list);
            // 设置大标题和类型
            for (FilterDrawerListPo po : productList) {
                po.title = "品名";
                po.type = "2";
            }
            // The callback builds the product-name group from list, which holds the same items
            // just copied into productList.
            rebuildDisplayThen(() -> {
                displayList.add(new FilterDrawerListPo("1", "品名", expanded[1]));
                for (FilterDrawerListPo po : list) {
                    po.title = "品名";
                    po.type = "2";
                }
                if (expanded[1]) {
                    displayList.addAll(list);
                } else {
                    int limit = list.size() >= 3 ? 3 : list.size();
                    displayList.addAll(list.subList(0, limit));
                }
                // A preselected product name is matched by exact equality. Each match adds its id
                // and name to the adapter's selections and requests materials for the stored
                // categoryId and that product id, so duplicate names issue one request each.
                if (!Tools.isEmptyStr(product)) {
                    for (FilterDrawerListPo po : productList) {
                        if (product.equals(po.productName)) {
                            adapter.productNameIds.add(po.productNameId);
                            adapter.productNames.add(po.productName);
                            mPresenter.loadMaterialsByProduct(categoryId, po.productNameId);
                        }
                    }
                }
            });
        }
    }

    /**
     * Fills the category group and starts a fresh display with it; the group header is always
     * collapsed here, whatever expanded[0] holds.
     */
    @Override
    public void showMaterialFilter(List<FilterDrawerListPo> list) {
        // This clear runs before the emptiness check, so an empty response still empties
        // displayList, yet notifyDataSetChanged only runs in the non-empty branch.
        displayList.clear();
        if (!Tools.isEmptyList(list)) {
            categoryList.clear();
            categoryList.addAll(list);
            // 设置大标题和类型
            for (FilterDrawerListPo po : categoryList) {
                po.title = "品类";
                po.type = "2";
            }
            displayList.add(new FilterDrawerListPo("1", "品类", false));
            for (FilterDrawerListPo po : list) {
                po.title = "品类";
                po.type = "2";
            }
            int limit = list.size() >= 3 ? 3 : list.size();
            displayList.addAll(list.subList(0, limit));
            // Without a preselected category, product names are requested unfiltered; otherwise
            // the preselected name is resolved to its category id for a filtered request.
            if (Tools.isEmptyStr(category)){
                if (mPresenter!=null)mPresenter.loadProductNames();
            }else {
                // Each match overwrites categoryId and issues its own request, so with duplicate
                // names the last match's id stays for later material requests.
                for (FilterDrawerListPo po : categoryList) {
                    if (category.equals(po.categoryName)) {
                        categoryId = po.categoryId;
                        adapter.categoryNames.add(po.categoryName);
                        mPresenter.loadProductNamesByCategory(categoryId);
                    }
                }
            }
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Stores the material group and appends it, collapsed, after whatever displayList already
     * holds, so its position follows the order in which callbacks arrive. Unless in category-only
     * mode, it then requests specifications.
     */
    @Override
    public void showProductFilter(List<FilterDrawerListPo> list) {
        if (!Tools.isEmptyList(list)) {
            materialList.clear();
            materialList.addAll(list);
            // 设置大标题和类型
            for (FilterDrawerListPo po : materialList) {
                po.title = "材质";
                po.type = "2";
            }
            displayList.add(new FilterDrawerListPo("1", "材质", false));
            for (FilterDrawerListPo po : list) {
                po.title = "材质";
                po.type = "2";
            }
            int limit = list.size() >= 3 ? 3 : list.size();
            displayList.addAll(list.subList(0, limit));
            // 通知适配器更新
            adapter.notifyDataSetChanged();
            // 加载规格
            if (mPresenter != null && !justHasCategory) {
                mPresenter.loadSpecifications();
            }
        }
    }

    /**
     * Stores the mill group and appends it collapsed; no further request follows from here.
     */
    @Override
    public void showSpecificationFilter(List<FilterDrawerListPo> list) {
        if (!Tools.isEmptyList(list)) {
            factoryList.clear();
            factoryList.addAll(list);
            // 设置大标题和类型
            for (FilterDrawerListPo po : factoryList) {
                po.title = "钢厂";
                po.type = "2";
            }
            displayList.add(new FilterDrawerListPo("1", "钢厂", false));
            for (FilterDrawerListPo po : list) {
                po.title = "钢厂";
                po.type = "2";
            }
            int limit = list.size() >= 3 ? 3 : list.size();
            displayList.addAll(list.subList(0, limit));
            // 通知适配器更新
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the product-name group: copies the list into productList, appends a collapsed
     * product-name group, and then requests materials unless in category-only mode.
     */
    @Override
    public void showCategoryFilter(List<FilterDrawerListPo> list) {
        if (!Tools.isEmptyList(list)) {
            // 存入原始数据
            productList.clear();
            productList.addAll(list);
            // 设置大标题和类型
            for (FilterDrawerListPo po : productList) {
                po.title = "品名";
                po.type = "2";
            }

            displayList.add(new FilterDrawerListPo("1", "品名", false));
            for (FilterDrawerListPo po : list) {
                po.title = "品名";
                po.type = "2";
            }
            int limit = list.size() >= 3 ? 3 : list.size();
            displayList.addAll(list.subList(0, limit));

            // 通知适配器更新
            adapter.notifyDataSetChanged();
            // 加载材质
            if (mPresenter != null && !justHasCategory) {
                mPresenter.loadMaterials();
            }
        }
    }

    /**
     * Fills the specification group, appending it with the current expanded[3] state and
     * preselecting any exactly matching specification name.
     */
    @Override
    public void showFilteredBySpecification(String specification, String productNameId, List<FilterDrawerListPo> list) {
        if (!Tools.isEmptyList(list)) {

            specificationList.clear();
            specificationList.addAll(list);
            // 设置大标题和类型
            for (FilterDrawerListPo po : specificationList) {
                po.title = "规格";
                po.type = "2";
            }
            displayList.add(new FilterDrawerListPo("1", "规格", expanded[3]));
            for (FilterDrawerListPo po : list) {
                po.title = "规格";
                po.type = "2";
            }
            if (expanded[3]) {
                displayList.addAll(list);
            } else {
                int limit = list.size() >= 3 ? 3 : list.size();
                displayList.addAll(list.subList(0, limit));
            }

            if (Tools.isEmptyStr(specifications)) {

            } else {
                for (FilterDrawerListPo po : specificationList) {
                    if (specifications.equals(po.specificationsName)) {
                        adapter.specificationsNames.add(po.specificationsName);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        // This request sits outside the emptiness check, so an empty specification list still
        // leads on to mills unless in category-only mode.
        if (mPresenter != null && !justHasCategory) {
            mPresenter.loadFactories();
        }
    }


    /**
     * Also fills the specification group, but always collapsed and with no preselection, then
     * requests mills unless in category-only mode.
     */
    @Override
    public void showFactoryFilter(List<FilterDrawerListPo> list) {
        if (!Tools.isEmptyList(list)) {
            specificationList.clear();
            specificationList.addAll(list);
            // 设置大标题和类型
            for (FilterDrawerListPo po : specificationList) {
                po.title = "规格";
                po.type = "2";
            }
            displayList.add(new FilterDrawerListPo("1", "规格", false));
            for (FilterDrawerListPo po : list) {
                po.title = "规格";
                po.type = "2";
            }
            int limit = list.size() >= 3 ? 3 : list.size();
            displayList.addAll(list.subList(0, limit));

            // 通知适配器更新
            adapter.notifyDataSetChanged();
            // 加载钢厂
            if (mPresenter != null && !justHasCategory) {
                mPresenter.loadFactories();
            }
        }
    }

    /**
     * Rebuilds displayList down to the category and product-name groups, appends the material
     * group from list, and then requests specifications for groupId and productId. The
     * specification and mill groups stay out of displayList until later callbacks append them
     * again.
     */
    @Override
    public void showFilteredByCategory(String groupId, String productId, List<FilterDrawerListPo> list) {
        if (!Tools.isEmptyList(list)) {
            materialList.clear();
            materialList.addAll(list);
            // 设置大标题和类型
            for (FilterDrawerListPo po : materialList) {
                po.title = "材质";
                po.type = "2";
            }
            // The material group follows the product names directly and keeps expanded[2]; a
            // preselected material is chosen by exact name match.
            rebuildCategoryAndProductThen(() -> {
                displayList.add(new FilterDrawerListPo("1", "材质", expanded[2]));
                for (FilterDrawerListPo po : list) {
                    po.title = "材质";
                    po.type = "2";
                }
                if (expanded[2]) {
                    displayList.addAll(list);
                } else {
                    int limit = list.size() >= 3 ? 3 : list.size();
                    displayList.addAll(list.subList(0, limit));
                }
                if (Tools.isEmptyStr(material)) {

                } else {
                    for (FilterDrawerListPo po : materialList) {
                        if (material.equals(po.materialName)) {
                            adapter.materialNames.add(po.materialName);
                        }
                    }
                }
            });

            // The rebuild helper does not refresh, so this call shows the three-group list.
            adapter.notifyDataSetChanged();
            // 加载规格
            if (mPresenter != null && !justHasCategory) {
                // groupId and productId are passed through unchanged from this callback's
                // arguments.
                mPresenter.loadSpecificationsByProduct(groupId, productId);
            }
        }
    }

    /**
     * Fills the mill group, appending it with expanded[4] and preselecting any exactly matching
     * mill name; no request follows.
     */
    @Override
    public void showFilteredByMaterial(String groupId, String specificationId, List<FilterDrawerListPo> list) {
        if (!Tools.isEmptyList(list)) {
            factoryList.clear();
            factoryList.addAll(list);
            // 设置大标题和类型
            for (FilterDrawerListPo po : factoryList) {
                po.title = "钢厂";
                po.type = "2";
            }
            displayList.add(new FilterDrawerListPo("1", "钢厂", expanded[4]));
            for (FilterDrawerListPo po : list) {
                po.title = "钢厂";
                po.type = "2";
            }
            if (expanded[4]) {
                displayList.addAll(list);
            } else {
                int limit = list.size() >= 3 ? 3 : list.size();
                displayList.addAll(list.subList(0, limit));
            }

            if (Tools.isEmptyStr(factory)) {

            } else {
                for (FilterDrawerListPo po : factoryList) {
                    if (factory.equals(po.factoryName)) {
                        adapter.factoryNames.add(po.factoryName);
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter_drawer, container, false);
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects it, which supplies
     * the mPresenter used by the callbacks and loadData.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFilterDrawerComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * Arguments are read first so the mode and preselections are set before the first load. The
     * adapter and header are created before any callback or resetFilters can use them, and
     * loadData runs last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, every flag keeps its default and all preselected names stay null.
        if (getArguments() != null){
            justHasCategory = getArguments().getBoolean("justHasCategory",false);
            category = getArguments().getString("category");
            product = getArguments().getString("product");
            specifications = getArguments().getString("specifications");
            material = getArguments().getString("material");
            factory = getArguments().getString("factory");
            fromPage = getArguments().getString("fromPage");
        }

        // 创建适配器
        adapter = new FilterDrawerAdapter(displayList, (groupTitle, isExpanded) -> {
            // 1. 更新对应分组的展开状态
            int groupIndex = -1;
            // Maps the toggled group title back to its index in expanded; an unknown title leaves
            // the flags unchanged but still triggers a full rebuild.
            switch (groupTitle) {
                case "品类":
                    groupIndex = 0;
                    break;
                case "品名":
                    groupIndex = 1;
                    break;
                case "材质":
                    groupIndex = 2;
                    break;
                case "规格":
                    groupIndex = 3;
                    break;
                case "钢厂":
                    groupIndex = 4;
                    break;
            }
            if (groupIndex != -1) {
                expanded[groupIndex] = isExpanded;
            }
            // 2. 重新构建展示数据（展开显示全部，收起显示前3个）
            rebuildDisplayList();
        }, (categoryId) -> {
            // 1. 保存选中的品类 ID
            this.categoryId = categoryId;

            // 2. 调用接口获取品名
            mPresenter.loadProductNamesByCategory(categoryId);
        }, (productIds) -> {
            // Product-selection callback; the category callback just above stores categoryId,
            // which the material requests here and in showProductFromCateFilter send along.
            if (!Tools.isEmptyList(productIds)) {
                // 1. 拼接选中的品名 ID
                StringBuilder productIdsStr = new StringBuilder();
                // Selected ids are joined with commas, for example ["7", "9"] becomes "7,9", and
                // sent with the stored categoryId in a single material request.
                for (int i = 0; i < productIds.size(); i++) {
                    productIdsStr.append(productIds.get(i)).append(",");
                }
                // 删除最后一个逗号
                productIdsStr.deleteCharAt(productIdsStr.length() - 1);

                // 2. 调用接口获取材质
                if (mPresenter != null && !justHasCategory) {
                    mPresenter.loadMaterialsByProduct(categoryId, productIdsStr.toString());
                }
            }else {
                // 品名被取消选中，重建品类和品名后重新加载材质
                rebuildCategoryAndProductThen(() -> {
                    // With no product name selected, displayList is cut back to the category and
                    // product-name groups and unfiltered materials are requested unless in
                    // category-only mode. The helper does not refresh the adapter itself.
                    if (mPresenter != null && !justHasCategory) {
                        mPresenter.loadMaterials();
                    }
                });
            }

        });

        // The header holds the service toggle and is added ahead of displayList, which shifts
        // every list item down by one adapter position.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_filter_drawer_header, null);
        serviceTextView = headerView.findViewById(R.id.tv_service);
        // Each click flips serviceSelected and swaps the label between the selected drawable and
        // text colour and the unselected ones that resetFilters also restores.
        headerView.findViewById(R.id.tv_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceSelected = !serviceSelected;
                if(serviceSelected){
                    serviceTextView.setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                    serviceTextView.setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                }else {
                    serviceTextView.setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                    serviceTextView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
            }
        });
        adapter.addHeaderView(headerView);

        recyclerView.setAdapter(adapter);

        // 设置3列网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // 自定义Span大小：大标题占3列，小标签占1列
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header and takes one column. Position p maps to displayList[p
                // - 1], where an item of type "1" spans all three columns and a child takes one.
                // For example, after a full rebuild position 1 is the category header filling a
                // row, and positions 2 to 4 are its first three items side by side.
                if(position == 0){
                    return 1;
                }
                // 大标题（type=1）跨3列，独占一行；小标签（type=2）占1列
                return displayList.get(position - 1).type.equals("1") ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // 加载数据
        loadData(true);
    }
    /**
     * Calls loadCategories on every call that has a presenter. Only on the first such call, for
     * the share-product entry with a preselected category, it also requests materials,
     * specifications and mills.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        if (mPresenter != null) {
            mPresenter.loadCategories();

            if (!initialized && !Tools.isEmptyStr(fromPage) && fromPage.equals("ShareProductFragment")
                    && !Tools.isEmptyStr(category)) {
                mPresenter.loadMaterials();
                mPresenter.loadSpecifications();
                mPresenter.loadFactories();
            }

            // Set even when the branch above did not run, so that branch can only fire on the
            // first load.
            initialized = true;
        }
    }
}
