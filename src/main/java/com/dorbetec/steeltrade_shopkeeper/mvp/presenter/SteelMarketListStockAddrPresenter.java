package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.DataFromNetContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SteelMarketListStockAddrAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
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
 * 钢市有货: the cities that hold stock, for the region filter.
 */
@FragmentScope
public class SteelMarketListStockAddrPresenter extends BasePresenter<DataFromNetContract.Model, DataFromNetContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private final List<String> addresses = new ArrayList<>();
    public SteelMarketListStockAddrAdapter adapter;

    @Inject
    public SteelMarketListStockAddrPresenter(DataFromNetContract.Model model, DataFromNetContract.View2 rootView) {
        super(model, rootView);
    }

    public void requestData() {
        if (adapter == null) {
            adapter = new SteelMarketListStockAddrAdapter(R.layout.item_steel_market_stock_addr, addresses);
            mRootView.setAdapter(adapter);
        }
    }

    public void loadAddresses() {
        mModel.getDataFromNet()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        if (!"200".equals(response.getCode())) {
                            ToastUtil.show(response.message);
                            return;
                        }
                        addresses.clear();
                        if (response.getData() != null) {
                            addresses.addAll(response.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
