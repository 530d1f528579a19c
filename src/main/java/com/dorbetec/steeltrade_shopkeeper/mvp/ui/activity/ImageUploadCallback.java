/*
 * Handles the upload result for a camera photo in PublishNewPostsActivity, keeping the activity
 * and the picture item's two image views for later use. On success it stores the URL in the
 * activity's imageUrl and posts an UploadSuccessRunnable to the UI thread, which reads these
 * fields back. On failure it only shows a toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.widget.ImageView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

class ImageUploadCallback implements OssManager.OnUploadListener {
    final PublishNewPostsActivity activity;
    final ImageView imageView;
    final ImageView loadingView;

    ImageUploadCallback(PublishNewPostsActivity publishNewPostsActivity, ImageView imageView, ImageView loadingView) {
        this.activity = publishNewPostsActivity;
        this.imageView = imageView;
        this.loadingView = loadingView;
    }

    public void onProgress(long offset, long total) {
    }

    public void onFailed() {
        ToastUtil.show(R.mipmap.error_expression, this.activity.getString(R.string.upload_image_failed));
    }

    public void onSuccess(String objectKey, String resultUrl) {
        DLog.log("imageUrl==========" + resultUrl);
        // imageUrl is written before the runnable is posted, because the runnable reads the URL
        // from the activity and not from this call.
        this.activity.imageUrl = resultUrl;
        this.activity.runOnUiThread(new UploadSuccessRunnable(this));
    }
}
