/*
 * Renders one product-detail comment per row: an avatar, a masked commenter name, a date, the
 * comment's content strings placed in an AutoContainerView, and a good, neutral or bad rating
 * label with its icon. The rating code is first mapped to an index from 0 to 2, and a second
 * switch uses that index to choose the text and icon.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.AutoContainerView;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

/**
 * @ClassName SteelMarketProductDetailCommentAdapter
 * @Description 钢市有货详情详情评价列表
 */
public class SteelMarketProductDetailCommentAdapter extends BaseQuickAdapter<CommentListPo, BaseViewHolder> {
    public SteelMarketProductDetailCommentAdapter(int layoutResId, @Nullable List<CommentListPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentListPo item) {
        // The avatar is loaded from item.logo into the iv view through GlideUtils, using the
        // adapter's context.
        GlideUtils.getInstance().glideLoadWithActContext(mContext, item.logo, (ImageView) helper.getView(R.id.iv));
        //评论人只显示名字第一个字，其余用星号隐藏
        String optUserName = Tools.isEmptyStr(item.optUserName) ? "" : item.optUserName.substring(0, 1) + "***";
        // An empty name shows as blank. For example, "abc" is shown as "a***".
        helper.setText(R.id.tv_name, optUserName);
        // createTime is passed to Tools.millis2Date for display.
        helper.setText(R.id.tv_time, Tools.millis2Date(item.createTime));
        //添加评论内容
        fillImages((AutoContainerView) helper.getView(R.id.auto_container_view), item.contentList);
        //评语：（1：好评，2：中评，3：差评
        int type = -1;
        // A switch on a String throws NullPointerException when item.type is null. Codes other
        // than "1", "2" and "3" leave type at -1.
        switch (item.type) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
            default:
        }
        // When type is -1, neither case runs, so the row keeps the rating text and icon from
        // whatever comment it showed before.
        switch (type) {
            case 0:
                helper.setText(R.id.tv_commment_type, "好评");
                helper.setImageResource(R.id.iv_comment_type, R.mipmap.pingjia_haoping);
                break;
            case 1:
                helper.setText(R.id.tv_commment_type, "中评");
                helper.setImageResource(R.id.iv_comment_type, R.mipmap.pingjia_zhongping);
                break;
            case 2:
                helper.setText(R.id.tv_commment_type, "差评");
                helper.setImageResource(R.id.iv_comment_type, R.mipmap.pingjia_chaping);
                break;
            default:
        }

    }

    /**
     * 添加评论内容
     *
     * @param containerView
     * @param contentList
     */
    private void fillImages(AutoContainerView containerView, List<String> contentList) {
        // Cleared before the empty check, so a recycled row keeps no earlier comment's content.
        containerView.removeAllViews();
        // Returns with the container left empty when there is no content.
        if (Tools.isEmptyList(contentList)) return;
        // Passes the row layout, its text view id and the content strings to
        // AutoContainerView.addViews, with null as the last argument.
        containerView.addViews(mContext, R.layout.steel_market_product_detail_comment_list_auto_item, R.id.tv_auto, contentList, null);
    }
}
