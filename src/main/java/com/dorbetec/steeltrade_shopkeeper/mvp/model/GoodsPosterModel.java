/*
 * Fetches pages of poster entries over the network. poster() puts a fixed type and page size, plus
 * the caller's page number, into a JSON body. It sends the body as application/json through the
 * PosterService Retrofit interface from the repository manager and returns that call's Observable.
 * onDestroy releases the injected Gson and Application references after the base class cleanup.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PosterService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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
public class GoodsPosterModel extends BaseModel implements PosterContract.PosterModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsPosterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both fields after super.onDestroy means they cannot be used after this model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<CreativePosterBean>> poster(int pageNo) {
        JSONObject jsonObject = new JSONObject();
        // If any put fails, the exception is only printed and the body carries just the keys set
        // before it.
        try {
            jsonObject.put("type", 1);
            jsonObject.put("pageNo", pageNo);
            // The page size is fixed at 4 rather than taken from Constant.PAGE_SIZE; with pages
            // counted from 1, pageNo 2 covers entries five to eight.
            jsonObject.put("pageSize", 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PosterService.class).poster(body);
    }
}
