/*
 * MVP contract for a shop listing screen with banners. The model fetches banners by an int type
 * and paged shop lists filtered by product, zone and user ids, and the view shows the banners.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ShopBannerContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {

        void showBanners(List<BannerEntity> result);

    }

    interface Model extends IModel {

        Observable<BaseListResponse<BannerEntity>> getSteelBanner(int type);

        /**
         * All three filters are Strings passed alongside the int page.
         */
        Observable<BaseListResponse<ShopInfoPo>> getDataFromNet(int page, String productId, String zoneIdStr, String userId);
    }

}
