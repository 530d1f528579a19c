/*
 * Drives a countdown on a TextView with Android's CountDownTimer. Each tick makes the view
 * unclickable and shows the seconds left in grey on a grey background. Finishing restores the
 * send-code text, clicking, white text and the other background.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;

public class CountTimeUtil {
    private TextView mTextView;
    private CountDownTimer mCountDownTimer;


    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    public CountTimeUtil(Context context, TextView textView, int count, int interval) {
        //倒计时count秒，每interval秒一次
        this.mTextView = textView;
        // Total and interval are both given in seconds; the interval is cut by 10 ms, so an
        // interval of 1 ticks every 990 ms.
        mCountDownTimer = new CountDownTimer(count *1000, interval*1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                //设置不可点击
                CountTimeUtil.this.mTextView.setClickable(false);
                // The +15 keeps a remainder just under a whole second on that second: 58990 ms
                // gives (58990 + 15) / 1000 = 59 rather than 58.
                CountTimeUtil.this.mTextView.setText(((millisUntilFinished+15) / 1000)+"秒后重发");
                CountTimeUtil.this.mTextView.setTextColor(context.getResources().getColor(R.color.color_999999));
                CountTimeUtil.this.mTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_eaeaea_solid_3));
            }

            @Override
            public void onFinish() {
                //重新给Button设置文字
                CountTimeUtil.this.mTextView.setText(R.string.send_code);
                //设置可点击
                CountTimeUtil.this.mTextView.setClickable(true);
                CountTimeUtil.this.mTextView.setTextColor(context.getResources().getColor(R.color.white));
                CountTimeUtil.this.mTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_b8a663_solid_3));
            }
        };
    }

    /**
     * CountDownTimer.cancel does not run onFinish, so the view keeps the disabled look of its last
     * tick.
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
