/*
 * Handles the result of the avatar upload on the personal-information screen. On success it stores
 * the returned URL as the activity's headImageUrl and loads it into the header image with Glide;
 * on failure it shows an error toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

class PersonalInfoUploadListener implements OssManager.OnUploadListener {
        final PersonalInformationActivity mActivity;

        PersonalInfoUploadListener(PersonalInformationActivity activity) {
            mActivity = activity;
        }

        @Override
        public void onProgress(long currentSize, long totalSize) {

        }

        @Override
        public void onFailed() {
            ToastUtil.show(R.mipmap.error_expression, mActivity.getString(R.string.upload_image_failed));
        }

        @Override
        public void onSuccess(String key, String fullUrl) {
            DLog.log("imageUrl==========" + fullUrl);
            // headImageUrl is assigned on the calling thread before the Runnable is posted, so the
            // UI code loads the value just stored.
            mActivity.headImageUrl = fullUrl;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GlideUtils.getInstance().displayImage(mActivity, mActivity.ivHeader, mActivity.headImageUrl, R.mipmap.default_image);
                }
            });
        }
    }
