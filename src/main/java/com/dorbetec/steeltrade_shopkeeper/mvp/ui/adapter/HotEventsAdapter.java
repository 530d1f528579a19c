/*
 * Binds event cards with a title, subtitle, category tag and a background image that falls back to
 * huodong_bg. A tap logs the hot_events_click analytics event and then routes by URL. Lottery
 * pages open in WebViewActivity, and every other link goes to HotEventsDetailActivity along with
 * its share page and share code.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HotEventsDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WebViewActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 热门活动类
 */
public class HotEventsAdapter extends BaseQuickAdapter<ProductInfoPo, BaseViewHolder> {

    public HotEventsAdapter(int layoutResId, @Nullable List<ProductInfoPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoPo item) {
        helper.setText(R.id.tv_title, item.mainTitle);
        helper.setText(R.id.tv_sub_title, item.subTitle);
        helper.setText(R.id.tv_flag, item.categoryName);
        GlideUtils.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.iv), item.background, R.mipmap.huodong_bg);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MobclickAgent.onEvent(mContext,"hot_events_click", mContext.getString(R.string.hot_events_click));
                // Routing is a substring test on h5Url: any URL containing "steel/lottery" takes
                // the web view path with type 11 and an empty title.
                if (item.h5Url.contains("steel/lottery")) {
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                            .putExtra("type", 11)
                            .putExtra("title","")
                            .putExtra("url",item.h5Url));

                } else {
                    // The share page and share code come from the item; the last argument is
                    // passed as null.
                    HotEventsDetailActivity.start2(mContext, item.h5Url, item.sharePage, item.shareCode,null);
                }
            }
        });
    }
}
