/*
 * Bridges FileDownloader callbacks for a large-file download to an AboutActivity, driving its
 * progressDialog and, on completion, handing the saved file to its installApk. The dialog belongs
 * to the activity and is shared by all the callbacks: paused, completed and error each dismiss it,
 * while pending and warn do nothing.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

class AboutDownloadListener extends FileDownloadLargeFileListener {
    final AboutActivity activity;

    AboutDownloadListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        // pauseAll stops every task held by the FileDownloader instance, not only the one
        // reporting this pause.
        FileDownloader.getImpl().pauseAll();
        activity.progressDialog.dismiss();
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        activity.progressDialog.dismiss();
        // The file is taken from the task's own target path, so it matches wherever the task was
        // told to save.
        activity.installApk(new File(task.getTargetFilePath()));
    }

    @Override
    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        // Multiplying before dividing keeps the percentage: 512 of 2048 bytes gives 51200 / 2048 =
        // 25, while dividing first would give 0. An unknown total (0 or -1) leaves the bar as is.
        if (totalBytes <= 0) return;
        activity.progressDialog.setProgress((int) (soFarBytes * 100 / totalBytes));
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable ex) {
        ToastUtil.show(R.mipmap.error_expression, "下载错误");
        activity.progressDialog.dismiss();
    }

    @Override
    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

    }

    @Override
    protected void warn(BaseDownloadTask task) {

    }
}
