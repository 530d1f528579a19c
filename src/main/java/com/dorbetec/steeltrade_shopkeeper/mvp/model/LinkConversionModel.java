/*
 * Posts the link the user entered, under the single key beforeUrl, to NewProductService.transLink,
 * and returns the converted-link response.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LinkUrlPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 链接转换: sends the pasted link as beforeUrl to link/transLink.
 */
@ActivityScope
public class LinkConversionModel extends BaseModel implements ShopStatusContract.Model {

    @Inject
    public LinkConversionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LinkUrlPo>> getShopStatus(String beforeUrl) {
        // With a null beforeUrl the key is dropped and {} is sent.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("beforeUrl", beforeUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
        // The service is fetched from the repository manager on each call.
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).transLink(body);
    }
}
