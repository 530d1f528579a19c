/*
 * Serves paged order listings with orderStatus 6: orderList packs the date range, location,
 * product and search filters plus paging into a JSON body. It then returns the
 * OrderService.orderList Observable from the repository manager's service. Apart from the
 * inherited repository manager, its only state is the injected Gson and Application, which
 * onDestroy sets to null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderPagingContract;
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
public class ToBeReceivedModel extends BaseModel implements OrderPagingContract.OrderPagingModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToBeReceivedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the fields after the base class cleanup runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<OrderListBean>> orderList(Long beginDate, Long endDate, String categoryName, String city, String factoryName, String materialName, String productName, String province, String searchName, String specificationsName, int pageNo) {
        // The Long dates go through the Object overload of put, so a null begin or end date drops
        // that key rather than sending 0.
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
            // Status 6 is constant; only the filters and page vary per call.
            jsonObject.put("orderStatus", 6);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            // The exception is swallowed after logging, and the method still returns an
            // Observable.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // A new body is built per call, so separate calls share no request state.
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .orderList(body);
    }

}
