/*
 * Receives OssManager upload results for OpenShopActivity's header image. Success stores the URL
 * in imageUrl and posts a circular image load into mIvHeader; failure only shows a toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

class OpenShopUploadListener implements OssManager.OnUploadListener {
    final OpenShopActivity activity;

    OpenShopUploadListener(OpenShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        ToastUtil.show(R.mipmap.error_expression, activity.getString(R.string.upload_image_failed));
    }

    @Override
    public void onSuccess(String key, String url) {
        // Assigned on the callback's thread before posting, so the posted load reads the new URL.
        activity.imageUrl = url;
        activity.runOnUiThread(() -> GlideUtils.getInstance().displayCircleImage(activity, activity.mIvHeader, activity.imageUrl, R.mipmap.default_header));
    }

    @Override
    public void onProgress(long currentSize, long totalSize) { }
}
