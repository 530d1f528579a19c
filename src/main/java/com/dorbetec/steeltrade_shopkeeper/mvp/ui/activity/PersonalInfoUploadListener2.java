/*
 * Handles the result of an OssManager upload of a PersonalInfoActivity head image: on success it
 * saves the URL and asks the presenter to update the account, and on failure it shows an error
 * toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PersonalInfoPresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

class PersonalInfoUploadListener2 implements OssManager.OnUploadListener {
    final PersonalInfoActivity activity;
    PersonalInfoUploadListener2(PersonalInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(String objectKey, String url) {
        activity.headImgUrl = url;
        // With no presenter the URL is still saved but no update request is sent; updateType is
        // set to 1 before the request goes out, and the other two account fields are passed as
        // empty strings.
        if (activity.mPresenter  != null) {
            activity.updateType = 1;
            ((PersonalInfoPresenter) activity.mPresenter).modifyAccountInfo(activity.headImgUrl,activity.gender,"","");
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
