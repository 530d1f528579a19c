/*
 * Binds ProductInfoPo items to product cards and marks one card as selected. convert sizes each
 * card from the screen width, with wider outer margins on the first card, fills image, texts and
 * three badge icons, and shows the iv_bg background only on the card whose id matches currentId.
 * setCurrentId or selectFirst choose the selection; selectFirst also redraws every row so the
 * previous highlight goes away.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.TimeUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

/**
 * 代理成功adapter
 */
public class AgentSuccessAdapter extends BaseQuickAdapter<ProductInfoPo, BaseViewHolder> {

    /**
     * Compared with equals against each item id in convert; setting it to null would make convert
     * throw a NullPointerException.
     */
    private String currentId = "";//已被选中的商品

    public AgentSuccessAdapter(int layoutResId, @Nullable List<ProductInfoPo> data) {
        super(layoutResId, data);
    }

    public void setCurrentId(String id){
        currentId = id;
    }

    public String getCurrentId(){
        return currentId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoPo item) {
        // A position of NO_POSITION (-1) falls into the else branch and gets the layout for later
        // cards.
        int position = helper.getAdapterPosition();
        if (position == 0){//第一位
            // The first card is screenWidth minus dp_20 wide and later ones screenWidth minus
            // dp_30; with a 1080 px screen where dp_20 is 60 px, the first card is 1020 px wide.
            helper.getView(R.id.item).getLayoutParams().width = (int) (Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_20));
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.ll_content).getLayoutParams();
            frameLayoutParams.leftMargin = (int)mContext.getResources().getDimension(R.dimen.dp_12);
            frameLayoutParams.rightMargin = (int)mContext.getResources().getDimension(R.dimen.dp_5);

            FrameLayout.LayoutParams bgLayoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.iv_bg).getLayoutParams();
            bgLayoutParams.leftMargin = (int)mContext.getResources().getDimension(R.dimen.dp_13);
            bgLayoutParams.rightMargin = (int)mContext.getResources().getDimension(R.dimen.dp_6);
        }else{
            helper.getView(R.id.item).getLayoutParams().width = (int) (Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_30));
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.ll_content).getLayoutParams();
            frameLayoutParams.leftMargin = (int)mContext.getResources().getDimension(R.dimen.dp_3);
            frameLayoutParams.rightMargin = (int)mContext.getResources().getDimension(R.dimen.dp_3);

            FrameLayout.LayoutParams bgLayoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.iv_bg).getLayoutParams();
            bgLayoutParams.leftMargin = (int)mContext.getResources().getDimension(R.dimen.dp_4);
            bgLayoutParams.rightMargin = (int)mContext.getResources().getDimension(R.dimen.dp_4);
        }
        //图片
        GlideUtils.getInstance().displayImage(mContext, helper.getView(R.id.head_iv), item.imageUrl,R.mipmap.image_jiazaishibai);

        helper.setText(R.id.tv_title, item.productName + "  " + item.materialName + "  " + item.specificationsName);
        helper.setText(R.id.tv_warehouse, item.storehouseName);
        helper.setText(R.id.tv_company, item.enterpriseName);
        helper.setText(R.id.tv_single_weight, Tools.setTonHalfUp(item.singleWeight) + "吨/件");
        helper.setText(R.id.tv_price, item.unitPrice);
        // A null updateTime leaves the text empty instead of showing only the suffix.
        helper.setText(R.id.tv_time, item.updateTime != null ? TimeUtils.getFriendlytime(item.updateTime) + "更新" :"");
        // These three calls cast mContext, so the adapter needs a BaseNormalActivity context or
        // they throw ClassCastException.
        Tools.setCommission((BaseNormalActivity) mContext, item.sellerReturnFlag, item.sellerReturnManager, helper.getView(R.id.iv_yong));//返佣
        Tools.setSubsidy((BaseNormalActivity) mContext, item.platformSubsidyFlag, item.platformSubsidyReturnMoney, item.platformReturnClick, helper.getView(R.id.iv_bu));//返补贴
        Tools.setReturnToCash((BaseNormalActivity) mContext, item.platformRebatesStatus, item.platformRebatesManager, item.platformRebatesClick, helper.getView(R.id.iv_fan));//返现
        // Both visibilities are set because rows are reused, so a recycled selected view would
        // otherwise stay highlighted.
        if (currentId.equals(item.id)){
            helper.getView(R.id.iv_bg).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_bg).setVisibility(View.GONE);
        }
    }

    /**
     * 默认选中第一个商品
     */
    public void selectFirst(){
        // Needs at least one item; on an empty list get(0) throws IndexOutOfBoundsException.
        // notifyDataSetChanged rebinds every row so the old highlight is cleared.
        currentId = mData.get(0).id;
        notifyDataSetChanged();
    }

}
