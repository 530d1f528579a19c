package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.net.Uri;

import com.dorbetec.steeltrade_shopkeeper.contract.HomeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UserInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.VersionUpdateBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the main shell. Every call runs on io, answers on the main thread, stops with the
 * activity, and hands the view only a "200" payload; failures are logged.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.HomeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    /**
     * Named as MainPresenterMembersInjector sets them.
     */
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(HomeContract.HomeModel model, HomeContract.HomeView rootView) {
        super(model, rootView);
    }

    /**
     * The login record of the stored user: the drawer shows its phone.
     */
    public void loadLoginInfo(String userId) {
        request(mModel.loginInfo(userId), data -> mRootView.showLoginInfo(data));
    }

    /**
     * Unread community replies, as the server's count text.
     */
    public void loadUnread() {
        request(mModel.unread(), data -> mRootView.showHomeMessage(data));
    }

    /**
     * The shop, which carries the real-name status.
     */
    public void loadCertificationStatus() {
        request(mModel.certificationStatus(), data -> mRootView.showShopInfo(data));
    }

    /**
     * Name and avatar of an IM user, put in the IM cache so conversations show them.
     */
    public void loadUserInfo(String userId) {
        request(mModel.getUesrInfo(userId), (UserInfoPo data) ->
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, data.nickName, Tools.isEmptyStr(data.headImg) ? null : Uri.parse(data.headImg))));
    }

    /**
     * Name and picture of an IM group, cached under the group id for its conversation.
     */
    public void loadGroupInfo(String teamId) {
        request(mModel.getGroupInfo(teamId), (GroupInfoPo data) ->
                RongIM.getInstance().refreshGroupInfoCache(new Group(teamId, data.chatName, Tools.isEmptyStr(data.chatPic) ? null : Uri.parse(data.chatPic))));
    }

    /**
     * The latest release: version, notes, reminder type and forced flag, in the order the About
     * screen takes them.
     */
    public void checkVersion() {
        request(mModel.versionUpdate(), (VersionUpdateBean data) ->
                mRootView.showStatus(data.version, data.updateExplain, data.updateReminder, data.mandatoryUpdate));
    }

    private interface OnData<T> {
        void accept(T data);
    }

    private <T> void request(Observable<BaseResponse<T>> observable, OnData<T> onData) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if ("200".equals(response.getCode()) && response.getData() != null) {
                            onData.accept(response.getData());
                        } else {
                            DLog.log("main: " + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DLog.log("main: " + t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
