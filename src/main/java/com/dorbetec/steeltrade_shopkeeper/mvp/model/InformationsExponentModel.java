package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import com.dorbetec.steeltrade_shopkeeper.contract.SpotMarketContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewInformationService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.InformationsExponentPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpotMarketBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Market index requests: the price curve of one product over a week, month or year (spotMarket), the prices of one
 * day (spotMarketByDateTime) and the latest index rows (getSpotPriceYnamics).
 */
public class InformationsExponentModel extends BaseModel implements SpotMarketContract.Model {

    public InformationsExponentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @param dateType 1 week, 2 month, 3 year
     * @param type     product 1 螺纹钢 … 5 热轧卷板
     */
    @Override
    public Observable<BaseResponse<SpotMarketBean>> spotMarket(int dateType, int type) {
        return mRepositoryManager.obtainRetrofitService(NewInformationService.class).spotMarket(body("dateType", dateType, type));
    }

    /**
     * @param dateTime the day, yyyy.MM.dd
     */
    @Override
    public Observable<BaseResponse<SpotMarketBean>> querySpotMarket(String dateTime, int type) {
        return mRepositoryManager.obtainRetrofitService(NewInformationService.class).querySpotMarket(body("dateTime", dateTime, type));
    }

    @Override
    public Observable<BaseResponse<InformationsExponentPo>> getExponent() {
        return mRepositoryManager.obtainRetrofitService(NewInformationService.class).getExponent();
    }

    private RequestBody body(String key, Object value, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }
}
