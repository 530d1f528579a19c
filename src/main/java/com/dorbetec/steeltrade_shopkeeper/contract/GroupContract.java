/*
 * Covers a group chat screen. The model fetches group details and the member list by groupId, plus
 * the current shop's certification status without one, feeding showGroupInfo, showGroupMembers and
 * showShopInfo. The other calls change settings or membership and return a BaseResponse with no
 * declared payload.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoMemsPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 群聊
 * <pre>
 */
public interface GroupContract {
    interface GroupView extends IView {
        void showGroupInfo(GroupInfoPo groupInfoPo);

        void showShopInfo(ShopInfoPo shopInfoPo);

        void showGroupMembers(List<GroupInfoMemsPo> groupInfoMems);

        void showDisturbResult(String result);

        void showTopResult(String result);

        void onGroupJoined();

        void onGroupQuit();
    }

    interface GroupModel extends IModel {
        Observable<BaseResponse<GroupInfoPo>> getDataFromNet(String groupId);

        Observable<BaseResponse<ShopInfoPo>> certificationStatus();

        Observable<BaseListResponse<GroupInfoMemsPo>> getMems(String groupId);

        /**
         * disturb and top take the status as a String, and the view reports each outcome as a
         * String through showDisturbResult or showTopResult.
         */
        Observable<BaseResponse> disturb(String groupId, String status);

        Observable<BaseResponse> top(String groupId, String status);

        /**
         * joinGroup and quitGroup pair with onGroupJoined and onGroupQuit, which take no
         * arguments.
         */
        Observable<BaseResponse> joinGroup(String groupId);

        Observable<BaseResponse> quitGroup(String groupId);
    }
}
