/*
 * JPush receiver for alias operation results. After the base handling it logs each result's alias
 * and error code.
 */
package com.dorbetec.steeltrade_shopkeeper.app.receiver;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dorbetec.steeltrade_shopkeeper.utils.DLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 极光推送 推送消息接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    @SuppressLint("CheckResult")
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        DLog.log("jPushMessage"+jPushMessage.getAlias());
        DLog.log("jPushMessage"+jPushMessage.getErrorCode());
        if (jPushMessage.getErrorCode()==6002){
            // Error code 6002 schedules one retry: after 60 000 ms the same alias is set again
            // with sequence 0, on the main thread. The subscription is not kept, so nothing
            // cancels it.
            Observable.timer(1000*60, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong ->
                            //设置别名
                            JPushInterface.setAlias(context,0,jPushMessage.getAlias())

                    );
        }
    }

}
