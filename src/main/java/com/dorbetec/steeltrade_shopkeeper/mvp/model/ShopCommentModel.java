/*
 * Supplies the shop comment screen with two network calls, a paged comment list and the shop's
 * summary info, each returned as an RxJava Observable from the Retrofit service that the injected
 * repository manager provides. Each call builds its request on the spot, and the class keeps no
 * state between calls. The caller supplies only the page number, and the page size comes from a
 * shared constant. Dagger runs the constructor first and then sets the Gson and Application
 * fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommentListContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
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

@ActivityScope
public class ShopCommentModel extends BaseModel implements CommentListContract2.CommentListModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<CommentListPo>> getDataFromNet(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNo", pageNum);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class)
                .getComments(requestBody);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getTopInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class)
                .getShopReportInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
