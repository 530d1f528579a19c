/*
 * Fetches user profiles, pushes each one's display name, avatar and role label into the RongIM
 * user and group-user caches, and records chat and conversation data on the server. Every public
 * method builds the same pipeline: the model request runs on the io scheduler, is retried on
 * failure, delivers on the main thread and is bound to the view's lifecycle, so callbacks stop
 * once the view ends. Results reach the screen through View2 callbacks, and every error is first
 * passed to the injected RxErrorHandler. The only state shared between calls is the last
 * group-user info that fetchGroupUserInfo built.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.net.Uri;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.UserInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UserInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ConversationPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View2> {
    /**
     * Field injection fills these four after the constructor runs; each subscriber below is built
     * with errorHandler, and the failure toasts read strings through application.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ConversationPresenter(UserInfoContract.Model model, UserInfoContract.View2 rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the presenter
        // no longer holds the Application, image loader or app manager.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Written on the main thread by a successful fetch and read by the return of
     * fetchGroupUserInfo. It stays null until a fetch has succeeded while RongIM was available.
     */
    private GroupUserInfo groupUserInfo = null;

    /**
     * 请求用户信息并刷新融云的群用户和用户缓存，返回上一次得到的群用户信息
     */
    public GroupUserInfo fetchGroupUserInfo(final String groupId,final String userId) {
        // The request is asynchronous, so this method returns before onNext runs. The returned
        // value is whatever an earlier completed fetch left in the field, or null. The
        // upstream-most subscribeOn puts the request on the io scheduler, and RetryWithDelay(3, 2)
        // resubscribes up to 3 times, 2 seconds apart, before an error reaches onError.
        mModel.getUesrInfo(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoPo> response) {
                        // Acts only on code "200" with a non-null body. Any other code, or a null
                        // body, leaves both caches, the preferences and the field untouched and
                        // shows the user nothing.
                        if (response.code.equals("200") && response.data != null) {
                            // With no RongIM instance, nothing is cached and the profile is not
                            // saved to preferences either.
                            if(RongIM.getInstance()!=null) {
                                // An empty nickName falls back to Tools.getPhone(userId). The same
                                // name rule is repeated for every UserInfo built below, so the
                                // group entry and the user entry carry the same name.
                                groupUserInfo = new GroupUserInfo(groupId, userId, Tools.isEmptyStr(response.data.nickName) ? Tools.getPhone(userId) : response.data.nickName);
                                RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
                                UserInfo userInfo=null;
                                // An empty type builds a UserInfo with no extra. Types "1", "2"
                                // and "3" attach the buyer, seller or shopkeeper label as the
                                // extra, and any other type gets none. An empty headImg gives a
                                // null portrait instead of parsing an empty string.
                                if (Tools.isEmptyStr(response.data.type)) {
                                    userInfo = new UserInfo(userId, Tools.isEmptyStr(response.data.nickName) ? Tools.getPhone(userId) : response.data.nickName, Tools.isEmptyStr(response.data.headImg) ? null : Uri.parse(response.data.headImg));
                                } else {
                                    switch (response.data.type) {
                                        case "1"://买家
                                            userInfo = new UserInfo(userId, Tools.isEmptyStr(response.data.nickName) ? Tools.getPhone(userId) : response.data.nickName, Tools.isEmptyStr(response.data.headImg) ? null : Uri.parse(response.data.headImg));
                                            userInfo.setExtra("买家");
                                            break;
                                        case "2"://卖家
                                            userInfo = new UserInfo(userId, Tools.isEmptyStr(response.data.nickName) ? Tools.getPhone(userId) : response.data.nickName, Tools.isEmptyStr(response.data.headImg) ? null : Uri.parse(response.data.headImg));
                                            userInfo.setExtra("卖家");
                                            break;
                                        case "3"://掌柜
                                            userInfo = new UserInfo(userId, Tools.isEmptyStr(response.data.nickName) ? Tools.getPhone(userId) : response.data.nickName, Tools.isEmptyStr(response.data.headImg) ? null : Uri.parse(response.data.headImg));
                                            userInfo.setExtra("掌柜");
                                            break;
                                        default:
                                            userInfo = new UserInfo(userId, Tools.isEmptyStr(response.data.nickName) ? Tools.getPhone(userId) : response.data.nickName, Tools.isEmptyStr(response.data.headImg) ? null : Uri.parse(response.data.headImg));
                                            break;
                                    }
                                }
                                DLog.log("接口获取:" + userInfo.getName()+"___"+userInfo.getExtra());
                                // The raw profile is stored with the user id as key, so a later
                                // fetch for the same id replaces it.
                                SharedPreferencesUtil.saveSingleObject(userId, response.data);
                                RongIM.getInstance().refreshUserInfoCache(userInfo);
                            }
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only delegates to the RxErrorHandler; no toast or view call is made
                        // here.
                        super.onError(t);
                    }
                });
        return groupUserInfo;
    }

    /**
     * 根据token获取用户信息
     */
    public void loadUserInfo(final String token) {
        // The token is the argument of the same getUesrInfo request that fetchGroupUserInfo sends
        // with a user id.
        mModel.getUesrInfo(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoPo> response) {
                        // On success the view shows the profile first. Then a separate
                        // saveChatRecord request starts, with the profile's type as its first
                        // argument and the token as its second.
                        if (response.code.equals("200") && response.data != null) {
                            mRootView.showUserInfo(response.data);
                            saveChatRecord(response.data.type,token);
                        }
                    }
                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }
    /**
     * 添加聊天记录
     */
    public void saveChatRecord(String user_token,String nickName) {
        // onNext ignores the response, so the server's code is never checked and the view is not
        // told the outcome. Failures only reach the RxErrorHandler.
        mModel.addChatRecord(user_token,nickName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void saveConversationInfo(String uid, String firstValue, String secondValue, String type) {
        mModel.conversationSaveInfo(uid,firstValue,secondValue,type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only a "200" code notifies the view. Any other code shows the server's
                        // message as a toast, except "401", which shows nothing here.
                        if (response.code.equals("200")) {
                            mRootView.onChatRecordAdded();
                        } else {
                            if (!response.code.equals("401"))
                                ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Classifies the failure by the exception's text. For example, a
                        // java.net.SocketTimeoutException's toString contains
                        // "SocketTimeoutException", so it gets the no-network toast, while any
                        // other throwable gets the service-failure toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
