/*
 * Covers a post detail screen. The model loads a post, collects, praises, shares and comments on
 * it, replies to comments and reads certification status, and the view has one callback per
 * action. Only postInfo, commentPost and certificationStatus return a typed payload; the rest
 * return a plain BaseResponse.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentPostBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PostInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @描述 帖子
 */
public interface PostContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseNormalView {
        void showPostInfo(PostInfoBean data);

        void showCommentPosted(CommentPostBean data);

        void showCollectionResult(String msg);

        void showPraiseResult(String msg);

        void showShareResult(String msg);

        void onReplyCommentDone();

        void showCertificationStatus(ShopInfoPo shopInfoPo);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<PostInfoBean>> postInfo(String postId);

        Observable<BaseResponse> collectionPost(String postId);

        Observable<BaseResponse<CommentPostBean>> commentPost(String postId, String commentContent);

        Observable<BaseResponse> praisePost(String postId);

        Observable<BaseResponse> sharePost(String postId);

        /**
         * replyTo and replyType are plain strings with no values fixed here, and postId is sent
         * along with commentId.
         */
        Observable<BaseResponse> replyComment(String commentId, String replyTo, String replyContent, String replyType, String postId);

        /**
         * Same certification status call as BankCardContract.Model, returning ShopInfoPo for
         * showCertificationStatus.
         */
        Observable<BaseResponse<ShopInfoPo>> certificationStatus();
    }
}
