/*
 * Shows a selection list that mixes shop header rows (SHOP_ITEM_TYPE, ShoppingCartLv0Entity) with
 * product rows (PRODUCT_ITEM_TYPE, MySelectionProductPo), linked by shopId. Selection lives in the
 * selected flags of the beans in mData. Tapping a shop pushes its state to every product of that
 * shop. Tapping a product recomputes its shop through setShopSelected. Both taps then run
 * updateAllSelectedState, which reports the overall result to OnAllSelectedListener.
 * setAllSelectListener must be called before any checkbox can be tapped, because the listener is
 * invoked without a null check.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MySelectionProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShoppingCartLv0Entity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SellerHomePageActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Description : 我的选品适配器
 */
public class MySelectionProductListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each bean's getItemType must return one of these two values; the constructor binds each
     * value to its layout and convert switches on them.
     */
    public static final int SHOP_ITEM_TYPE = 1;
    /**
     * Product rows are matched to their shop row only by shopId, not by position in the list.
     */
    public static final int PRODUCT_ITEM_TYPE = 2;
    /**
     * 全选接口回调
     */
    public OnAllSelectedListener allSelectListener;

    /**
     * Without these registrations the multi-type base adapter would have no layout to inflate for
     * items of these types.
     */
    public MySelectionProductListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(SHOP_ITEM_TYPE, R.layout.shopping_cart_list_item0);
        addItemType(PRODUCT_ITEM_TYPE, R.layout.shopping_cart_list_item);
    }

    /**
     * 设置接口回调
     */
    public void setAllSelectListener(OnAllSelectedListener listener) {
        // Replaces any earlier listener; only one receives all-selected changes.
        allSelectListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Rows of any other type fall to the default case and are left unbound.
        switch (holder.getItemViewType()) {
            case SHOP_ITEM_TYPE:
                // The first row gets a 0.5dp divider and every later shop header gets an 8dp gap.
                // Both heights are set on every bind, so a recycled holder never keeps the other
                // height.
                if (holder.getLayoutPosition() == 0) {
                    holder.getView(R.id.view).getLayoutParams().height = Tools.dip2px(0.5f, mContext);
                } else {
                    holder.getView(R.id.view).getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_8);
                }
                // This cast relies on SHOP_ITEM_TYPE rows always being ShoppingCartLv0Entity.
                ShoppingCartLv0Entity shopInfo = (ShoppingCartLv0Entity) item;
                holder.setText(R.id.title, shopInfo.enterpriseName);
                ((ImageView) holder.getView(R.id.iv_select)).setImageResource(shopInfo.selected ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuanze);

                // The listener is re-created on each bind, so it always acts on the bean currently
                // shown in this holder.
                holder.getView(R.id.iv_select).setOnClickListener(view -> {
                    //店铺选择反选
                    shopInfo.selected = !shopInfo.selected;
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(shopInfo.selected ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuanze);
                    //更新商品选择状态
                    for (MultiItemEntity shopCartInfoPo : mData) {
                        // Only product rows with the same shopId are changed; other shops keep
                        // their state.
                        if (shopCartInfoPo.getItemType() == PRODUCT_ITEM_TYPE) {
                            MySelectionProductPo shopCartPo = (MySelectionProductPo) shopCartInfoPo;
                            if (shopCartPo.shopId.equals(shopInfo.shopId)) {
                                shopCartPo.selected = shopInfo.selected;
                            }
                        }
                    }
                    // A full refresh is needed because the changed product rows can sit anywhere
                    // in the list, not just next to this header.
                    notifyDataSetChanged();
                    //更新全选状态
                    updateAllSelectedState();
                });
                // This opens the seller home page for this shop's shopId.
                holder.getView(R.id.iv_go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SellerHomePageActivity.start(mContext, shopInfo.shopId);
                    }
                });
                break;
            case PRODUCT_ITEM_TYPE:

                // This cast relies on PRODUCT_ITEM_TYPE rows always being MySelectionProductPo.
                MySelectionProductPo productInfo = (MySelectionProductPo) item;

                // The title joins product, material, specification and factory names with two
                // spaces between each.
                holder.setText(R.id.tv_title, productInfo.productName + "  "
                        + productInfo.materialName + "  "
                        + productInfo.specificationsName + "  "
                        + productInfo.factoryName);
                holder.setText(R.id.tv_warehouse, productInfo.storehouseName);
                // The single weight passes through Tools.setTonHalfUp before the per-piece ton
                // suffix is added.
                holder.setText(R.id.tv_single_weight, Tools.setTonHalfUp(productInfo.singleWeight) + "吨/件");
                holder.setText(R.id.tv_num, productInfo.productStock + "件");
                //设置价格
                holder.setText(R.id.tv_price, productInfo.unitPrice);

                ((ImageView) holder.getView(R.id.iv_select)).setImageResource(productInfo.selected ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuanze);

                // The long-click and click on the whole item are routed through the adapter's
                // child-view listeners, so the host screen handles them rather than this class.
                holder.addOnLongClickListener(R.id.item_product);
                holder.addOnClickListener(R.id.item_product);
                // An empty shareMoney shows as "0" instead of blank text.
                holder.setText(R.id.tv_share_yong, !Tools.isEmptyStr(productInfo.shareMoney) ? productInfo.shareMoney : "0");
                //设置各个标签的显示隐藏
                Tools.setCommission((BaseNormalActivity) mContext, productInfo.sellerReturnFlag, productInfo.sellerReturnManager, (TextView) holder.getView(R.id.iv_yong));
                Tools.setSubsidy((BaseNormalActivity) mContext, productInfo.platformSubsidyFlag, productInfo.platformSubsidyReturnMoney, productInfo.platformReturnClick, (TextView) holder.getView(R.id.iv_bu));
                Tools.setReturnToCash((BaseNormalActivity) mContext, productInfo.platformRebatesStatus, productInfo.platformRebatesManager, productInfo.platformRebatesClick, (TextView) holder.getView(R.id.iv_fan));
                holder.setText(R.id.iv_labels, productInfo.label);
                // The label view is removed when there is no label text, so an empty tag never
                // shows.
                holder.getView(R.id.iv_labels).setVisibility(Tools.isEmptyStr(productInfo.label) ? View.GONE : View.VISIBLE);
                // A product counts as available only when status is "2" and productStock is not
                // "0". For example, status "2" with stock "5" is available, while status "2" with
                // stock "0" or status "1" uses the greyed branch. Both branches set every color
                // and background, so a recycled holder never keeps the other state's look.
                if (productInfo.status.equals("2") && !productInfo.productStock.equals("0")) {
                    // The iv_none overlay is hidden for available products and shown in the other
                    // branch.
                    holder.getView(R.id.iv_none).setVisibility(View.GONE);
                    //启用状态
                    holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_333333));
                    holder.setTextColor(R.id.tv_warehouse, mContext.getResources().getColor(R.color.color_666666));
                    holder.setTextColor(R.id.tv_single_weight, mContext.getResources().getColor(R.color.color_666666));
                    holder.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.color_666666));
                    holder.setTextColor(R.id.tv_unit, mContext.getResources().getColor(R.color.color_666666));
                    holder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_666666));
                    holder.setTextColor(R.id.tv_price_unit, mContext.getResources().getColor(R.color.color_666666));
                    //分享金额字体颜色
                    ((TextView) holder.getView(R.id.tv_fenxiagn)).setTextColor(mContext.getResources().getColor(R.color.color_fddddd));
                    ((TextView) holder.getView(R.id.tv_share_yong)).setTextColor(mContext.getResources().getColor(R.color.white));
                    ((TextView) holder.getView(R.id.tv_fenxiang_unit)).setTextColor(mContext.getResources().getColor(R.color.color_fddddd));
                    //设置有库存时佣、补、返、商城的颜色
                    holder.setTextColor(R.id.iv_yong, mContext.getResources().getColor(R.color.color_e05454));
                    holder.setTextColor(R.id.iv_bu, mContext.getResources().getColor(R.color.color_e08d54));
                    holder.setTextColor(R.id.iv_fan, mContext.getResources().getColor(R.color.color_569ae5));
                    holder.setTextColor(R.id.iv_labels, mContext.getResources().getColor(R.color.color_b8a663));
                    holder.setTextColor(R.id.iv_shangcheng, mContext.getResources().getColor(R.color.color_b8a663));
                    holder.setBackgroundRes(R.id.iv_yong, R.drawable.shape_fad2cf_f8bec1_2);
                    holder.setBackgroundRes(R.id.iv_bu, R.drawable.shape_faecc8_f9d5ba_2);
                    holder.setBackgroundRes(R.id.iv_fan, R.drawable.shape_afe8fb_bcd4fb_2);
                    holder.setBackgroundRes(R.id.iv_labels, R.drawable.shape_f5f0e1_e5dec6_2);
                    holder.setBackgroundRes(R.id.iv_shangcheng, R.drawable.shape_f5f0e1_e5dec6_2);
                    //分享按钮背景
                    holder.setBackgroundRes(R.id.ll_share, R.drawable.wujiao_fenxiang);
                    //控制分享按钮可用状态
                    holder.getView(R.id.fl_item_share).setEnabled(true);
                    holder.getView(R.id.fl_item_share).setClickable(true);

                } else {
                    holder.getView(R.id.iv_none).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_999999));
                    holder.setTextColor(R.id.tv_warehouse, mContext.getResources().getColor(R.color.color_999999));
                    holder.setTextColor(R.id.tv_single_weight, mContext.getResources().getColor(R.color.color_999999));
                    holder.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.color_999999));
                    holder.setTextColor(R.id.tv_unit, mContext.getResources().getColor(R.color.color_999999));
                    holder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_999999));
                    holder.setTextColor(R.id.tv_price_unit, mContext.getResources().getColor(R.color.color_999999));
                    //分享金额字体颜色
                    ((TextView) holder.getView(R.id.tv_fenxiagn)).setTextColor(mContext.getResources().getColor(R.color.white));
                    ((TextView) holder.getView(R.id.tv_share_yong)).setTextColor(mContext.getResources().getColor(R.color.white));
                    ((TextView) holder.getView(R.id.tv_fenxiang_unit)).setTextColor(mContext.getResources().getColor(R.color.white));
                    //设置无库存时佣、补、返、商城的颜色
                    holder.setTextColor(R.id.iv_yong, mContext.getResources().getColor(R.color.white));
                    holder.setTextColor(R.id.iv_bu, mContext.getResources().getColor(R.color.white));
                    holder.setTextColor(R.id.iv_fan, mContext.getResources().getColor(R.color.white));
                    holder.setTextColor(R.id.iv_labels, mContext.getResources().getColor(R.color.white));
                    holder.setTextColor(R.id.iv_shangcheng, mContext.getResources().getColor(R.color.white));
                    holder.setBackgroundRes(R.id.iv_yong, R.drawable.shape_cccccc_solid_2);
                    holder.setBackgroundRes(R.id.iv_bu, R.drawable.shape_cccccc_solid_2);
                    holder.setBackgroundRes(R.id.iv_fan, R.drawable.shape_cccccc_solid_2);
                    holder.setBackgroundRes(R.id.iv_labels, R.drawable.shape_cccccc_solid_2);
                    holder.setBackgroundRes(R.id.iv_shangcheng, R.drawable.shape_cccccc_solid_2);
                    //分享按钮背景
                    holder.setBackgroundRes(R.id.ll_share, R.drawable.wujiao_fenxiang_hui);
                    //控制分享按钮可用状态
                    holder.getView(R.id.fl_item_share).setEnabled(false);
                    holder.getView(R.id.fl_item_share).setClickable(false);
                }
                // Unlike the shop toggle, this does not refresh the list itself; setShopSelected
                // ends with notifyDataSetChanged.
                holder.getView(R.id.iv_select).setOnClickListener(view -> {
                    //选择框取反
                    productInfo.selected = !productInfo.selected;
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(productInfo.selected ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuanze);
                    // 联动店铺选择
                    setShopSelected(productInfo.selected, productInfo.shopId);
                    //更新全选状态
                    updateAllSelectedState();
                });
                // Logs an analytics event, then opens the share screen with this product's id and
                // share amount.
                holder.getView(R.id.fl_item_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(mContext, "share_under_selection_list", mContext.getString(R.string.share_under_selection_list));
                        ShareEarnActivity.start(mContext, false, productInfo.id, productInfo.shareMoney, 0);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 联动店铺
     */
    private void setShopSelected(boolean s, String shopId) {
        // The shop becomes selected only if the product was just selected and every product with
        // the same shopId is now selected; a deselected product always clears its shop. For
        // example, with products p1 (selected) and p2 (not) in shop A, selecting p2 marks A
        // selected, and deselecting either one clears A.
        boolean selected = true;
        if (s) {
            for (MultiItemEntity shopCartInfoPo : mData) {
                if (shopCartInfoPo.getItemType() == PRODUCT_ITEM_TYPE) {
                    MySelectionProductPo shopCartPo = (MySelectionProductPo) shopCartInfoPo;
                    // Once one unselected product has been found, the rest of the scan is skipped
                    // because the result cannot change back.
                    if (!selected)
                        continue;
                    if (shopCartPo.shopId.equals(shopId) && shopCartPo.selected == false) {
                        selected = false;
                    }
                }
            }
        } else {
            selected = false;
        }
        //更新店铺选择状态
        for (MultiItemEntity shopCartInfoPo : mData) {
            // Every shop row with this shopId gets the result, even if the same shop appears more
            // than once.
            if (shopCartInfoPo.getItemType() == SHOP_ITEM_TYPE) {
                ShoppingCartLv0Entity shopCartPo = (ShoppingCartLv0Entity) shopCartInfoPo;
                if (shopCartPo.shopId.equals(shopId)) {
                    shopCartPo.selected = selected;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 更新全选选择状态
     */
    private void updateAllSelectedState() {
        // Rows are checked in list order, and the first unselected shop or product reports false
        // and stops the scan. The listener gets true only if no row is unselected, which includes
        // an empty list.
        for (MultiItemEntity shopCartInfoPo : mData) {
            if (shopCartInfoPo.getItemType() == SHOP_ITEM_TYPE) {
                ShoppingCartLv0Entity shopCartPo = (ShoppingCartLv0Entity) shopCartInfoPo;
                if (!shopCartPo.selected) {
                    allSelectListener.onAllSelectedChanged(false);
                    return;
                }
                continue;
            }
            if (shopCartInfoPo.getItemType() == PRODUCT_ITEM_TYPE) {
                MySelectionProductPo shopCartPo = (MySelectionProductPo) shopCartInfoPo;
                if (!shopCartPo.selected) {
                    allSelectListener.onAllSelectedChanged(false);
                    return;
                }
                continue;
            }
        }
        allSelectListener.onAllSelectedChanged(true);
    }

    /**
     * 全局全选联动回调
     */
    public interface OnAllSelectedListener {
        /**
         * selectAll is true only when every shop and product row in the list is selected.
         */
        void onAllSelectedChanged(boolean selectAll);
    }
}
