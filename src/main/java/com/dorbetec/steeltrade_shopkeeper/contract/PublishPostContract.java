/*
 * Publishes a post: the model sends a PublishNewPostsRequest and emits an untyped BaseResponse,
 * and the view's onPublished receives an istop flag and a postId string.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PublishNewPostsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PublishPostContract {

    interface PublishPostView extends IView {
        void onPublished(boolean istop, String postId);
    }

    interface PublishPostModel extends IModel {
        Observable<BaseResponse> publish(PublishNewPostsRequest request);
    }
}
