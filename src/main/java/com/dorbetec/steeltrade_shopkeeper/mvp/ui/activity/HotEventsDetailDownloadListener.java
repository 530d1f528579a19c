package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.h;
import com.liulishuo.filedownloader.v;

import java.io.File;

/**
 * Download callbacks for HotEventsDetailActivity. They drive activity.progressDialog, so that
 * dialog must exist before any callback runs.
 */
class HotEventsDetailDownloadListener extends h {
    final HotEventsDetailActivity activity;
    HotEventsDetailDownloadListener(HotEventsDetailActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    protected void a(a_2 task, long soFarBytes, long totalBytes) {
        v.m().h();
        // Dismissed after v.m().h() returns. If that call throws, the dialog stays visible.
        activity.progressDialog.dismiss();
    }

    @Override
    protected void b(a_2 task) {
        // The dialog is closed first, then the file from task.e() is handed to installApk.
        activity.progressDialog.dismiss();
        activity.installApk(new File(task.e()));
    }
    @Override
    protected void d(a_2 task) {

    }
    @Override
    protected void c(a_2 task, long soFarBytes, long totalBytes) {
        // Multiplying before dividing keeps the precision, and long math avoids overflow. For
        // example, 512 of 2048 bytes gives 25. totalBytes must not be 0, or the long division
        // throws ArithmeticException.
        int b = (int) ((soFarBytes * 100) / totalBytes);
        activity.progressDialog.setProgress(b);
    }

    @Override
    protected void a(a_2 task, Throwable e) {
        ToastUtil.show(R.mipmap.error_expression,"下载错误");
        activity.progressDialog.dismiss();
        // After the toast and dismiss, message 1 is posted to messageHandler with a 2000 ms delay.
        activity.messageHandler.sendEmptyMessageDelayed(1,2000);
    }
    @Override
    protected void b(a_2 task, long soFarBytes, long totalBytes) {

    }
}
