/*
 * Presents a paged list of chat groups for a fragment, fed either by the recommend feed
 * (loadRecommend) or the plain feed (loadData). Both compute a page from the inherited pageIndex
 * and pass the model's observable to handleResponse. handleResponse fills chatList on the main
 * thread and moves the view between empty, error, loading and content states. initAdapter must run
 * first for the adapter to exist; until then handleResponse updates the list but skips the adapter
 * refresh.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ChatContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseObj;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.GroupHotChatJoinAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class GroupHotChatJoinPresenter extends BaseRvObjPresenter<ChatContract.ChatModel, ChatContract.ChatView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * items backs the adapter built in initAdapter, and chatList is the list the loads fill; both
     * are public.
     */
    public List<MultiItemEntity> items = new ArrayList<>();
    public List<ChatPo> chatList = new ArrayList<>();

    @Inject
    public GroupHotChatJoinPresenter(ChatContract.ChatModel model, ChatContract.ChatView rootView) {
        super(model, rootView);
    }

    @Override
    public void requestData() {

    }

    public void initAdapter(String type) {
        // Built only once, so the type passed on the first call stays in effect for the adapter.
        if (adapter == null) {
            adapter = new GroupHotChatJoinAdapter(items,type);
            mRootView.setAdapter(adapter);
        }
    }

    public void loadRecommend(boolean isRefresh) {
        // Paging as in loadData: pageIndex 1 gives page 2, and a refresh gives page 1.
        int page = pageIndex + 1;
        if (isRefresh) page = 1;
        handleResponse(mModel.getRecommendDataFromNet(page), chatList, page, errorHandler, mRootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    // Loads one page of chat groups into the list and updates the view's state
    public <T extends BaseItem> void handleResponse(Observable<BaseListResponse<ChatPo>> observable, List<ChatPo> list,
                                                    int page, RxErrorHandler errorHandler, BaseNormalView baseView) {
        // A failure is retried once after one second before onError runs.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<ChatPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<ChatPo> response) {
                        // A code other than "200" shows the empty state and leaves the list and
                        // pageIndex untouched.
                        if (!response.getCode().equals("200")) {
                            baseView.showEmpty();
                            return;
                        }
                        // An empty first page clears old rows, refreshes the adapter and
                        // re-enables pull to refresh.
                        if (page == 1 && (null == response.getData() || Tools.isEmptyList(response.getData().list))) {
                            list.clear();
                            if (null != adapter) adapter.notifyDataSetChanged();
                            baseView.showLoading();
                            baseView.hideLoading();
                            baseView.setRefreshEnabled(true);
                            return;
                        }
                        // An empty later page changes nothing and does not advance pageIndex, so
                        // from pageIndex 3 the next load-more asks for page 4 again.
                        if (page != 1 && (null == response.getData() || Tools.isEmptyList(response.getData().list))) {
                            baseView.showLoading();
                            baseView.hideLoading();
                            return;
                        }
                        BaseObj<ChatPo> obj = response.getData();
                        List<ChatPo> items = null != obj && !Tools.isEmptyList(obj.list)
                                ? obj.list : new ArrayList<>();
                        if (page == 1) {
                            list.clear();
                        }
                        // pageIndex moves only here, after a non-empty page arrives.
                        pageIndex = page;
                        list.addAll(items);
                        // More is expected when the page's first group has at least 10 chats and
                        // the first stored group has fewer than obj.total; e.g. 10 chats with
                        // total 25 calls showLoading alone, while 6 chats also calls hideLoading.
                        if (items.get(0).chatList.size() >= 10 && list.get(0).chatList.size() < obj.total) {
                            baseView.showLoading();
                        } else {
                            baseView.showLoading();
                            baseView.hideLoading();
                        }
                        if(adapter != null) adapter.notifyDataSetChanged();
                        if (list.isEmpty()) {
                            baseView.setRefreshEnabled(true);
                        } else {
                            baseView.showContent();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        DLog.log(t.toString());
                        // showLoading runs at once, and the final state follows one second later
                        // on a Handler built on the main thread, where onError is delivered.
                        baseView.showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The exception's text decides the state: a timeout or unknown
                                // host shows the error view, and anything else shows the empty
                                // view.
                                if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException")) {
                                    baseView.showError();
                                } else {
                                    baseView.showEmpty();
                                }
                            }
                        }, 1000);
                    }
                });
    }

    public void loadData(boolean isRefresh) {
        // With pageIndex 0 this loads page 1; a refresh always loads page 1.
        int page = pageIndex + 1;
        if (isRefresh) page = 1;
        handleResponse(mModel.getDataFromNet(page), chatList, page, errorHandler, mRootView);
    }
}
