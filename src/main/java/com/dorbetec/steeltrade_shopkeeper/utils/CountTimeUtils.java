/*
 * Runs the same TextView countdown as CountTimeUtil, but it reads colours from the view's own
 * resources, leaves the background untouched and shows the seconds with an s suffix.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;

public class CountTimeUtils {

    private TextView mTextView;
    private CountDownTimer mCountDownTimer;

    public CountTimeUtils(TextView textView, int count, int interval) {
        //倒计时count秒，每interval秒一次
        this.mTextView = textView;
        // count and interval are in seconds; together with the 10 ms cut, the +15 in onTick makes
        // a remainder such as 58990 ms show as 59.
        mCountDownTimer = new CountDownTimer(count *1000, interval*1000 - 10) {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTick(long millisUntilFinished) {
                //设置不可点击
                mTextView.setClickable(false);
                mTextView.setText(((millisUntilFinished+15) / 1000)+"s后重发");
                mTextView.setTextColor(mTextView.getResources().getColor(com.dorbetec.steeltrade_shopkeeper.R.color.color_999999));
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onFinish() {
                //重新给Button设置文字
                mTextView.setText(com.dorbetec.steeltrade_shopkeeper.R.string.send_code);
                //设置可点击
                mTextView.setClickable(true);
                mTextView.setTextColor(mTextView.getResources().getColor(com.dorbetec.steeltrade_shopkeeper.R.color.color_b8a663));
            }
        };
    }

    /**
     * Cancelling skips onFinish, so the view stays unclickable until a later start runs to
     * completion.
     */
    public void cancel() {
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void start() {
        mCountDownTimer.start();
    }
}
