// Stand-in for MVPArms (me.jessyan:arms, not served): ends a stream when the view's screen is destroyed.
package com.jess.arms.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    /** A view that is neither a BaseActivity nor a BaseFragment leaves the stream unchanged. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        Observable<Object> destroyed;
        if (view instanceof BaseActivity) {
            destroyed = ((BaseActivity<?>) view).provideLifecycleSubject();
        } else if (view instanceof BaseFragment) {
            destroyed = ((BaseFragment<?>) view).provideLifecycleSubject();
        } else {
            return upstream -> upstream;
        }
        return upstream -> upstream.takeUntil(destroyed);
    }
}
