/*
 * Backs PosterShareContract's model with network calls. certificationStatus fetches shop info.
 * poster, productDefaultList and goodsPoster request poster data, and shareEarn posts a share
 * record. Every method except certificationStatus builds an org.json JSONObject and serializes it
 * into an OkHttp RequestBody typed application/json. That body goes to a Retrofit service that the
 * repository manager supplies. Apart from the injected Gson and Application, which onDestroy
 * clears, no state is kept between calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterShareContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShoppingCartService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PosterService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEarnPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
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
public class ShareEarnModel extends BaseModel implements PosterShareContract.PosterShareModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareEarnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> certificationStatus() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public Observable<BaseListResponse<CreativePosterBean>> poster(int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Paging is fixed: only page 1 with a page size of 100 is requested. For type 3 the
            // body is {"type":3,"pageNo":1,"pageSize":100}.
            jsonObject.put("type", type);
            jsonObject.put("pageNo", 1);
            jsonObject.put("pageSize", 100);

        } catch (JSONException e) {
            // With literal non-null keys and int values, put has nothing to reject here; the catch
            // only prints a stack trace and the request still goes out.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PosterService.class).poster(body);
    }

    @Override
    public Observable<BaseListResponse<CreativePosterBean>> productDefaultList(String managerProductId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key instead of storing JSON null. A
            // null managerProductId therefore sends the body {}.
            jsonObject.put("managerProductId", managerProductId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PosterService.class).productDefaultList(body);
    }

    @Override
    public Observable<BaseResponse<CreativePosterBean>> goodsPoster(int posterId, String managerProductId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With posterId 7 and managerProductId "p1", the body is
            // {"posterId":7,"managerProductId":"p1"}. The poster id goes out as a JSON number, and
            // the product id as a string.
            jsonObject.put("posterId", posterId);
            jsonObject.put("managerProductId", managerProductId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PosterService.class).goodsPoster(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShareEarnPo>> shareEarn(String productId, String shareUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productId", productId);
            jsonObject.put("shareUrl",shareUrl);
            // The user id is read from LoginUtil when shareEarn runs rather than passed in, so the
            // request carries whichever value that call returns at the time. Unlike the poster
            // requests, this one goes to NewShoppingCartService.
            jsonObject.put("managerUserId", LoginUtil.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewShoppingCartService.class).getShareEarn(body);
    }
}
