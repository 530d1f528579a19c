/*
 * Applies a successful camera upload on the UI thread, using the fields of the ImageUploadCallback
 * that created it. Once the activity is finishing or destroyed it does nothing. Otherwise it
 * inserts the picture's postList entry, turns publishing back on, loads the image and shows the
 * delete button.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.os.Build;
import android.view.View;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PublishNewPostsPoRequest;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;

class UploadSuccessRunnable implements Runnable {
    final ImageUploadCallback imageUploadCallback;

    UploadSuccessRunnable(ImageUploadCallback imageUploadCallback) {
        this.imageUploadCallback = imageUploadCallback;
    }

    public void run() {
        if (this.imageUploadCallback.activity != null && !this.imageUploadCallback.activity.isFinishing()) {
            if (Build.VERSION.SDK_INT < 17 || !this.imageUploadCallback.activity.isDestroyed()) {
                // The entry goes just before the body layout, at focusIndex - 1. E.g. with the
                // picture at 2 and the body at 3, it lands at 2.
                this.imageUploadCallback.activity.postList.add(this.imageUploadCallback.activity.focusIndex - 1, new PublishNewPostsPoRequest(this.imageUploadCallback.activity.imageUrl));
                this.imageUploadCallback.activity.headerRight.setEnabled(true);
                this.imageUploadCallback.activity.headerRight.setClickable(true);
                GlideUtils.getInstance().displayImage(this.imageUploadCallback.activity, this.imageUploadCallback.imageView, this.imageUploadCallback.activity.imageUrl, R.mipmap.image_banner);
                this.imageUploadCallback.loadingView.setVisibility(View.VISIBLE);
            }
        }
    }
}
