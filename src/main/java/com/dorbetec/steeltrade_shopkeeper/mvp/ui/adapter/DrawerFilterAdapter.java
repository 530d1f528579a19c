/*
 * Renders one group of side-drawer filter chips, where filterType decides which bean type every
 * item is cast to and which selection list each chip reads and writes. Selections are kept as
 * public string lists. Each tap updates a list and rebinds all rows through notifyDataSetChanged,
 * so the highlight colours follow the lists. Taps in the category and product groups are also
 * reported to a listener. Category works as a single choice, while the other groups toggle freely.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FactoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.Material;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpecificationsPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：侧滑筛选Adapter
 */
public class DrawerFilterAdapter extends BaseQuickAdapter<BaseItem, BaseViewHolder> {

    /**
     * Read by convert for every row. A value outside 1 to 5 matches no case, so those rows get no
     * text, no styling and no click handler.
     */
    private int filterType; //1品类  2品名  3规格  4材质  5钢厂
    /**
     * Selected category names. A tap leaves only the tapped name in this list.
     */
    public List<String> categoryNames = new ArrayList<>();
    /**
     * Selected product ids, with their names kept in productNames below. The two lists are toggled
     * separately, each by its own contains check, and productNameIds is the list handed to
     * productListener.
     */
    public List<String> productNameIds = new ArrayList<>();
    public List<String> productNames = new ArrayList<>();
    /**
     * Specification, material and factory selections are matched by display name, so two items
     * sharing a name highlight and toggle together.
     */
    public List<String> specificationsNames = new ArrayList<>();
    public List<String> materialNames = new ArrayList<>();
    public List<String> factoryNames = new ArrayList<>();
    /**
     * Each constructor sets at most one of these. The category and product branches call their
     * listener with no null check, so those groups need the matching constructor.
     */
    private ProductSelectListener productListener;
    private CategorySelectListener categoryListener;

    /**
     * Sets no listener, so it suits only filterType 3 to 5.
     */
    public DrawerFilterAdapter(int layoutResId, @Nullable List<BaseItem> data, int filterType) {
        super(layoutResId, data);
        this.filterType = filterType;
    }

    /**
     * Empties every selection list but does not call notifyDataSetChanged. Callers must refresh
     * the rows themselves before chips lose their highlight.
     */
    public void clearSelections() {
        categoryNames.clear();
        productNameIds.clear();
        specificationsNames.clear();
        materialNames.clear();
        factoryNames.clear();
        productNames.clear();
    }

    /**
     * For the product group (filterType 2), whose taps call productListener.
     */
    public DrawerFilterAdapter(int layoutResId, @Nullable List<BaseItem> data, int filterType, ProductSelectListener productListener) {
        super(layoutResId, data);
        this.filterType = filterType;
        this.productListener = productListener;
    }

