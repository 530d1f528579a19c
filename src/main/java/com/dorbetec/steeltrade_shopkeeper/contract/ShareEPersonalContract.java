/*
 * Reads and saves a personal share entry. getDetail returns a ShareEPersonalRequest by id and
 * saveOrUpdate accepts the same type, so a loaded object can be edited and resubmitted, with
 * onSaveSucceeded reporting success.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEPersonalRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @描述 个人分享
 */
public interface ShareEPersonalContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showShareDetail(ShareEPersonalRequest data);

        void onSaveSucceeded();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<ShareEPersonalRequest>> getDetail(String id);

        Observable<BaseResponse> saveOrUpdate(ShareEPersonalRequest requestBody);
    }
}
