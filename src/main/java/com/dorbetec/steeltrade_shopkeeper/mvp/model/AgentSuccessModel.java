/*
 * Serves the success screen shown after proxying products. One call lists a product's default
 * posters from PosterService, and the other loads the proxied products' details from
 * NewProductService. Both build a single-key body with FilterDrawerModel.body and return the
 * Retrofit Observable without subscribing.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import com.dorbetec.steeltrade_shopkeeper.contract.CreativePosterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PosterService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 代理成功: the just-proxied products and the default posters of one of them.
 */
@ActivityScope
public class AgentSuccessModel extends BaseModel implements CreativePosterContract.Model {
    /**
     * Dagger injects only the repository manager, which is inherited as mRepositoryManager.
     */
    @Inject
    public AgentSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<CreativePosterBean>> productDefaultList(String productId) {
        // The id goes under the key "productId"; the response is a list of CreativePosterBean.
        return mRepositoryManager.obtainRetrofitService(PosterService.class)
                .productDefaultList(FilterDrawerModel.body("productId", productId));
    }

    /**
     * productIds: the proxied products, comma-joined; each may carry its shop as "shopId:productId".
     */
    @Override
    public Observable<BaseResponse<List<ProductInfoPo>>> getDataFromNet(String productIds) {
        // The whole joined string goes as one value under "ids" and is not split here; the
        // response is a single list of ProductInfoPo rather than a paged list.
        return mRepositoryManager.obtainRetrofitService(NewProductService.class)
                .getProxyProducts(FilterDrawerModel.body("ids", productIds));
    }
}
