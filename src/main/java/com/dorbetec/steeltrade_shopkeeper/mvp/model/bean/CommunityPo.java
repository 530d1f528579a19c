/*
 * A community post record whose getItemType sorts the post into one of three layouts by how many
 * content entries carry an image: none, one, or several. The likeCount field is an Integer, while
 * the keep and share counts are Strings. The content, discussList and topicList fields start as
 * empty lists.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 钢贸圈
 */
public class CommunityPo extends BaseItem {
    public String id;
    public String managerUserId;
    public String nickName;
    public String title;
    public String headImg;
    public Long pubDate;
    public String indexTop;
    public String top;
    public String boutique;//1/2
    public String keepStatus;
    public String likeStatus;
    public String keepCount;
    public String shareCount;
    public String readStatus;
    public String shareStatus;
    public Integer likeCount;
    public List<CommunityContentPo> content = new ArrayList<>();
    public List<CommunityDiscussPo> discussList = new ArrayList<>();
    public List<CommunityTopicPo> topicList = new ArrayList<>();

    @Override
    public int getItemType() {
        // The value is 0 for no image, 1 for a single image and 2 for several. It stays 0 when
        // content is empty, or when no entry has a non-empty img.
        int i = 0;//0为无图，1为单图，2为多图
        if (!Tools.isEmptyList(content)) {
            int j = 0;
            for (int k = 0; k < content.size(); k++) {
                // Each entry counts only when Tools.isEmptyStr rejects its img. For example, three
                // entries where two have images give j = 2, so the post gets layout 2.
                if (!Tools.isEmptyStr(content.get(k).img)) {
                    j++;
                }
            }
            if (j != 0) {
                if (j == 1) {
                    i = 1;
                } else {
                    i = 2;
                }
            }
        }
        return i;
    }
}
