/*
 * Declares the view and model for a shop information screen. The model has six requests, for shop
 * status, certification status, shop info, top info, banners and system info, each returned as an
 * RxJava Observable. The view has six display methods covering these kinds of result.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SysInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ShopInfoContract2 {
    interface ShopInfoView extends IView {
        /**
         * Takes the shop info together with an open flag, so the view can render both from a
         * single call.
         */
        void showShopInfoWithStatus(ShopInfoPo shopInfoPo, boolean isOpenShop);

        void showTopInfo(ShopInfoPo shopInfoPo);

        void showSteelBanner(List<BannerEntity> list);

        void showSysInfo(SysInfoPo sysInfoPo);

        void showShopStatus(boolean isOpenShop);

        void showCertificationStatus(ShopInfoPo shopInfoPo);
    }

    interface ShopInfoModel2 extends IModel {
        /**
         * getShopStatus returns a raw BaseResponse while showShopStatus takes a boolean, so the
         * caller has to derive the open flag from the response.
         */
        Observable<BaseResponse> getShopStatus();

        Observable<BaseResponse<ShopInfoPo>> certificationStatus();

        Observable<BaseResponse<ShopInfoPo>> getShopInfo();

        Observable<BaseResponse<ShopInfoPo>> getTopInfo();

        Observable<BaseListResponse<BannerEntity>> getSteelBanner(int showType);

        Observable<BaseResponse<SysInfoPo>> getSysInfo();
    }
}
