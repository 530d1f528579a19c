/*
 * Drives the paged replies list: loadData builds the adapter once over replyList and wires item
 * clicks. loadReplies asks the model for a page and hands it, with replyList, to the parent's
 * requestList. onDestroy drops the adapter and list along with the injected helpers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.MyReplyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyReplyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.MyReplyAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的回复
 */
@FragmentScope
public class MyResponsePresenter extends BaseCommonPresenter<MyReplyContract.MyReplyModel, MyReplyContract.MyReplyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private List<MyReplyBean> replyList = new ArrayList<>();

    @Inject
    public MyResponsePresenter(MyReplyContract.MyReplyModel model, MyReplyContract.MyReplyView rootView) {
        super(model, rootView);
    }


    @Override
    public void loadData() {
        // The null check keeps repeated loadData calls from creating a second adapter or
        // registering the listener again.
        if (null == adapter) {
            adapter = new MyReplyAdapter(R.layout.item_my_reply, replyList);
            mRootView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // readStatus is set to 0 on the tapped reply before its postId goes to the view.
                replyList.get(position).readStatus = 0;
                mRootView.showMessage(replyList.get(position).postId);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        replyList = null;
        adapter = null;
    }

    public void loadReplies(boolean isRefresh) {
        // currentPage is incremented on a load-more and restarts at 1 on refresh, which requests
        // page 1. For example, currentPage 3 becomes 4 on a load-more and 1 on a refresh.
        int page = ++currentPage;
        if (isRefresh) {
            page = 1;
            currentPage = 1;
        }
        // The same replyList the adapter shows is passed to requestList together with the page
        // number.
        requestList(mModel.myReply(page), replyList, page, errorHandler, mRootView);
    }
}
