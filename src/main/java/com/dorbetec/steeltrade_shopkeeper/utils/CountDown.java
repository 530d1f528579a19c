/*
 * Runs a fixed number of ticks on the main thread. start schedules a java.util.Timer, and each
 * firing posts a tick to a main-looper Handler. The tick raises currentCount and calls the
 * subclass's onTick, and it stops the timer once maxCount is reached. cancel stops the run early
 * and can post one last onTick(maxCount).
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

public abstract class CountDown {
    private int maxCount;
    private int duration;
    private int currentCount;
    private Timer timer;
    private TimerTask task;
    private Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onTick(int currentCount);

    public CountDown(int maxCount, int duration) {
        this.maxCount = maxCount;
        this.duration = duration;
    }

    public void cancel(boolean runFinished) {
        if(task != null) {
            task.cancel();
            task = null;
        }
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        // This lets a caller jump the listener straight to the final count; it is skipped when the
        // run already reached maxCount.
        if(runFinished && (currentCount < maxCount)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onTick(maxCount);
                }
            });
        }
    }

    /**
     * A call made while a run is active is ignored. With maxCount 3, duration 1000 and delay 0,
     * onTick gets 1 at about 0 ms, 2 at 1000 ms and 3 at 2000 ms, and then the timer is cancelled.
     */
    public CountDown start(int delay) {
        if(maxCount < 1) return this;
        if(task == null && timer == null) {
            currentCount = 0;
            timer = new Timer();
            final Runnable tick = new Runnable() {
                @Override
                public void run() {
                    onTick(++currentCount);
                    if(currentCount >= maxCount) {
                        cancel(false);
                    }
                }
            };
            task = new TimerTask() {
                @Override
                public void run() {
                    handler.post(tick);
                }
            };
            timer.schedule(task, delay, duration);
        }
        return this;
    }
}
