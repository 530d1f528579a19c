/*
 * Fetches one page of comments for a product for CommentListContract.CommentListModel.
 * getDataFromNet packs the product id, the page number and the fixed page size from Constant into
 * a JSON object. It posts that object as an application/json body through the product service and
 * returns the response Observable for the caller to subscribe to. The injected fields are released
 * in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommentListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@FragmentScope
public class SteelMarketProductDetailCommentModel extends BaseModel implements CommentListContract.CommentListModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SteelMarketProductDetailCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<CommentListPo>> getDataFromNet(int pageNo, String productId) {
        // Example: pageNo 2 and productId "p1" give {"id":"p1","pageNo":2,"pageSize":PAGE_SIZE}.
        // pageNo is passed as given, so whether paging starts at 0 or 1 is up to the caller, and a
        // null productId leaves the id key out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", productId);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).getComments(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
