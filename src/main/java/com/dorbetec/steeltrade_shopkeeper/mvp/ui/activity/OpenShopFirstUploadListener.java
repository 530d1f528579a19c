/*
 * Receives OssManager upload results for three identity-photo slots of OpenShopFirstActivity and
 * writes the uploaded URL into the slot chosen by the activity's uploadType. Both outcomes dismiss
 * the wait dialog first. Failure then shows a toast. Success posts the URL write, the slot's view
 * change and the image load to the UI thread. uploadType is read when the result arrives, so it
 * must still name the slot the upload was started for.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.view.View;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

class OpenShopFirstUploadListener implements OssManager.OnUploadListener {
    final OpenShopFirstActivity activity;

    OpenShopFirstUploadListener(OpenShopFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        DialogTool.dismissWaitDialog();
        ToastUtil.show(R.mipmap.error_expression, activity.getString(R.string.upload_image_failed));
    }

    @Override
    public void onSuccess(String key, String url) {
        DialogTool.dismissWaitDialog();
        // Per the inline notes, 1, 2 and 3 are the ID front, the back and the hand-held photo; any
        // other value dismisses the dialog and leaves every URL and view untouched.
        switch (activity.uploadType) {
            case 1: {
                // The URL field is assigned inside the posted block, so it holds the new value
                // only after the UI thread runs the block.
                activity.runOnUiThread(() -> {
                    //身份证正面
                    activity.frontImageUrl = url;
                    activity.mIvPositiveIdentification.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().displayImage(activity, activity.mIvPositive, activity.frontImageUrl, R.mipmap.shengfenzheng_zheng);
                });
                break;
            }
            case 2: {
                activity.runOnUiThread(() -> {
                    //身份证反面
                    activity.oppositeImageUrl = url;
                    activity.mIvOppositeIdentification.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().displayImage(activity, activity.mIvOpposite, activity.oppositeImageUrl, R.mipmap.shenfenzheng_fan);
                });
                break;
            }
            case 3: {
                activity.runOnUiThread(() -> {
                    //手持身份证
                    activity.handImageUrl = url;
                    // Only this slot hides mImage once its photo is set.
                    activity.mImage.setVisibility(View.GONE);
                    activity.mIvHandIdentityIdentification.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().displayImage(activity, activity.mIvHandIdentity, activity.handImageUrl, R.mipmap.shengfenzheng_shouchi);

                });
                break;
            }
        }
    }

    @Override
    public void onProgress(long currentSize, long totalSize) { }
}
