package com.dorbetec.steeltrade_shopkeeper.app;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Every failed request ends here: a timeout, an unknown host or a refused connection toasts
 * toast_no_network, any other error toasts toast_service_failed.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(@NonNull Context context, @NonNull Throwable t) {
        if (t instanceof SocketTimeoutException || t instanceof UnknownHostException
                || t instanceof ConnectException) {
            ToastUtil.show(context.getString(R.string.toast_no_network));
        } else {
            ToastUtil.show(context.getString(R.string.toast_service_failed));
        }
    }
}
