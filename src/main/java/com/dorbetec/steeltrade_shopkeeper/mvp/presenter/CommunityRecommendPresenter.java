/*
 * Runs a community feed screen. It pages the recommended, mine and dynamic post feeds, loads
 * topics, group chats and banners, and sends likes and deletions, passing each result to the view
 * on the main thread. The three post feeds share one communities list, which is passed both to the
 * inherited loadList helper and to the adapter built in setupAdapter, so all three feeds work on
 * the list instance the adapter holds. Topics keep their own paging in currentPage and
 * requestPage, where 0 marks the last page. Two boolean flags stop a second like or delete from
 * being sent while one is still unanswered.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.CommunityContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseObj;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommunityRecommendAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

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
public class CommunityRecommendPresenter extends BaseRvObjPresenter<CommunityContract.Model, CommunityContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Set when a like request starts and cleared on every response or error; taps that arrive in
     * between are ignored.
     */
    private boolean supportPending;//是否在点赞
    /**
     * Works as the same guard for deleteCommunity.
     */
    private boolean deletePending;//是否在删除
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * The only list instance given to the adapter and to every loadList call; this field is never
     * reassigned.
     */
    private List<CommunityPo> communities = new ArrayList<>();
    /**
     * The last topic page loaded. Starting at 1 means the first non-refresh loadTopics asks for
     * page 2, and 0 means there are no more pages.
     */
    private int currentPage = 1;
    /**
     * The page of the current topic request. It is kept in a field so onNext can compare it with 1
     * and copy it into currentPage.
     */
    private int requestPage;

    @Inject
    public CommunityRecommendPresenter(CommunityContract.Model model, CommunityContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Does nothing here; the adapter is created in setupAdapter.
     */
    @Override
    public void requestData() {

    }

    /**
     * 获取我的数据
     */
    public void loadMineData(boolean isRefresh) {
        // A refresh asks for page 1; otherwise the page after the inherited pageIndex is
        // requested, so pageIndex 3 gives page 4. The result goes through loadList with the shared
        // list, the handler and the view.
        int realNextPage = isRefresh ? 1 : pageIndex + 1;
        loadList(mModel.getMineDataFromNet(realNextPage), communities, realNextPage, errorHandler, mRootView);
    }

    /**
     * 获取话题
     */
    public void loadTopics(boolean isRefresh) {
        // For example, with currentPage 2 a load-more requests page 3, and a refresh requests page
        // 1. Once currentPage has dropped to 0, a load-more asks for page 1.
        requestPage = currentPage + 1;
        if (isRefresh) {
            requestPage = 1;
        }
        mModel.topics(requestPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<TopicPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<TopicPo> response) {
                        if (response.getCode().equals("200")) {
                            // An empty first page ends paging and shows no topics.
                            if (requestPage == 1 && (response.getData() == null || Tools.isEmptyList(response.getData().list))) {
                                currentPage = 0;
                                mRootView.showTopics(null);
                                return;
                            } else if (requestPage != 1 && (response.getData() == null || Tools.isEmptyList(response.getData().list))) {
                                currentPage = 0;
                                mRootView.showTopics(null);
                                return;
                            }
                            // The checks above ensure non-null data with a non-empty list, so this
                            // local list, separate from the communities field, becomes the
                            // response list.
                            BaseObj<TopicPo> communityListPo = response.getData();
                            List<TopicPo> communities = new ArrayList<>();
                            if (communityListPo != null && !Tools.isEmptyList(communityListPo.list)) {
                                communities = communityListPo.list;
                            }
                            // Records the page just loaded. Two checks can then mark the end:
                            // reaching the server's page total, such as page 3 of 3, or getting
                            // fewer than 4 topics.
                            currentPage = requestPage;
                            if (requestPage >= response.data.pages) {
                                currentPage = 0;//是否没有更多数据
                            }
                            if (communities .size() < 4) {
                                currentPage = 0;
                            }
                            if (!communities.isEmpty()) {
                                mRootView.showTopics(communities);
                            }

                        } else {
                            // Codes other than "200" clear the topics with null and show no toast.
                            mRootView.showTopics(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        DLog.log("失败" + t.toString());
                    }
                });
    }
    /**
     * 功能描述: 获取群聊
     */
    public void loadGroups() {
        mModel.groups()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<ChatListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<ChatListPo> response) {
                        // Groups reach the view only on "200" with non-null data. Other responses
                        // leave the view unchanged, and errors are only logged.
                        if (response.getCode().equals("200") && response.getData() != null) {
                            mRootView.showGroups(response.getData().list);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        DLog.log("失败" + t.toString());
                    }
                });
    }





    /**
     * 获取我的动态
     */
    public void loadDynamicData(boolean isRefresh) {
        // Applies the same page rule as loadMineData to the dynamic feed.
        int realNextPage = isRefresh ? 1 : pageIndex + 1;
        loadList(mModel.getDynamicDataFromNet(realNextPage), communities, realNextPage, errorHandler, mRootView);

    }

    /**
     * 功能描述:设置适配器
     */
    public void setupAdapter(String type) {
        // The adapter is built once over the shared list. Later calls, even with a different type,
        // keep the first adapter.
        if (adapter == null) {
            adapter = new CommunityRecommendAdapter(communities, type);
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * 获取推荐数据
     */
    public void loadData(boolean isRefresh) {
        // Applies the same page rule as loadMineData to the recommended feed.
        int realNextPage = isRefresh ? 1 : pageIndex + 1;
        loadList(mModel.getDataFromNet(realNextPage), communities, realNextPage, errorHandler, mRootView);
    }

    /**
     * 点赞
     *
     * @param entityId 点赞的ID
     */
    public void likeCommunity(String entityId, int pos, String type) {
        // Drops the tap while an earlier like is still unanswered.
        if (supportPending) return;//如果没有获取到上一个请求结果，则不允许请求
        supportPending = true;
        mModel.support(entityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse responsePo) {
                        // The wait dialog is closed on every outcome: success, a server refusal or
                        // a transport error.
                        DialogTool.dismissWaitDialog();
                        if (responsePo.getCode().equals("200")) {
                            // The view gets the item position and type back. The flag is cleared
                            // in both branches so the next like is allowed.
                            mRootView.showOperationResult(true, pos, type);
                            supportPending = false;
                        } else {
                            ToastUtil.show(R.mipmap.icon_shibai, responsePo.message);
                            supportPending = false;
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        DialogTool.dismissWaitDialog();
                        ToastUtil.show(R.mipmap.icon_shibai, "点赞失败");
                        DLog.log("失败" + t.toString());
                        supportPending = false;
                    }
                });

    }

    /**
     * 删除动态
     */
    public void deleteCommunity(String entityId, int pos) {
        if (deletePending) {
            return;
        }
        deletePending = true;
        mModel.delCommunity(entityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse responsePo) {
                        DialogTool.dismissWaitDialog();
                        // The flag is cleared before the code is checked, so another delete can
                        // start whatever the server answered.
                        deletePending = false;
                        if (responsePo.getCode().equals("200")) {
                            // Success is reported through showSupportResult with the item's
                            // position; other codes show a fixed failure toast.
                            mRootView.showSupportResult(true, pos);
                        } else {
                            ToastUtil.show(R.mipmap.icon_shibai, "删除失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        DialogTool.dismissWaitDialog();
                        ToastUtil.show(R.mipmap.icon_shibai, "删除失败");
                        DLog.log("失败" + t.toString());
                        deletePending = false;
                    }
                });
    }

    /**
     * 功能描述:获取Banner
     */
    public void loadBanners(int type) {
        // showLoading runs on the main thread because of the later subscribeOn, and
        // doAfterTerminate hides it after either outcome.
        mModel.getSteelBanner(type)

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<BannerEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<BannerEntity> responsePo) {
                        if (responsePo.getCode().equals("200")) {
                            // On "200" the banner list is read straight from data. Other codes
                            // toast the server message and pass null.
                            mRootView.showBanners(responsePo.getData().list);
                        } else {
                            ToastUtil.show(responsePo.getMessage());
                            mRootView.showBanners(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Errors clear the banners with null and are logged.
                        mRootView.showBanners(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }


}
