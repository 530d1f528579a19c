/*
 * Starts Alipay and WeChat payments. onPayAlipay runs the blocking Alipay call on a worker thread
 * and posts its result map to the static handler. The handler parses the map into a PayResult and
 * passes its result code to the last registered callback. WeChat payment only builds a PayReq and
 * sends it through the given API object.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.dorbetec.steeltrade_shopkeeper.alipay.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

public class PayUtil {

    private static final int SDK_PAY_FLAG = 1;

    private static PayUtil payUtil;

    private static AplipayCallback mListener;

    public interface AplipayCallback {
        void payAplipayCode(String code);
    }

    @SuppressLint("HandlerLeak")
    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultCode();
                    // Uses the static listener, so a second payment started before the first
                    // returns sends both results to the second callback.
                    mListener.payAplipayCode(resultInfo);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * description 返回单例类
     */
    public synchronized static PayUtil getInstance() {
        if (payUtil == null) {
            payUtil = new PayUtil();
        }
        return payUtil;
    }

    /**
     * description 支付宝支付
     */
    public static void onPayAlipay(final Context context, final String info, AplipayCallback listener) {
        // The context must be an Activity because PayTask is built from it. payV2 blocks, which is
        // why it runs on a new thread.
        mListener = listener;

        new Thread(() -> {
            PayTask alipay = new PayTask((Activity) context);
            Map<String, String> result = alipay.payV2(info, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }).start();
    }


    /**
     * description 微信支付
     */
    public static void payWeChat(IWXAPI wxapi, String appid, String partnerid, String timeStamp, String sign, String noncestr, String prepayid) {
        PayReq payRequest = new PayReq();
        payRequest.appId = appid;
        payRequest.partnerId = partnerid;
        // WeChat expects this fixed package value for app payments. The other fields come from the
        // server's prepay response.
        payRequest.packageValue = "Sign=WXPay";

        payRequest.timeStamp = timeStamp;
        payRequest.sign = sign;

        payRequest.nonceStr = noncestr;
        payRequest.prepayId = prepayid;

        wxapi.sendReq(payRequest);
    }


    /**
     * description 判断微信客户端是否存在
     */
    public static boolean isWXAppInstalled(IWXAPI mIWXAPI) {
        if (mIWXAPI.isWXAppInstalled()) {
            return true;
        }
        return false;
    }
}
