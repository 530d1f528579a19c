/*
 * Handles an OssManager image upload for OpenShopSecondActivity: on success it stores the returned
 * URL in imageUrl and shows it as a circular header image, and on failure it shows an error toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

class OpenShopSecondUploadListener implements OssManager.OnUploadListener {
    final OpenShopSecondActivity activity;
    OpenShopSecondUploadListener(OpenShopSecondActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(String objectKey, String url) {
        activity.imageUrl = url;
        // Image loading touches views, so it is posted to the UI thread; the lambda reads
        // activity.imageUrl when it runs, so a later success would win.
        activity.runOnUiThread(() -> {
            GlideUtils.getInstance().displayCircleImage(activity,activity.mIvHeader,activity.imageUrl, R.mipmap.default_header);
        });
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {
    }

    @Override
    public void onFailed() {
        ToastUtil.show(R.mipmap.error_expression,activity.getString(R.string.upload_image_failed));
    }
}
