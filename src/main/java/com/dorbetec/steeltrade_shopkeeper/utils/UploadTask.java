/*
 * Luban compression callback for one image upload. onStart shows a wait dialog, and onSuccess
 * closes it and uploads the compressed file to OSS. Progress goes straight to the listener, and
 * the final result is sent through PutCallback. onError only closes the dialog and logs, so the
 * listener is never told about a compression failure.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dorbetec.steeltrade_shopkeeper.R;

import java.io.File;

import top.zibin.luban.OnCompressListener;

// 对文件上传流程封装
class UploadTask implements OnCompressListener {

    final Context context;
    final String path;
    final OssManager.OnUploadListener listener;
    final OssManager ossManager;

    UploadTask(OssManager ossManager, Context context, OssManager.OnUploadListener listener, String path) {
        this.ossManager = ossManager;
        this.context = context;
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void onStart() {
        DialogTool.showWaitDialog(context, context.getString(R.string.loading), () -> {});
        DLog.log("onStart=");
    }

    @Override
    public void onSuccess(File file) {
        DialogTool.dismissWaitDialog();
        // The key is dir plus the current epoch milliseconds plus ".jpg", e.g. "app/1234.jpg",
        // whatever the source file's format.
        PutObjectRequest request = new PutObjectRequest(
            OssManager.bucketName,
            OssManager.dir + System.currentTimeMillis() + ".jpg",
            file.getAbsolutePath()
        );
        request.setProgressCallback((r, currentSize, totalSize) -> {
            OssManager.OnUploadListener listener = this.listener;
            if (listener == null) return;
            listener.onProgress(currentSize, totalSize);
        });
        // getOSS builds a fresh client for each upload. PutCallback keeps this task so it can
        // reach its path and listener.
        ossManager.getOSS(context).asyncPutObject(request, new PutCallback(this));
    }

    @Override
    public void onError(Throwable throwable) {
        // The dialog is closed on failure too, so it is not left open after a failed compression.
        DialogTool.dismissWaitDialog();
        DLog.log("onError=" + throwable.toString());
    }

}
