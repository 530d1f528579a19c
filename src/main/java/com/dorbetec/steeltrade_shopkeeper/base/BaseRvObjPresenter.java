/*
 * Serves as the base presenter for paged screens whose response wraps a BaseObj holding a page
 * list and a total count. loadList allows one retry, delivers on the main thread, and binds to the
 * view lifecycle, as the list presenter does. It uses total to tell whether more pages remain. An
 * empty first page and an empty later page each return early, and neither advances pageIndex.
 */
package com.dorbetec.steeltrade_shopkeeper.base;

import android.os.Handler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseObj;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public  abstract  class BaseRvObjPresenter<M extends IModel, V extends IView> extends BasePresenter<M,V> {

    /**
     * Set to curPage only when a non-empty page has been merged.
     */
    public  int pageIndex = 1;
    public  BaseQuickAdapter adapter;

    public abstract   void requestData();

    public BaseRvObjPresenter(M model, V rootView) {
        super(model, rootView);
    }

    public <T extends BaseItem> void loadList(Observable<BaseListResponse<T>> observable, List<T> list, int curPage, RxErrorHandler mErrorHandler, BaseNormalView view){
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->{

                })
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<T> data) {
                        if(!data.getCode().equals("200")) {
                            view.showEmpty();
                        }else{
                            // An empty first page clears the list, refreshes the adapter, ends
                            // loading, and shows the empty layout through setRefreshEnabled(true).
                            if(curPage ==  1&&(data.getData()==null||Tools.isEmptyList(data.getData().list))){ //没数据
                                list.clear();
                                if(adapter!=null){
                                    adapter.notifyDataSetChanged();
                                }
                                view.showLoading();
                                view.hideLoading();
                                view.setRefreshEnabled(true);
                                return;
                            }

                            // An empty later page leaves the list and pageIndex as they are and
                            // only ends loading.
                            if(curPage!=1&&(data.getData()==null||Tools.isEmptyList(data.getData().list))){//加载更多。没有数据
                                view.showLoading();
                                view.hideLoading();
                                return;
                            }

                            BaseObj<T> obj = data.getData();
                            List<T> result;
                            if (obj==null|| Tools.isEmptyList(obj.list)){
                                result = new ArrayList<>();
                            } else{
                                result = obj.list;
                            }
                            if(curPage == 1){
                                list.clear();
                            }
                            pageIndex = curPage;
                            list.addAll(result);
                            // With total 25 and 10 items per page, page 1 gives 10 < 25 and only
                            // showLoading runs. A third page of 5 is under 10, so hideLoading also
                            // runs. A full page that brings the list to total also ends loading.
                            if(result.size() >=10) {//有可能后面没数据
                                if (list.size() < obj.total) {
                                    view.showLoading();
                                }else{// 没更多了
                                    view.showLoading();
                                    view.hideLoading();
                                }
                            }else{// 没更多了
                                view.showLoading();
                                view.hideLoading();
                            }
                            if(adapter!=null){
                                adapter.notifyDataSetChanged();
                            }
                            // Same mapping as the list presenter: empty shows the empty layout,
                            // and non-empty calls showErrorState, which shows the success layout.
                            if(list.isEmpty()){
                                view.setRefreshEnabled(true);
                            }else{
                                view.showErrorState();
                            }
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        DLog.log(t.toString());
                        // After super passes t to RxErrorHandler, the view is told loading ended.
                        // After 1000 ms, a timeout or unknown-host message shows the no-net state
                        // and anything else shows the empty state.
                        view.showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (t.toString().contains("SocketTimeoutException")||t.toString().contains("UnknownHostException")) {
                                    view.showError();
                                } else {
                                    view.showEmpty();
                                }
                            }
                        }, 1000);
                    }
                });
    }
}
