/*
 * Requests one page of orders filtered by date range, location, product attributes and a search
 * term, always with orderStatus 2, by serialising the filters to JSON and posting them through
 * OrderService. The Observable comes straight from the service obtained via the repository
 * manager, so threading and error handling are left to the subscriber. The injected Gson and
 * Application references are dropped in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderBrowseContract;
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
public class ToBePaidModel extends BaseModel implements OrderBrowseContract.OrderBrowseModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToBePaidModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this call mGson and mApplication are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<OrderListBean>> orderList(Long beginDate, Long endDate, String categoryName, String city, String factoryName, String materialName, String productName, String province, String searchName, String specificationsName, int pageNo) {
        // Each put with a null argument removes that key, so unset filters such as a null
        // beginDate do not appear in the JSON.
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
            // The status is hard-coded to 2, and callers cannot override it through the
            // parameters.
            jsonObject.put("orderStatus", 2);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .orderList(body);
    }

}
