/*
 * Fetches one page of orders for a fragment, filtered by date range, location, product attributes,
 * search text and order status. orderList copies each filter into a JSON object, adds the fixed
 * page size and posts the result through OrderService.orderList. It returns that Observable for
 * the caller to subscribe to. The injected Gson and Application are not used in the request and
 * are cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.OrderService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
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
public class OrderCompletedModel extends BaseModel implements OrderListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderCompletedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then both injected references are dropped so the model
        // does not keep the Application after the fragment scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<OrderListBean>> orderList(String service, Long beginDate, Long endDate, String categoryName, String city, String factoryName, String materialName, String productName, String province, String searchName, String specificationsName, int pageNo, int orderStatus) {
        JSONObject jsonObject = new JSONObject();
        try {
            // service is added only when Tools.isEmptyStr reports it non-empty; otherwise the key
            // is left out of the body rather than sent blank.
            if (!Tools.isEmptyStr(service)) {
                jsonObject.put("service", service);
            }
            // The other filters are put unconditionally. Because org.json's put removes the key
            // for a null value, a null beginDate, endDate or string filter is simply absent from
            // the body.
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
            // orderStatus and pageNo are ints, so they are always present, even at 0.
            jsonObject.put("orderStatus", orderStatus);
            jsonObject.put("pageNo", pageNo);
            // pageSize always comes from Constant.PAGE_SIZE, so a caller can choose which page to
            // fetch but not how long it is.
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            // On a JSON error the exception is only logged and the request is still sent with the
            // fields added so far.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(OrderService.class).orderList(body);
    }

}
