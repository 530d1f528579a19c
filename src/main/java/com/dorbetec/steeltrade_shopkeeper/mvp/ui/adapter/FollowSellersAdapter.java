/*
 * Lists followed shops with logo, name, collection count, monthly sales, main category and three
 * promotion tags, plus a multi-select mode. The selection pattern is the same as for followed
 * products: selectedList is filled or emptied by selectAll, toggled by checkbox taps and handed
 * out by getSelectedSellers. After each tap the listener learns whether every row is selected. A
 * tap on the row itself opens the shop's home page by shopId.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SellerHomePageActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class FollowSellersAdapter extends BaseQuickAdapter<ShopInfoPo, BaseViewHolder> {

    /**
     * Only read in convert. setSelectMode does not rebind, so the layout change shows on the next
     * bind.
     */
    private boolean selectMode = false;
    private FollowSellersSelectListener selectListener;
    /**
     * Returned as-is by getSelectedSellers, so the caller and the adapter share one list.
     * Membership relies on ShopInfoPo's equals.
     */
    private List<ShopInfoPo> selectedList = new ArrayList<>();

    public interface FollowSellersSelectListener {
        void onSelectChanged(boolean isAllSelect);
    }

    public FollowSellersAdapter(int layoutResId, @Nullable List<ShopInfoPo> data, FollowSellersSelectListener selectListener) {
        super(layoutResId, data);
        this.selectListener = selectListener;
    }

    /**
     * Clears before adding so repeated calls cannot duplicate entries. The listener is not called;
     * only checkbox taps report to it.
     */
    public void selectAll(boolean select){
        if (select){
            selectedList.clear();
            selectedList.addAll(getData());
        }else {
            selectedList.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode){
        this.selectMode = selectMode;
    }

    public List<ShopInfoPo> getSelectedSellers(){
        return selectedList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoPo item) {
        if (selectMode){
            // In select mode the row is narrowed by the R.dimen.dp_33 dimension, and the int cast
            // drops any fractional pixel. Outside select mode it takes the full screen width.
            helper.getView(R.id.item).getLayoutParams().width = Tools.screenWidth - (int)mContext.getResources().getDimension(R.dimen.dp_33);
            helper.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.item).getLayoutParams().width = Tools.screenWidth;
            helper.getView(R.id.iv_selected).setVisibility(View.GONE);
        }
        GlideUtils.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.head_iv), item.shopLogo, R.mipmap.tongyong_touxiang);
        helper.setText(R.id.tv_title, item.enterpriseName);
        helper.setText(R.id.tv_collection, Tools.setCollectPerson(item.collectionCount));
        helper.setText(R.id.tv_sale, Tools.setTonMust(item.monthlySales));
        // An empty or null main category still shows the "主营：" label with nothing after it.
        helper.setText(R.id.tv_zhuying, "主营：" + (Tools.isEmptyStr(item.mainCategory) ? "" : item.mainCategory));

        ((ImageView) helper.getView(R.id.iv_selected)).setImageResource(selectedList.contains(item) ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuan);

        // Each tag helper receives mContext cast to BaseNormalActivity, so the adapter must be
        // created with such an activity or binding throws ClassCastException.
        Tools.setCommission((BaseNormalActivity)mContext,item.sellerReturnFlag,item.sellerReturnManager,(TextView)helper.getView(R.id.iv_yong));
        Tools.setSubsidy((BaseNormalActivity)mContext, item.platformSubsidyFlag, item.platformSubsidyReturnMoney, item.platformReturnClick, (TextView) helper.getView(R.id.iv_bu));
        Tools.setReturnToCash((BaseNormalActivity)mContext,item.platformRebatesStatus,item.platformRebatesManager,item.platformRebatesClick,(TextView)helper.getView(R.id.iv_fan));

        // Toggles membership and this row's icon only, then reports all-selected when the counts
        // match. For example, 3 of 3 reports true, and 2 of 3 reports false.
        helper.getView(R.id.iv_selected).setOnClickListener(v -> {
            if (selectedList.contains(item)){
                ((ImageView)v).setImageResource(R.mipmap.icon_weixuan);
                selectedList.remove(item);
            }else{
                ((ImageView)v).setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
                selectedList.add(item);
            }
            if (selectedList.size() == getData().size()){
                selectListener.onSelectChanged(true);
            }else{
                selectListener.onSelectChanged(false);
            }
        });
        // The whole row opens the shop page. The checkbox has its own listener above, so it
        // handles its own taps.
        helper.itemView.setOnClickListener(v-> SellerHomePageActivity.start(mContext, item.shopId));
    }
}
