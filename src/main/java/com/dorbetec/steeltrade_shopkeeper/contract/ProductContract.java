/*
 * Declares the view and model for a steel product screen. The model fetches pushed sellers,
 * banners, a push-for-bill recommendation, a product list from a SellerProductRequest, and a paged
 * keyword search of hot products, all as RxJava Observables. The view has one show method for each
 * of these results except the list from getDatas, which has no matching method in this view.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareRecommendPushForBillPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ProductContract {
    interface ProductView extends BaseNormalView {
        void showSellers(List<SteelMarketListPo> list);

        /**
         * showType is passed through with the banners, so this one method can display banners from
         * different getSteelBanner requests.
         */
        void showSteelBanner(List<BannerEntity> list, int showType);

        void showPushForBill(ShareRecommendPushForBillPo recommendPo);

        /**
         * The page number comes with the list, so the view knows which page of the
         * getYongHotProducts results it is showing.
         */
        void showYongHotProducts(int page, List<ProductInfoPo> list);
    }

    interface ProductModel extends IModel {
        Observable<BaseListResponse<SteelMarketListPo>> pushSellers();

        Observable<BaseListResponse<BannerEntity>> getSteelBanner(int orderBanner);

        Observable<BaseResponse<ShareRecommendPushForBillPo>> pushForBill();

        Observable<BaseListResponse<ProductInfoPo>> getDatas(SellerProductRequest request);

        /**
         * Unlike the other list calls, this one wraps a List in BaseResponse instead of using
         * BaseListResponse. It pages by keyword and page number rather than by a request object.
         */
        Observable<BaseResponse<List<ProductInfoPo>>> getYongHotProducts(String keyword, int page);
    }
}
