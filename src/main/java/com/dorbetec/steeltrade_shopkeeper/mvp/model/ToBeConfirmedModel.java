/*
 * Builds JSON request bodies for two order endpoints and returns the Observables from the
 * OrderService that the repository manager supplies. orderList posts a filtered, paged listing
 * request with orderStatus fixed at 1, and shopkeeperConfirmOrder posts only an order id. The
 * injected Gson and Application are kept until onDestroy clears them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderConfirmContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.OrderService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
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
public class ToBeConfirmedModel extends BaseModel implements OrderConfirmContract.OrderConfirmModel {

    /**
     * Package-private so the members injector in this package can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToBeConfirmedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<OrderListBean>> orderList(Long beginDate, Long endDate, String categoryName, String city, String factoryName, String materialName, String productName, String province, String searchName, String specificationsName, int pageNo) {
        // Null filters are left out, since org.json's put removes the key for a null value; a null
        // city gives a body with no city field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("beginDate", beginDate);
            jsonObject.put("endDate", endDate);
            jsonObject.put("categoryName", categoryName);
            jsonObject.put("city", city);
            jsonObject.put("factoryName", factoryName);
            jsonObject.put("materialName", materialName);
            jsonObject.put("productName", productName);
            jsonObject.put("province", province);
            jsonObject.put("searchName", searchName);
            jsonObject.put("specificationsName", specificationsName);
            // The status is fixed here, not a parameter; the orderList bodies of the sibling
            // models differ only in this value.
            jsonObject.put("orderStatus", 1);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The request goes out only when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .orderList(body);
    }

    @Override
    public Observable<BaseResponse> shopkeeperConfirmOrder(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null orderId leaves the object empty, so the body sent is {}.
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .shopkeeperConfirmOrder(body);
    }
}
