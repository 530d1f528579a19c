package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.h;
import com.liulishuo.filedownloader.v;

import java.io.File;

/**
 * Every handler uses activity.progressDialog without a check, so the dialog must exist before
 * callbacks arrive.
 */
class AboutDownloadListener extends h {
    final AboutActivity activity;

    AboutDownloadListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void a(a_2 task, long soFarBytes, long totalBytes) {
        v.m().h();
        activity.progressDialog.dismiss();
    }

    @Override
    protected void b(a_2 task) {
        activity.progressDialog.dismiss();
        activity.installApk(new File(task.e()));
    }

    @Override
    protected void c(a_2 task, long soFarBytes, long totalBytes) {
        // Multiplying before dividing keeps the percentage: 512 of 2048 bytes gives 51200 / 2048 =
        // 25, while dividing first would give 0. totalBytes must be nonzero.
        activity.progressDialog.setProgress((int) (soFarBytes * 100 / totalBytes));
    }

    @Override
    protected void a(a_2 task, Throwable ex) {
        ToastUtil.show(R.mipmap.error_expression, "下载错误");
        activity.progressDialog.dismiss();
    }

    @Override
    protected void b(a_2 task, long soFarBytes, long totalBytes) {

    }

    @Override
    protected void d(a_2 task) {

    }
}
