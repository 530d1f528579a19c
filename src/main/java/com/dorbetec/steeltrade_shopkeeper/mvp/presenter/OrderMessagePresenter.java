/*
 * Pages order notification messages into a list shared with an adapter, and sends read-status
 * updates and deletions through the model. loadData builds the adapter once and routes a tap by
 * readStatus and a long press to deletion. loadMessages sets currentPage and passes the request to
 * the inherited requestList. markMessageRead and deleteMessage2 each run one retried request, with
 * loading shown on subscribe and hidden on termination, bound to the view's lifecycle. Positions
 * sent back to the view index the same messages list the adapter displays.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.MessageContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderMessageAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderMessagePresenter extends BaseCommonPresenter<MessageContract.Model, MessageContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * This list is shared by reference with the adapter created in loadData, filled through
     * requestList, and released in onDestroy.
     */
    private List<MessageBean> messages = new ArrayList<>();

    @Inject
    public OrderMessagePresenter(MessageContract.Model model, MessageContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.adapter = null;
        this.messages = null;
    }

    @Override
    public void loadData() {
        // The adapter is created once; later calls keep the existing adapter and listeners.
        if (adapter == null) {
            adapter = new OrderMessageAdapter(R.layout.item_quotation_message,messages);
            mRootView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // A readStatus of 1 also sends the message id, to showMessageUpdate. Any other
                // value goes straight to showMessageRead without it. Both pass type 1 and the
                // message's order status.
                if (messages.get(position).readStatus == 1){
                    mRootView.showMessageUpdate(messages.get(position).id,messages.get(position).objectId,position,1,messages.get(position).orderStatus);
                }else{
                    mRootView.showMessageRead(messages.get(position).objectId,position,1,messages.get(position).orderStatus);
                }
            });
            adapter.setOnItemLongClickListener((adapter, view, position) -> {
                mRootView.showMessageDeleted(position);
                // Returning true marks the long press as handled.
                return true;
            });
        }
    }

    /**
     * 获取订单通知列表
     * @param isRefresh true刷新 false加载更多
     */
    public void loadMessages(boolean isRefresh) {
        // Same paging rule as the completed orders: page 1 on refresh, with the counter back at 1,
        // or the next page otherwise. The inherited requestList handles the response.
        currentPage = isRefresh ? 1 : currentPage + 1;
        // Example: from currentPage 2, a load-more sets currentPage to 3 before the request, and
        // page 3 is fetched.
        int page = isRefresh ? 1 : currentPage;
        Observable<BaseListResponse<MessageBean>> result = mModel.orderMessage(page);
        requestList(result, messages, page, mErrorHandler, mRootView);
    }

    /**
     * 更新消息已读状态，请求结束后无论成败都回调界面
     * @param messageId 消息id
     * @param position 消息列表位置
     */
    public void markMessageRead(String messageId, int readStatus, String objectId,int position,int type,String orderStatus) {
        // Only messageId and readStatus reach the model. objectId, position, type and orderStatus
        // are carried through the callbacks to the view.
        mModel.updateMessageRead(messageId, readStatus).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils
                        .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The response code is not checked, so the view receives the same
                        // arguments whatever the server answered.
                        mRootView.showMessageRead(objectId,position,type,orderStatus);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This is called after the error handler, so a failed update still reaches
                        // the view, with the same arguments as a success.
                        mRootView.showMessageRead(objectId,position,type,orderStatus);
                    }
                });
    }

    /**
     * 删除
     * @param messageId 消息id
     * @param position 消息列表位置
     */
    public void deleteMessage2(String messageId,int position) {
        // On error the delete request is sent again, up to the retry limit, before onError runs.
        mModel.deleteMessage(messageId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils
                        .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only a 200 passes the position to showMessageList. A 401 is silent, and
                        // other codes toast the server message.
                        if (response.code.equals("200")) {
                            mRootView.showMessageList(position);
                        } else if (response.code.equals("401")) {} else {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Failures are sorted by class name in toString: connection problems give
                        // the no-network toast, and all others give the service-failed one.
                        if(t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")){
                            ToastUtil.show(mApplication.getString(R.string.toast_no_network));
                        }else{
                            ToastUtil.show(mApplication.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

}
