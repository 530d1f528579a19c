/*
 * Supplies the order list for one fragment: orderList packs the filter fields and page number into
 * a JSON body and hands it to the OrderService endpoint obtained from the repository manager,
 * returning that Observable as is. The order status is fixed in the body rather than passed in, so
 * this model only ever queries one status. The Gson and Application fields are injected after
 * construction and cleared in onDestroy; no request path reads them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract3;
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
public class ReceiptConfirmedModel extends BaseModel implements OrderListContract3.OrderListModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReceiptConfirmedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<OrderListBean>> orderList(Long beginDate,
                                                                 Long endDate,
                                                                 String categoryName,
                                                                 String city,
                                                                 String factoryName,
                                                                 String materialName,
                                                                 String productName,
                                                                 String province,
                                                                 String searchName,
                                                                 String specificationsName,
                                                                 int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null argument drops its key, because JSONObject.put removes the mapping for a null
            // value; an unset filter is absent from the body rather than sent as null.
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
            // The status value 3 is written on every call; callers cannot choose another status
            // through this method.
            jsonObject.put("orderStatus", 3);
            // pageNum goes out under the key pageNo, and the page size always comes from
            // Constant.PAGE_SIZE. For pageNum 2 with only city set, the body is city, orderStatus
            // 3, pageNo 2 and pageSize.
            jsonObject.put("pageNo", pageNum);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        // A service instance is fetched from the repository manager on each call, and no threading
        // or error handling is added here.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).orderList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
