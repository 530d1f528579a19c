/*
 * Payload for publishing a post: a title, topic fields and the body as a list of blocks.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishNewPostsRequest implements Serializable {

    public String title;//标题
    public String topics;//话题
    public String topIds;//话题	封装 请求传参
    /**
     * Starts empty, and ArrayList keeps blocks in the order they are added.
     */
    public List<PublishNewPostsPoRequest> content=new ArrayList<>();
}
