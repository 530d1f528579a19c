/*
 * Drives the system-message list. initAdapter binds an adapter to the messages list and routes row
 * taps to the view, and loadMessages pages that list through requestList. updateReadStatus and
 * deleteMessage share one request helper that runs the call and, on code "200", tells the view
 * which row changed. Row indexes passed in come back unchanged to the view.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.MessageContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SystemMessageAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 系统消息: paged list, mark read (one or all) and delete.
 */
@ActivityScope
public class SystemMessagePresenter extends BaseCommonPresenter<MessageContract2.MessageModel, MessageContract2.MessageView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Shared with the adapter and with every requestList call; onDestroy nulls it.
     */
    private List<MessageBean> messages = new ArrayList<>();

    @Inject
    public SystemMessagePresenter(MessageContract2.MessageModel model, MessageContract2.MessageView rootView) {
        super(model, rootView);
    }

    /**
     * Builds the adapter once. The 查看详情 child marks the row read and opens its link (type 1);
     * a long press asks to delete the row.
     */
    public void initAdapter() {
        if (adapter == null) {
            adapter = new SystemMessageAdapter(R.layout.item_system_message, messages);
            mRootView.setAdapter(adapter);
            // The child click only asks the view to handle the read, passing the row's id, its
            // index and the constant 1. The lambda's adapter parameter shadows the field.
            adapter.setOnItemChildClickListener((adapter, view, position) ->
                    mRootView.showMessageRead(messages.get(position).id, position, 1));
            adapter.setOnItemLongClickListener((adapter, view, position) -> {
                mRootView.showUnread(position);
                // Returning true consumes the long press so it does not also fire a normal click.
                return true;
            });
        }
    }

    @Override
    public void loadData() {
        initAdapter();
    }

    /**
     * @param isRefresh true 第一页, false 下一页
     */
    public void loadMessages(boolean isRefresh) {
        // currentPage moves before the request is sent. Refresh sets it to 1; otherwise
        // currentPage 2 becomes 3 and page 3 is requested.
        currentPage = isRefresh ? 1 : currentPage + 1;
        int page = isRefresh ? 1 : currentPage;
        requestList(mModel.systemMessage(page), messages, page, errorHandler, mRootView);
    }

    /**
     * 标记已读: an empty id marks all; the view then updates row index (or all rows) by type.
     */
    public void updateReadStatus(String id, int readType, int index, int type) {
        // id and readType go to the model. index and type are only handed back to showMessages
        // after a "200" answer.
        request(mModel.updateMessageRead(id, readType), () -> mRootView.showMessages(index, type));
    }

    /** 删除消息 */
    public void deleteMessage(String id, int index) {
        request(mModel.deleteMessage(id), () -> mRootView.showDeleted(index));
    }

    /**
     * Shared by the read and delete calls. It runs on io, retries up to 3 times 2 seconds apart,
     * delivers on the main thread while the view lives, and runs onSuccess only for code "200".
     */
    private void request(io.reactivex.Observable<BaseResponse> observable, Runnable onSuccess) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.code.equals("200")) {
                            onSuccess.run();
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets errorHandler process the failure first; the toast
                        // below is shown in addition.
                        super.onError(t);
                        // Matches exception class names in the error's text. A timeout, unknown
                        // host or refused connection counts as no network, e.g. a
                        // java.net.UnknownHostException. Anything else shows the service-failed
                        // toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first; then the handler, application, adapter and list are dropped
        // so none of them outlives the screen.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.adapter = null;
        this.messages = null;
    }
}
