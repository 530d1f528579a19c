/*
 * Drives one drawer list that mixes group headers and filter chips, where each FilterDrawerListPo
 * carries its own view type and a title naming its group. Headers show an expand or collapse
 * toggle whose open state is stored on the bean and reported to GroupToggleListener. Chip rows use
 * the title to choose which field to show and which public selection list to read and change.
 * After a chip tap the whole list is rebound so highlights match the lists, and category and
 * product taps are also reported. Category works as a single choice, while the other groups
 * toggle.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FilterDrawerListPo;

import java.util.ArrayList;
import java.util.List;

public class FilterDrawerAdapter extends BaseMultiItemQuickAdapter<FilterDrawerListPo, BaseViewHolder> {

    /**
     * Items must report one of these as their item type so BaseMultiItemQuickAdapter picks the
     * layout registered in the constructor.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * Category holds only the last tapped name, products are tracked by id and name in separate
     * lists, and the other groups by display name.
     */
    public List<String> categoryNames = new ArrayList<>();
    public List<String> productNameIds = new ArrayList<>();
    public List<String> productNames = new ArrayList<>();
    public List<String> specificationsNames = new ArrayList<>();
    public List<String> materialNames = new ArrayList<>();
    public List<String> factoryNames = new ArrayList<>();
    /**
     * All three listeners are called with no null check, so each must be supplied before any
     * header, category or product tap.
     */
    private GroupToggleListener toggleListener;
    private ProductListListener productListener;
    private CategoryListener categoryListener;


    public FilterDrawerAdapter(List<FilterDrawerListPo> data, GroupToggleListener listener, CategoryListener categoryListener, ProductListListener productListener) {
        super(data);
        this.toggleListener = listener;
        this.categoryListener = categoryListener;
        this.productListener = productListener;
        // An item whose type is neither constant has no registered layout.
        addItemType(TYPE_HEADER, R.layout.fragment_filter_drawer_item0);
        addItemType(TYPE_ITEM, R.layout.drawer_filter_list_item);
    }
    /**
     * Unlike DrawerFilterAdapter.clearSelections, this refreshes the rows itself, so every chip
     * loses its highlight at once.
     */
    public void clearSelections() {
        categoryNames.clear();
        productNameIds.clear();
        specificationsNames.clear();
        materialNames.clear();
        factoryNames.clear();
        productNames.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, FilterDrawerListPo item) {
        // Branches on the holder's view type, which comes from the item's type, not from its
        // title.
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                holder.setText(R.id.tv_title, item.title);
                // On bind, the label and arrow are taken from the stored isOpen flag, so a
                // recycled header shows its group's state.
                holder.setText(R.id.tv_pinlei, item.isOpen ? "收起" : "更多");
                holder.setImageResource(R.id.iv_pinlei, item.isOpen ? R.mipmap.shaixuan_shouqi : R.mipmap.shaixuan_xiala_filter);
                holder.getView(R.id.ll_pinlei).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips isOpen on the bean itself so the state survives rebinding, and gives
                        // the label and arrow the new state's look. It then passes the group title
                        // and the new value to toggleListener.
                        if (item.isOpen) {
                            holder.setText(R.id.tv_pinlei, "更多");
                            holder.setImageResource(R.id.iv_pinlei, R.mipmap.shaixuan_xiala_filter);
                            item.isOpen = false;
                        } else {
                            holder.setText(R.id.tv_pinlei, "收起");
                            holder.setImageResource(R.id.iv_pinlei, R.mipmap.shaixuan_shouqi);
                            item.isOpen = true;
                        }
                        toggleListener.onToggle(item.title, item.isOpen);
                    }
                });
                break;
            case TYPE_ITEM:
                // Chip rows rely on the title matching one of the five group names exactly. Any
                // other title leaves the chip unstyled, and a tap on it does nothing except
                // refresh. A null title throws NullPointerException in the string switch.
                switch (item.title) {
                    case "品类":
                        holder.setText(R.id.tv, item.categoryName);
                        // Every group uses the same two looks: the b8a663 border and text when
                        // selected, and the eaeaea background with 666666 text otherwise. Only the
                        // key and the list differ.
                        if (categoryNames.contains(item.categoryName)) {
                            holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                            ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                        } else {
                            holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                            ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        }
                        break;
                    case "品名":
                        holder.setText(R.id.tv, item.productName);
                        // Product chips show productName but are matched on productNameId.
                        if (productNameIds.contains(item.productNameId)) {
                            holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                            ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                        } else {
                            holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                            ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        }
                        break;
                    case "规格":
                        holder.setText(R.id.tv, item.specificationsName);
                        if (specificationsNames.contains(item.specificationsName)) {
                            holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                            ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                        } else {
                            holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                            ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        }
                        break;
                    case "材质":
                        holder.setText(R.id.tv, item.materialName);
                        if (materialNames.contains(item.materialName)) {
                            holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                            ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                        } else {
                            holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                            ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        }
                        break;
                    case "钢厂":
                        holder.setText(R.id.tv, item.factoryName);
                        if (factoryNames.contains(item.factoryName)) {
                            holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
                            ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_b8a663));
                        } else {
                            holder.getView(R.id.tv).setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
                            ((TextView) holder.getView(R.id.tv)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        }
                        break;
                }
                // Attached after styling on every bind, so the handler captures this row's item.
                // The tap updates the list for the item's group and then rebinds every row.
                holder.getView(R.id.tv).setOnClickListener(v -> {
                    switch (item.title) {
                        case "品类":
                            // Tapping the selected category again keeps it, and tapping another
                            // replaces it; for example, ["A"] becomes ["B"]. The listener gets the
                            // category id either way.
                            if (!categoryNames.contains(item.categoryName)) {
                                categoryNames.clear();
                                categoryNames.add(item.categoryName);
                            }
                            categoryListener.onSelect(item.categoryId);
                            break;
                        case "品名":
                            // The id and name lists each toggle by their own contains check. With
                            // ids ["3"] and names ["P3"], tapping that chip empties both lists.
                            if (productNameIds.contains(item.productNameId)) {
                                productNameIds.remove(item.productNameId);
                            } else {
                                productNameIds.add(item.productNameId);
                            }
                            if (productNames.contains(item.productName)) {
                                productNames.remove(item.productName);
                            } else {
                                productNames.add(item.productName);
                            }
                            // Hands over the live productNameIds list itself, not a snapshot.
                            productListener.onSelect(productNameIds);
                            break;
                        case "规格":
                            if (specificationsNames.contains(item.specificationsName)) {
                                specificationsNames.remove(item.specificationsName);
                            } else {
                                specificationsNames.add(item.specificationsName);
                            }
                            break;
                        case "材质":
                            if (materialNames.contains(item.materialName)) {
                                materialNames.remove(item.materialName);
                            } else {
                                materialNames.add(item.materialName);
                            }
                            break;
                        case "钢厂":
                            if (factoryNames.contains(item.factoryName)) {
                                factoryNames.remove(item.factoryName);
                            } else {
                                factoryNames.add(item.factoryName);
                            }
                            break;
                    }
                    // Comes after the listener calls, so listeners see the updated lists before
                    // the chips are redrawn.
                    notifyDataSetChanged();
                });
                break;
        }
    }

    /**
     * Receives the header title and its new open state after each header tap.
     */
    public interface GroupToggleListener {
        void onToggle(String title, boolean isOpen);
    }

    /**
     * Receives the current product id list after each product chip tap.
     */
    public interface ProductListListener {
        void onSelect(List<String> productIds);
    }

    /**
     * Receives the id of the category chip just tapped, even when it was already selected.
     */
    public interface CategoryListener {
        void onSelect(String categoryId);
    }
}
