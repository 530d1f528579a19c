/*
 * Serves a paged listing driven by a ShareERequest filter object, plus banner, shop, account,
 * resume and education-list lookups. getDataFromNet returns one page of ShareEFilterPo, and
 * getSteelBanner returns banners for showBanners, which also takes an int status.
 * certificationStatus feeds showShopInfo, showResume feeds showResume4, and getEducationList feeds
 * showEducationList.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEBaseCodePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEFilterPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareERequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ShareEContract {
    interface ShareEView extends BaseNormalView {

        /**
         * isResume is a boolean flag passed with the shop record; showResume4 likewise takes an
         * isSee flag.
         */
        void showShopInfo(ShopInfoPo shopInfoPo, boolean isResume);

        void showResume4(ShareEResumePo shareEResumePo, boolean isSee);

        void showEducationList(ShareEBaseCodePo shareEBaseCodePo);

        void showBanners(List<BannerEntity> banners, int status);
    }

    interface ShareEModel extends IModel {
        Observable<BaseListResponse<ShareEFilterPo>> getDataFromNet(ShareERequest shareERequest);

        //获取展示栏图片和链接
        Observable<BaseListResponse<BannerEntity>> getSteelBanner(int type);

        Observable<BaseResponse<ShopInfoPo>> certificationStatus();

        Observable<BaseResponse<AccountInfoBean>> accountInfo();

        /**
         * showResume takes no arguments and returns a single ShareEResumePo.
         */
        Observable<BaseResponse<ShareEResumePo>> showResume();

        Observable<BaseResponse<ShareEBaseCodePo>> getEducationList();
    }
}
