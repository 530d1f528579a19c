/*
 * Requests stock figures from NewInformationService. It fetches the list of cities with their
 * stock, and the stock figures for one chosen city, sent as a single-key JSON body.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import com.dorbetec.steeltrade_shopkeeper.contract.CityPriceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewInformationService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StockPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stock figures: the cities with their stock (citydata) and the stock trend of one city (inventoryDynamic).
 */
public class InformationsStockModel extends BaseModel implements CityPriceContract.Model {

    public InformationsStockModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CityDataBean>>> cityData() {
        // A plain call with no request body.
        return mRepositoryManager.obtainRetrofitService(NewInformationService.class).cityData();
    }

    @Override
    public Observable<BaseResponse<StockPo>> getPriceActive(String city) {
        // The only key is city; a null city leaves the body as {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("city", city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent to getStockList as application/json.
        return mRepositoryManager.obtainRetrofitService(NewInformationService.class)
                .getStockList(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
    }
}
