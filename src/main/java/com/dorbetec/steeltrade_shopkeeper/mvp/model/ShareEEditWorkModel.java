/*
 * Handles one work-experience entry of a resume through ShareEService. Save posts a
 * ShareEWorkRequest as it is, while detail and delete wrap the id as {"id": id} using the private
 * idBody helper. getDetail returns a ShareEWorkRequest, the same type that saveOrUpdate takes, so
 * an entry can be loaded, edited and saved back.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareWorkContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShareEService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEWorkRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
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
 * A resume's work experience entry: save (create or update by id), detail and delete.
 */
@ActivityScope
public class ShareEEditWorkModel extends BaseModel implements ShareWorkContract.ShareWorkModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareEEditWorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Builds {"id": id}. If the put fails, the trace is printed and the request body is just {}.
     */
    private static RequestBody idBody(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    @Override
    public Observable<BaseResponse> saveOrUpdate(ShareEWorkRequest request) {
        // The typed request object is sent without building any JSONObject here.
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).workExperienceSave(request);
    }

    @Override
    public Observable<BaseResponse<ShareEWorkRequest>> getDetail(String id) {
        // The reply has the same type as the save request.
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).workExperienceDetail(idBody(id));
    }

    @Override
    public Observable<BaseResponse> deleteData(String id) {
        // Delete uses the same id-only body as the detail lookup.
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).workExperienceDelete(idBody(id));
    }
}
