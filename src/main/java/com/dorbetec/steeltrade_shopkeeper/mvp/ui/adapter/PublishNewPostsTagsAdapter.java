/*
 * Binds each topic to a row and registers tv_select as a child click, which the caller receives
 * through the adapter's item child click listener.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

/**
 * Topics to tag a new post with: name, introduction and post count; tv_select picks the topic.
 */
public class PublishNewPostsTagsAdapter extends BaseQuickAdapter<TopicPo, BaseViewHolder> {
    public PublishNewPostsTagsAdapter(int layoutResId, @Nullable List<TopicPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicPo item) {
        // Empty fields get fallbacks: no introduction shows an empty line, and no post count shows
        // 0帖子; the title goes through Tools.showTopicTag.
        helper.setText(R.id.tv_title, Tools.showTopicTag(item.topicName))
                .setText(R.id.tv_content, Tools.isEmptyStr(item.introduct) ? "" : item.introduct)
                .setText(R.id.tv_num, (Tools.isEmptyStr(item.postCount) ? "0" : item.postCount) + "帖子")
                .addOnClickListener(R.id.tv_select);
    }
}
