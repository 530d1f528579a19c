package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * Download callbacks for HotEventsDetailActivity. They drive activity.progressDialog, so that
 * dialog must exist before any callback runs.
 */
class HotEventsDetailDownloadListener extends FileDownloadLargeFileListener {
    final HotEventsDetailActivity activity;
    HotEventsDetailDownloadListener(HotEventsDetailActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        FileDownloader.getImpl().pauseAll();
        // Dismissed after FileDownloader.getImpl().pauseAll() returns. If that call throws, the dialog stays visible.
        activity.progressDialog.dismiss();
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        // The dialog is closed first, then the file from task.getTargetFilePath() is handed to installApk.
        activity.progressDialog.dismiss();
        activity.installApk(new File(task.getTargetFilePath()));
    }
    @Override
    protected void warn(BaseDownloadTask task) {

    }
    @Override
    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        // Multiplying before dividing keeps the precision, and long math avoids overflow. For
        // example, 512 of 2048 bytes gives 25. An unknown total (0 or -1) leaves the bar as is.
        if (totalBytes <= 0) return;
        int b = (int) ((soFarBytes * 100) / totalBytes);
        activity.progressDialog.setProgress(b);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        ToastUtil.show(R.mipmap.error_expression,"下载错误");
        activity.progressDialog.dismiss();
        // After the toast and dismiss, message 1 is posted to messageHandler with a 2000 ms delay.
        activity.messageHandler.sendEmptyMessageDelayed(1,2000);
    }
    @Override
    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

    }
}
