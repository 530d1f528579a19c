/*
 * Feeds a paged shop search list and a banner strip. getDataFromNet builds a search body from a
 * page number and up to three optional filters and calls the shop service's seller search.
 * getSteelBanner asks the home service for the banners at one location. The two calls share only
 * the repository manager, so they can run in either order or together. Dagger injects the Gson and
 * Application fields after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopBannerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewHomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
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
public class ShopListModel extends BaseModel implements ShopBannerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<ShopInfoPo>> getDataFromNet(int pageNum, String param, String mainCategory, String primaryCategory) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The param argument goes out under the key service.
            if (!Tools.isEmptyStr(param)) {
                jsonObject.put("service", param);
            }
            // The page size is fixed by the constant, so callers move through the results only by
            // changing pageNum.
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("pageNo", pageNum);
            if (!Tools.isEmptyStr(mainCategory)) {
                jsonObject.put("mainCategory", mainCategory);
            }
            // primaryCategory is sent under the key type, not under its own name.
            if (!Tools.isEmptyStr(primaryCategory)) {
                jsonObject.put("type", primaryCategory);
            }
        } catch (JSONException e) {
            // A failed put leaves out that field and any later ones, but the search request is
            // still returned.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class)
                .searchSeller(requestBody);
    }

    @Override
    public Observable<BaseListResponse<BannerEntity>> getSteelBanner(int location) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("location", location);
        } catch (JSONException e) {
            // The banner request is still built even if the put fails.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewHomeService.class)
                .getSteelBanners(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
