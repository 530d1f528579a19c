/*
 * Sends a post detail screen's requests to CommunityService. Each body starts with the post id
 * under id, and the comment and reply calls add their own string pairs. A varargs helper builds
 * every body. certificationStatus is the exception: it asks NewShopService for the shop record and
 * needs no post.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PostContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.CommunityService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentPostBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PostInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post detail: info, like, collect, share, comment and reply to a comment (by its floor).
 */
@ActivityScope
public class InformationDetailsModel extends BaseModel implements PostContract.Model {
    /**
     * Injected after construction; the request methods do not use them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InformationDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** Pairs of key and value, the post id first. */
    private static RequestBody body(String... keyValues) {
        // Values are put as strings, and a null value drops its key.
        JSONObject jsonObject = new JSONObject();
        try {
            // The i + 1 bound skips a trailing unpaired key instead of throwing: body("id", "9",
            // "x") yields {"id":"9"}.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                jsonObject.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    private CommunityService service() {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class);
    }

    @Override
    public Observable<BaseResponse<PostInfoBean>> postInfo(String postId) {
        // Only the post id, under id; collect, like and share send this same body.
        return service().postInfo(body("id", postId));
    }

    @Override
    public Observable<BaseResponse> collectionPost(String postId) {
        return service().collectionPost(body("id", postId));
    }

    @Override
    public Observable<BaseResponse<CommentPostBean>> commentPost(String postId, String commentContent) {
        // The comment text goes under content; a null text sends only the id.
        return service().commentPost(body("id", postId, "content", commentContent));
    }

    @Override
    public Observable<BaseResponse> praisePost(String postId) {
        return service().praisePost(body("id", postId));
    }

    @Override
    public Observable<BaseResponse> sharePost(String postId) {
        return service().sharePost(body("id", postId));
    }

    /**
     * Called by the presenter as (postId, floor of the comment, user replied to, reply text, nick name replied to).
     */
    @Override
    public Observable<BaseResponse> replyComment(String postId, String floor, String toUserId, String replyContent, String toNickName) {
        // Five pairs. floor identifies the comment being replied to, the target user goes under
        // replyToUserId and their nick name under replyToUsername. Any null argument just omits
        // its key.
        return service().replyComment(body("id", postId, "floor", floor, "replyToUserId", toUserId,
                "content", replyContent, "replyToUsername", toNickName));
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> certificationStatus() {
        // No body; returns the shop record.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }
}
