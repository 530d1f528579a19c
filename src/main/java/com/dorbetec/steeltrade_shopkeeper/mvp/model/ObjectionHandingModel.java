/*
 * Packs order-list filters, a date range and a page number into one JSON body, adds a fixed order
 * status, and posts it through OrderService.orderList. It returns the Observable of the paged
 * OrderListBean response. The class implements the order-page contract with fragment scope,
 * receives Gson and Application as injected fields, and clears them in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderPageContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.OrderService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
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
public class ObjectionHandingModel extends BaseModel implements OrderPageContract.OrderPageModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ObjectionHandingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base cleanup, so any use after destroy
        // finds null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<OrderListBean>> orderList(Long beginDate, Long endDate, String categoryName, String city,
                                                                 String factoryName, String materialName, String productName,
                                                                 String province, String searchName, String specificationsName, int pageNo) {

        // Android's JSONObject.put removes the key when the value is null. Any filter passed as
        // null, including the boxed beginDate and endDate, is therefore left out of the body
        // rather than sent as null.
        JSONObject body = new JSONObject();
        try {
            body.put("beginDate", beginDate);
            body.put("endDate", endDate);
            body.put("categoryName", categoryName);
            body.put("city", city);
            body.put("factoryName", factoryName);
            body.put("materialName", materialName);
            body.put("productName", productName);
            body.put("province", province);
            body.put("searchName", searchName);
            body.put("specificationsName", specificationsName);
            // The order status is always 11, whatever the caller passes, so every list requested
            // here is limited to that one status.
            body.put("orderStatus", 11);
            // For example, pageNo 1 sends pageNo 1 together with pageSize taken from
            // Constant.PAGE_SIZE.
            body.put("pageNo", pageNo);
            body.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            // A failed put is only printed, and the request still goes out with the keys added
            // before the failure.
            e.printStackTrace();
        }

        // The finished JSON text becomes an application/json body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        return mRepositoryManager.obtainRetrofitService(OrderService.class).orderList(requestBody);

    }
}
