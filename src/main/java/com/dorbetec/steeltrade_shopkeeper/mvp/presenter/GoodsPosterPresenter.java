/*
 * Presents a paged grid of creative posters for a fragment. loadData() builds the adapter once
 * over posterList and opens a poster's product screen on a tap. loadData(boolean) pages new
 * results into that same list through the inherited requestList.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.PosterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PosterProductActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CreativePosterAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class GoodsPosterPresenter extends BaseCommonPresenter<PosterContract.PosterModel2, PosterContract.PosterView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Shared with the adapter; the click listener reads the tapped poster's id from it by
     * position.
     */
    private List<CreativePosterBean> posterList = new ArrayList<>();

    @Inject
    public GoodsPosterPresenter(PosterContract.PosterModel2 model, PosterContract.PosterView rootView) {
        super(model, rootView);
    }

    @Override
    public void loadData() {
        if (adapter == null) {
            adapter = new CreativePosterAdapter(R.layout.item_poster, posterList);
            mRootView.setAdapter(adapter);
            // Launches with the application context and the id of the poster at the tapped
            // position.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                PosterProductActivity.launch(application.getApplicationContext(), posterList.get(position).id);
            });
        }
    }

    public void loadData(boolean isRefresh) {
        // currentPage advances on a load-more and restarts on refresh; e.g. from currentPage 2 a
        // load-more requests page 3, while a refresh requests page 1 and sets currentPage to 1.
        int page = ++currentPage;
        if (isRefresh) {
            page = 1;
            currentPage = 1;
        }
        // Results for the chosen page go into posterList, the list the adapter displays.
        requestList(mModel.poster(page), posterList, page, errorHandler, mRootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        // The list and adapter are dropped as well, so neither loadData overload may be called
        // again after onDestroy.
        this.posterList = null;
        this.adapter = null;
    }
}
