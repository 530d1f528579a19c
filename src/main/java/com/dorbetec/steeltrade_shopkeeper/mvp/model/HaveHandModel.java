/*
 * Repository-backed model behind the order status contract. It posts a filtered, paged order list
 * query with the order status fixed at 70, and it fetches per-status order counts; both go through
 * the OrderService Retrofit interface from the repository manager. Gson and Application are
 * field-injected after construction and nulled in onDestroy, and neither request method uses them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.OrderService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderStatusCountBean;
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
public class HaveHandModel extends BaseModel implements OrderStatusContract.OrderStatusModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HaveHandModel(IRepositoryManager repositoryManager) {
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
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key instead of storing JSON null, so
            // any null filter, including a null beginDate or endDate, is absent from the body. For
            // example, with only city set the body holds city, orderStatus, pageNo and pageSize.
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
            jsonObject.put("orderStatus", 70);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(OrderService.class).orderList(requestBody);

    }

    @Override
    public Observable<BaseListResponse<OrderStatusCountBean>> orderStatusCount() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).orderStatusCount();
    }
}