    /**
     * For the category group (filterType 1), whose taps call categoryListener.
     */
    public DrawerFilterAdapter(int layoutResId, @Nullable List<BaseItem> data, int filterType, CategorySelectListener categoryListener) {
        super(layoutResId, data);
        this.filterType = filterType;
        this.categoryListener = categoryListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseItem item) {
        // Every case follows one pattern. It casts the item, sets its label, and picks the b8a663
        // or plain background and text colour by whether the selection list contains the key. It
        // then attaches a click handler that updates the list and rebinds every row.
        switch (filterType) {
            case 1:
                // The cast must match filterType; an item of another bean type throws
                // ClassCastException at bind time.
                CategoryPo categoryPo = (CategoryPo) item;
                holder.setText(R.id.tv, categoryPo.categoryName);
                if (categoryNames.contains(categoryPo.categoryName)) {
                    holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                    ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                } else {
                    holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                    ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
                holder.getView(R.id.tv).setOnClickListener(v -> {
                    // Tapping an already selected category keeps it selected, while tapping
                    // another one replaces it. For example, ["A"] becomes ["B"] after a tap on B,
                    // and stays ["B"] after a second tap on B.
                    if (!categoryNames.contains(categoryPo.categoryName)) {
                        categoryNames.clear();
                        categoryNames.add(categoryPo.categoryName);
                    }
                    // The whole list is rebound so the chip that was highlighted before turns
                    // plain.
                    notifyDataSetChanged();
                    // Fires on every tap, including a repeat tap, and sends the category id rather
                    // than the name stored in categoryNames.
                    categoryListener.onSelect(categoryPo.categoryId);
                });
                break;
            case 2:
                ProductPo productPo = (ProductPo) item;
                holder.setText(R.id.tv, productPo.productName);
                // Products are matched by id, while every other group matches by name.
                if (productNameIds.contains(productPo.productNameId)) {
                    holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                    ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                } else {
                    holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                    ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
                holder.getView(R.id.tv).setOnClickListener(v -> {
                    // For example, with ids ["7"], a tap on the chip with id "7" removes it and
                    // the next tap adds it back. productNames is toggled the same way on its own.
                    if (productNameIds.contains(productPo.productNameId)) {
                        productNameIds.remove(productPo.productNameId);
                    } else {
                        productNameIds.add(productPo.productNameId);
                    }
                    if (productNames.contains(productPo.productName)) {
                        productNames.remove(productPo.productName);
                    } else {
                        productNames.add(productPo.productName);
                    }
                    notifyDataSetChanged();
                    // Passes the live productNameIds list itself, so later taps change the
                    // contents the listener received.
                    productListener.onSelect(productNameIds);
                });
                break;
            case 3:
                SpecificationsPo specificationsPo = (SpecificationsPo) item;
                holder.setText(R.id.tv, specificationsPo.specificationsName);
                if (specificationsNames.contains(specificationsPo.specificationsName)) {
                    holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                    ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                } else {
                    holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                    ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
                // Plain multi-select toggle with no callback; the result is kept only in
                // specificationsNames.
                holder.getView(R.id.tv).setOnClickListener(v -> {
                    if (specificationsNames.contains(specificationsPo.specificationsName)) {
                        specificationsNames.remove(specificationsPo.specificationsName);
                    } else {
                        specificationsNames.add(specificationsPo.specificationsName);
                    }
                    notifyDataSetChanged();
                });
                break;
            case 4:
                Material materialPo = (Material) item;
                holder.setText(R.id.tv, materialPo.materialName);
                if (materialNames.contains(materialPo.materialName)) {
                    holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                    ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                } else {
                    holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                    ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
                // Same toggle as specifications, kept only in materialNames.
                holder.getView(R.id.tv).setOnClickListener(v -> {
                    if (materialNames.contains(materialPo.materialName)) {
                        materialNames.remove(materialPo.materialName);
                    } else {
                        materialNames.add(materialPo.materialName);
                    }
                    notifyDataSetChanged();
                });
                break;
            case 5:
                FactoryPo factoryPo = (FactoryPo) item;
                holder.setText(R.id.tv, factoryPo.factoryName);
                if (factoryNames.contains(factoryPo.factoryName)) {
                    holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                    ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                } else {
                    holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                    ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
                // Same toggle again, kept only in factoryNames.
                holder.getView(R.id.tv).setOnClickListener(v -> {
                    if (factoryNames.contains(factoryPo.factoryName)) {
                        factoryNames.remove(factoryPo.factoryName);
                    } else {
                        factoryNames.add(factoryPo.factoryName);
                    }
                    notifyDataSetChanged();
                });
                break;
        }
    }

    /**
     * Receives the current product id selection after each product tap.
     */
    public interface ProductSelectListener {
        void onSelect(List<String> productIds);
    }

    /**
     * Receives the id of the category just tapped.
     */
    public interface CategorySelectListener {
        void onSelect(String categoryId);
    }
}
