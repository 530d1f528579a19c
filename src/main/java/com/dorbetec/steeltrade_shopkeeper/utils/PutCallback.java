/*
 * Receives the OSS upload result for one UploadTask and forwards it to that task's listener,
 * skipping all reporting when no listener was given.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class PutCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    final UploadTask task;

    PutCallback(UploadTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        OssManager.OnUploadListener listener = task.listener;
        if (listener == null) return;
        // Reports the original local path, not the compressed file. The URL is prefix plus object
        // key, e.g. prefix + "app/123.jpg".
        listener.onSuccess(
            task.path,
            OssManager.prefix + request.getObjectKey()
        );
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException e, ServiceException e1) {
        OssManager.OnUploadListener listener = task.listener;
        if (listener == null) return;
        // Either exception may be null: the first covers client or network errors, the second
        // covers errors returned by the service.
        if (e != null) e.printStackTrace();
        if (e1 != null) e1.printStackTrace();
        listener.onFailed();
    }

}
