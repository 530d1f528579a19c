/*
 * Pages through the comments of one seller product. BaseRvObjPresenter supplies the adapter field,
 * pageIndex and loadList. requestData creates the adapter over the comments list, and loadComments
 * picks the page number and hands the same list to loadList. Because the adapter and loadList
 * share that one list, loaded comments show up in the adapter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.CommentListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SteelMarketProductDetailCommentAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 商品评价: the pages of one seller product's comments.
 */
@FragmentScope
public class SteelMarketProductDetailCommentPresenter extends BaseRvObjPresenter<CommentListContract.CommentListModel, CommentListContract.CommentListView> {
    /**
     * Passed into each loadList call and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * This one instance is given to both the adapter and loadList. Reassigning it would leave the
     * adapter showing the old list.
     */
    private List<CommentListPo> comments = new ArrayList<>();

    @Inject
    public SteelMarketProductDetailCommentPresenter(CommentListContract.CommentListModel model, CommentListContract.CommentListView rootView) {
        super(model, rootView);
    }

    @Override
    public void requestData() {
        // The adapter is built only on the first call, so later calls keep the same adapter and
        // its items.
        if (null == adapter) {
            adapter = new SteelMarketProductDetailCommentAdapter(R.layout.steel_market_product_detail_comment_list_item, comments);
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * A refresh asks for page 1, otherwise the page after the last one loaded.
     */
    public void loadComments(boolean isRefresh, String sellerProductId) {
        // For example, with pageIndex 2, a load-more asks for page 3, while a refresh always asks
        // for page 1.
        int pageN = isRefresh ? 1 : pageIndex + 1;
        // loadList receives pageN, so it can tell a first page from a later one.
        loadList(mModel.getDataFromNet(pageN, sellerProductId), comments, pageN, errorHandler, mRootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadComments reads this field, so it should not be called after destruction.
        this.errorHandler = null;
    }
}
