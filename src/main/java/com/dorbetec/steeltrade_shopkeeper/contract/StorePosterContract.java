/*
 * Generates posters: poster returns a list of CreativePosterBean for showPosterList, while
 * goodsPoster and storePoster each return one bean. The view has separate URL callbacks,
 * showPosterUrl and showStorePosterUrl.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 生成海报
 * <pre>
 */
public interface StorePosterContract {
    interface StorePosterView extends IView {

        void showPosterList(List<CreativePosterBean> posterList);

        void showPosterUrl(String posterUrl);

        void showStorePosterUrl(String posterUrl);
    }

    interface StorePosterModel2 extends IModel {

        /**
         * This goodsPoster takes an extra int, maxNumber, beyond browseType and goodsId.
         */
        Observable<BaseResponse<CreativePosterBean>> goodsPoster(int browseType, String goodsId,int maxNumber);

        Observable<BaseListResponse<CreativePosterBean>> poster(int posterPurpose);

        Observable<BaseResponse<CreativePosterBean>> storePoster(int shopId);
    }
}
