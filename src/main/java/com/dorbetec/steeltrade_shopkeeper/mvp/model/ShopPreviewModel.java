/*
 * Backs a shop preview with three calls on NewShopService. getTop posts a manager id and a shop id
 * and receives the shop's info. getDataFromNet hands a SteelMarketRequest unchanged to the service
 * to load a product list. addShareRecord posts a share record for a shop and a manager. Two of the
 * calls build their JSON body by hand, while the list call passes its request object straight
 * through. No state is kept beyond the injected Gson and Application.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SteelMarketContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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

@ActivityScope
public class ShopPreviewModel extends BaseModel implements SteelMarketContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopPreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<ShopInfoPo>> getTop(String managerUserId, String shopId) {
        JSONObject jsonParams = new JSONObject();
        try {
            // Both ids go into one object. If the first put throws, the body is {}; if the second
            // throws, only managerUserId is sent, because the catch just prints. A null id removes
            // its key.
            jsonParams.put("managerUserId", managerUserId);
            jsonParams.put("shopId", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
        // Typed like ShopManageModel.getShopInfo as BaseResponse<ShopInfoPo>, but reached through
        // getShopTop with a body naming the shop.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopTop(body);
    }

    @Override
    public Observable<BaseListResponse<SteelMarketListPo>> getDataFromNet(SteelMarketRequest params) {
        // No body is built here. How params is sent depends on the service method's declaration.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getProductDetail(params);
    }


    @Override
    public Observable<BaseResponse> addShareRecord(String managerShopId, String managerUserId) {

        JSONObject jsonParams = new JSONObject();
        try {
            // The shop id travels under managerShopId here but under shopId in getTop. The keys
            // are not interchangeable between the two calls.
            jsonParams.put("managerShopId", managerShopId);
            jsonParams.put("managerUserId", managerUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
        // The response is a bare BaseResponse with no payload type.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).addShareRecord(body);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the superclass teardown, so any later read sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
