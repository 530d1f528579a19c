/*
 * Loads pages of topic tags into a list displayed by a lazily created adapter. loadTags works out
 * the page number and passes the model's request, the shared topics list and the injected error
 * handler to the base class's loadList. requestData builds the adapter once over that same list.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.TopicContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.PublishNewPostsTagsAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PublishNewPostsTagsPresenter extends BaseRvObjPresenter<TopicContract.TopicModel, TopicContract.TopicView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * One list instance is given to both the adapter and loadList, so both work on the same data.
     */
    private List<TopicPo> topics = new ArrayList<>();

    @Inject
    public PublishNewPostsTagsPresenter(TopicContract.TopicModel model, TopicContract.TopicView rootView) {
        super(model, rootView);
    }

    public void loadTags(boolean isRefresh) {
        // The next page is one past the base class's pageIndex; for example, pageIndex 2 requests
        // page 3. A refresh always requests page 1.
        int index = 1 + pageIndex;
        if (isRefresh) {
            index = 1;
        }
        loadList(mModel.getDataFromNet(index), topics, index,
                errorHandler, mRootView);
    }

    @Override
    public void requestData() {
        // Created only on the first call, so repeated calls keep one adapter bound to the view.
        if (adapter == null) {
            adapter = new PublishNewPostsTagsAdapter(R.layout.publish_new_posts_tags_activity_item,
                    topics);
            mRootView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader= null;
        this.application = null;
    }
}
