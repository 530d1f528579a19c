/*
 * One body block of a new post, holding text in item, an image URL in img, or both.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import java.io.Serializable;

public class PublishNewPostsPoRequest implements Serializable {

    public String item;//内容
    public String img;//url

    public PublishNewPostsPoRequest() {
    }

    public PublishNewPostsPoRequest(String item, String img) {
        this.item = item;
        this.img = img;
    }

    /**
     * Builds an image-only block; item stays null.
     */
    public PublishNewPostsPoRequest(String img) {
        this.img = img;
    }
}
