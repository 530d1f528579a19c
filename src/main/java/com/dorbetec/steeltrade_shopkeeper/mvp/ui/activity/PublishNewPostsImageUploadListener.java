/*
 * Handles OssManager upload callbacks for one image in PublishNewPostsActivity. onSuccess stores
 * the returned URL on the activity right away. Then, on the UI thread, it inserts a
 * PublishNewPostsPoRequest into postList, re-enables the header's right button, shows the image
 * with GlideUtils and makes the loading view visible. onFailed only shows a toast, and onProgress
 * does nothing.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PublishNewPostsPoRequest;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

/**
 * 图片上传回调监听
 */
class PublishNewPostsImageUploadListener implements OssManager.OnUploadListener {
    final PublishNewPostsActivity activity;
    final ImageView imageView;
    final ImageView loadingView;

    PublishNewPostsImageUploadListener(PublishNewPostsActivity activity, ImageView imageView, ImageView loadingView) {
        this.activity = activity;
        this.imageView = imageView;
        this.loadingView = loadingView;
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {
    }

    @Override
    public void onSuccess(String models, final String imageUrl) {
        activity.imageUrl = imageUrl;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The UI steps are skipped once the activity is finishing, or destroyed on API 17
                // and up where isDestroyed exists; activity.imageUrl was already set above in
                // either case.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                    return;
                }
                // Inserts before focusIndex; for example, focusIndex 3 puts the entry at list
                // index 2. focusIndex must lie between 1 and postList size plus 1, or add throws
                // IndexOutOfBoundsException.
                activity.postList.add(activity.focusIndex - 1, new PublishNewPostsPoRequest(imageUrl));
                activity.headerRight.setEnabled(true);
                activity.headerRight.setClickable(true);
                GlideUtils.getInstance().displayImage(activity, imageView, imageUrl, R.mipmap.image_banner);
                loadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onFailed() {
        ToastUtil.show(R.mipmap.error_expression, activity.getString(R.string.upload_image_failed));
    }
}
