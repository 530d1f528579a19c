/*
 * Serves as the base presenter for paged list screens that receive a BaseResponse wrapping a plain
 * List. loadList runs the request on the io scheduler with retries, delivers results on the main
 * thread, and binds the subscription to the view's lifecycle. It merges each page into the
 * caller-owned list, records the page in pageIndex, and refreshes the adapter if one is set. The
 * response code and the page size then decide which BaseNormalView status callbacks fire.
 */
package com.dorbetec.steeltrade_shopkeeper.base;

import android.os.Handler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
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

public abstract  class BaseRvListPresenter <M extends IModel, V extends IView> extends BasePresenter<M,V> {

    /**
     * Starts at 1 and is set to curPage only after a "200" response, so a failed or rejected page
     * leaves it at the last page that loaded.
     */
    public  int pageIndex = 1;
    /**
     * Optional; when set, it is notified after each successful merge.
     */
    public  BaseQuickAdapter adapter;

    public abstract  void requestData();

    public BaseRvListPresenter(M model, V rootView) {
        super(model, rootView);
    }

    public <T extends BaseItem> void loadList(Observable<BaseResponse<List<T>>> observable, List<T> list, int curPage, RxErrorHandler mErrorHandler, BaseNormalView view){
        // The subscribeOn nearest the source wins, so the request runs on io; errors resubscribe
        // it up to 3 more times before onError.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->{

                })
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<T>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<T>> data) {
                        // The code is compared as the string "200", so a null code throws here.
                        // Any other code only calls showEmpty and leaves the list and pageIndex
                        // unchanged.
                        if(!data.getCode().equals("200")){
                            view.showEmpty();
                        }else{
                            List<T> result;
                            // Null or empty data becomes an empty list so that the addAll and size
                            // checks below are always valid.
                            if (Tools.isEmptyList(data.getData())){
                                result = new ArrayList<>();
                            } else{
                                result = data.getData();
                            }
                            // Page 1 replaces the contents and later pages append. For example,
                            // page 1 with 10 items followed by page 2 with 4 leaves 14 items and
                            // pageIndex 2.
                            if(curPage == 1){
                                list.clear();
                            }
                            list.addAll(result);
                            pageIndex = curPage;
                            if(adapter!=null){
                                adapter.notifyDataSetChanged();
                            }
                            // A page of fewer than 10 items counts as the last one, so the 4-item
                            // page above triggers hideLoading.
                            if(result.size() <10){
                                view.hideLoading();
                            }
                            // An empty merged list shows the empty layout through
                            // setRefreshEnabled(true); otherwise showErrorState runs, which in
                            // both base views shows the success layout.
                            if(list.isEmpty()){
                                view.setRefreshEnabled(true);
                            }else{
                                view.showErrorState();
                            }
                            view.showLoading();
                        }

                    }
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // onError runs on the main thread because of observeOn, so this Handler
                        // posts to the main looper. After 1000 ms, a timeout shows the no-net
                        // state and any other error shows the empty state.
                        super.onError(t);
                        view.showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (t.toString().contains("SocketTimeoutException")) {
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
