/*
 * MVP contract for the steel market page. The model loads the shop info, paged market lists and
 * banners, and it proxies a product into a shop. The view shows paging, banners, and a shop header
 * built from the shop info plus proxy and status ints.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface SteelMarketContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {
        /**
         * Receives the current page and the page count together, so the view can show its position
         * in the list.
         */
        void showPageInfo(int currPage, int pageCount);
        void showBanners(List<BannerEntity> result);
        void showShopInfoPage(ShopInfoPo shopInfo, int proxySwitch, int shopStatus);

    }

    interface Model extends IModel {
        Observable<BaseResponse<ShopInfoPo>> getShopInfo();
        /**
         * Takes shopId before productId, the reverse of ProductListContract.Model.proxyProduct.
         */
        Observable<BaseResponse> proxyProduct(String shopId, String productId);
        Observable<BaseListResponse<BannerEntity>> getSteelBanner(int type);
        Observable<BaseListResponse<SteelMarketListPo>> getDatas(int page);

    }
}
