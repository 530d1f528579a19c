/*
 * Contract for the home screen. It has six model calls, and each returns an Observable of
 * BaseResponse. They cover login info from an SMS code, an unread value, certification status as
 * ShopInfoPo, user and group lookups by id, and a version-update check. The view receives login
 * info, shop info, a message string, and one status callback that carries a type, an ecName, a
 * rank and an authStatus.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UserInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.VersionUpdateBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface HomeView extends IView {
        void showLoginInfo(LoginInfoBean loginInfoBean);

        void showShopInfo(ShopInfoPo shopInfoPo);

        void showHomeMessage(String message);

        void showStatus(String type, String ecName, int rank, int authStatus);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface HomeModel extends IModel {
        Observable<BaseResponse<LoginInfoBean>> loginInfo(String smsCode);

        /**
         * The unread result is typed as a String, not a number.
         */
        Observable<BaseResponse<String>> unread();

        Observable<BaseResponse<ShopInfoPo>> certificationStatus();

        Observable<BaseResponse<UserInfoPo>> getUesrInfo(String userId);

        Observable<BaseResponse<GroupInfoPo>> getGroupInfo(String teamId);

        Observable<BaseResponse<VersionUpdateBean>> versionUpdate();
    }
}
