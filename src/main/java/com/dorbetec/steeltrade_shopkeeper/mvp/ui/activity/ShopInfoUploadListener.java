/*
 * Receives OssManager upload results for ShopInfoActivity's logo. Success stores the URL in
 * logoUrl and passes it to the presenter's updateHeader2; failure shows a toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

class ShopInfoUploadListener implements OssManager.OnUploadListener {
    final ShopInfoActivity activity;

    ShopInfoUploadListener(ShopInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        ToastUtil.show(R.mipmap.error_expression, activity.getString(R.string.upload_image_failed));
    }

    @Override
    public void onSuccess(String key, String url) {
        activity.logoUrl = url;
        // Without a presenter, the URL is kept in logoUrl but is not sent on.
        if (activity.mPresenter != null)
            activity.mPresenter.updateHeader2(activity.logoUrl);
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }
}
