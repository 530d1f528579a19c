/*
 * Posts a filtered, paged order-list request with orderStatus 5 and returns the BaseListResponse
 * of OrderListBean as an Observable. The filters, dates and paging are copied into a JSONObject,
 * turned into an application/json RequestBody and passed to OrderService.orderList. Gson and
 * Application are field-injected and released in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract4;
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
public class ToBeShippedModel extends BaseModel implements OrderListContract4.OrderListModel {

    /**
     * Package-private so ToBeShippedModel_MembersInjector can assign it; it is null after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToBeShippedModel(IRepositoryManager repositoryManager) {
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
        // Absent filters stay out of the JSON because put with null removes the key; with only
        // pageNo 1 set, the body holds just orderStatus, pageNo and pageSize.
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
            // Fixed at 5 for this model, regardless of the arguments.
            jsonObject.put("orderStatus", 5);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is built even if a put failed, from the keys added before the exception.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .orderList(body);
    }

}
