/*
 * Binds the product cards inside a shop row's horizontal list: a picture, a title joined from
 * product, material and specification names, and the share money. Card widths come from the screen
 * width so that three cards share the row. Tapping the card opens the product detail page, and
 * tapping the share area opens the share-earn page for the same product id.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class SelectionMarketRecommendItemAdapter extends BaseQuickAdapter<ProductInfoPo, BaseViewHolder> {
    private BaseBottomDialog dialog;

    public SelectionMarketRecommendItemAdapter(int layoutResId, @Nullable List<ProductInfoPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoPo item) {
        // Card and picture get the same width, a third of what is left after the dimension is
        // taken from Tools.screenWidth; with a screen width of 1080 and the dimension at 270
        // pixels, each is (1080 - 270) / 3 = 270 wide.
        helper.getView(R.id.item0).getLayoutParams().width = (Tools.screenWidth - (int) mContext.getResources().getDimension(R.dimen.dp_90)) / 3;
        ((LinearLayout.LayoutParams) helper.getView(R.id.iv0).getLayoutParams()).width = (Tools.screenWidth - (int) mContext.getResources().getDimension(R.dimen.dp_90)) / 3;
        //显示主营商品图片
        GlideUtils.getInstance().glideLoadWithFragContext(mContext, item.imageUrl, (ImageView) helper.getView(R.id.iv0));
        helper.setText(R.id.tv_title0, item.productName + " " +
                item.materialName + " " + item.specificationsName);
        // An empty share money is shown as 0.
        helper.setText(R.id.tv_price, Tools.isEmptyStr(item.shareMoney) ? "0" : item.shareMoney);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectionMarketProductDetailActivity.startDetail(mContext, item.id);
            }
        });
        // The share area has its own listener, so a tap on it opens the share page instead of the
        // detail page.
        helper.getView(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareEarnActivity.start(mContext, false, item.id, item.shareMoney, 1);
            }
        });
    }
}
