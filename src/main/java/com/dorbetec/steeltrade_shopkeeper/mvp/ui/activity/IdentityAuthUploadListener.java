/*
 * Receives the outcome of an OSS image upload for the identity-authentication screen and writes it
 * back into that activity. The activity's imageSlot picks which of three photos gets the returned
 * URL, its delete icon and its Glide preview. The wait dialog is closed both on success and on
 * failure, and failure shows an error toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.view.View;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

class IdentityAuthUploadListener implements OssManager.OnUploadListener {
    final IdentityAuthenticationActivity mActivity;

    IdentityAuthUploadListener(IdentityAuthenticationActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public void onFailed() {
        DialogTool.dismissWaitDialog();
        ToastUtil.show(R.mipmap.error_expression, mActivity.getString(R.string.upload_image_failed));
    }

    @Override
    public void onSuccess(String key, String fullUrl) {
        DialogTool.dismissWaitDialog();
        // imageSlot is read when the callback fires, not when the upload began, so whichever slot
        // is set at that moment receives the URL; any value other than 1, 2 or 3 drops the result.
        switch (mActivity.imageSlot) {
            case 1:
                // The field write and the view updates are posted through runOnUiThread so the
                // views are touched on the main thread whatever thread delivers onSuccess.
                mActivity.runOnUiThread(() -> {
                    mActivity.positiveImageUrl = fullUrl;
                    mActivity.mIvDeletePositive.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().displayImage(mActivity, mActivity.mIvPositive, mActivity.positiveImageUrl, R.mipmap.shengfenzheng_zheng);
                });
                break;
            case 2:
                mActivity.runOnUiThread(() -> {
                    mActivity.oppositeImageUrl = fullUrl;
                    mActivity.mIvDeleteOpposite.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().displayImage(mActivity, mActivity.mIvOpposite, mActivity.oppositeImageUrl, R.mipmap.shenfenzheng_fan);
                });
                break;
            case 3:
                mActivity.runOnUiThread(() -> {
                    mActivity.handImageUrl = fullUrl;
                    mActivity.mIvDeleteHandIdentity.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().displayImage(mActivity, mActivity.mIvHandIdentity, mActivity.handImageUrl, R.mipmap.shengfenzheng_shouchi);
                });
                break;
            default:
                break;
        }
    }
}
