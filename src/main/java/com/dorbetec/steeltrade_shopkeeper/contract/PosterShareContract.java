/*
 * Supplies posters and share data for one screen. poster and productDefaultList return lists of
 * CreativePosterBean for showPosterList, and goodsPoster returns a single bean.
 * certificationStatus returns the shop record for showShopInfo, and shareEarn returns a
 * ShareEarnPo for showShareEarn.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEarnPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PosterShareContract {
    interface PosterShareView extends IView {

        void showPosterList(List<CreativePosterBean> posterList);

        void showPosterUrl(String posterUrl);

        void showShopInfo(ShopInfoPo shopInfoPo);

        void  showShareEarn(ShareEarnPo shareEarnPo);
    }

    interface PosterShareModel extends IModel {

        /**
         * browseType is an int code and goodsId a String; the call returns one bean rather than a
         * list.
         */
        Observable<BaseResponse<CreativePosterBean>> goodsPoster(int browseType, String goodsId);

        Observable<BaseResponse<ShopInfoPo>> certificationStatus();

        Observable<BaseListResponse<CreativePosterBean>> poster(int posterPurpose);

        Observable<BaseListResponse<CreativePosterBean>> productDefaultList(String productId);

        /**
         * shareEarn is keyed by both shopId and productId.
         */
        Observable<BaseResponse<ShareEarnPo>> shareEarn(String shopId,String productId);
    }
}
