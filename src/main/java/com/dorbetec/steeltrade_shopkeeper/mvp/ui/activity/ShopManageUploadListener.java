/*
 * Handles the result of an OssManager upload of a ShopManageActivity background image: on success
 * it saves the URL and asks the presenter to update the shop header, and on failure it shows an
 * error toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopManagePresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

class ShopManageUploadListener implements OssManager.OnUploadListener{
    final ShopManageActivity activity;
    ShopManageUploadListener(ShopManageActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(String objectKey, String url) {
        activity.shopBackgroundUrl = url;
        // Without a presenter, the URL is kept on the activity but no update is sent.
        if (activity.mPresenter  != null) {
            ((ShopManagePresenter) activity.mPresenter).updateShopHeader(activity.shopBackgroundUrl);
        }
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public void onFailed() {
        ToastUtil.show(R.mipmap.error_expression,activity.getString(R.string.upload_image_failed));
    }
}
