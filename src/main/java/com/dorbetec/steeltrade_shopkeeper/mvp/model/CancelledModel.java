/*
 * Fragment-scoped model for OrderListContract2 that requests one page of orders. orderList copies
 * every filter argument into a JSON object, pins orderStatus to a fixed value, adds paging, and
 * posts the body to OrderService.orderList. The returned Observable is the service's own, not yet
 * subscribed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract2;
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
public class CancelledModel extends BaseModel implements OrderListContract2.OrderListModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CancelledModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<OrderListBean>> orderList(Long beginDate, Long endDate, String categoryName, String city, String factoryName, String materialName, String productName, String province, String searchName, String specificationsName, int pageNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // beginDate and endDate are boxed Longs, so this resolves to put(String, Object). In
            // org.json a null value removes the key, so a null date or filter is left out of the
            // body instead of being sent as null.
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
            // status code of cancelled orders
            jsonObject.put("orderStatus", 99);
            // Paging follows the filters. For example, with every filter null and pageNo 3, the
            // body holds only orderStatus, pageNo 3 and pageSize.
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The Retrofit service is obtained from the repository manager inherited from BaseModel.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).orderList(body);
    }

    @Override
    public void onDestroy() {
        // After base cleanup both injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
