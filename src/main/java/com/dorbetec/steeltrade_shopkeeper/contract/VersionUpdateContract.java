/*
 * MVP contract for checking app updates. The model fetches a VersionUpdateBean, and the view gets
 * the download URL, version name, force-update int and new version code, or a plain checked
 * callback.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.VersionUpdateBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VersionUpdateContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {

        void showVersionUpdate(String downloadUrl, String versionName, int forceUpdate, int newVersionCode);
        void onVersionChecked();
    }

    interface Model extends IModel {
        Observable<BaseResponse<VersionUpdateBean>> versionUpdate();
    }
}
