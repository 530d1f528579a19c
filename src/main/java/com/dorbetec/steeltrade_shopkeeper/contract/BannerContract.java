/*
 * Pairs the splash-screen view with a model whose single call, flashScreen, returns an RxJava
 * Observable of a BaseListResponse of BannerEntity items. BannerEntity is the same element type
 * that showBanners accepts as a List.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BannerContract {

    interface View2 extends IView {

        /**
         * 展示广告图
         *
         * @param list
         */
        void showBanners(List<BannerEntity> list);


        /**
         * 动画完成后跳转
         */
        void navigateAfterFlashScreen();

    }


    interface Model extends IModel {


        //闪屏页
        Observable<BaseListResponse<BannerEntity>> flashScreen();

    }

}
