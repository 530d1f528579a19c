// Stand-in for AndroidEventBus (not served): register() collects an object's @Subscriber methods (its class and
// superclasses, private ones too); post(event, tag) calls each registered method whose parameter type accepts the
// event and whose tag matches, on the thread its mode names; unregister() drops the object's methods.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android.") && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber annotation = m.getAnnotation(Subscriber.class);
                if (annotation != null && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    subscriptions.add(new Subscription(subscriber, m, annotation.tag(), annotation.mode()));
                }
            }
        }
    }

    private boolean isRegistered(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void unregister(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) {
                subscriptions.remove(s);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (Subscription s : subscriptions) {
            if (s.tag.equals(tag) && s.method.getParameterTypes()[0].isInstance(event)) {
                if (s.mode == ThreadMode.ASYNC) {
                    // Each ASYNC delivery gets a new thread, so deliveries may overlap and finish
                    // out of order. AndroidEventBus queues them on one dispatcher HandlerThread.
                    new Thread(() -> s.invoke(event)).start();
                } else if (s.mode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    new Handler(Looper.getMainLooper()).post(() -> s.invoke(event));
                } else {
                    // A MAIN subscriber posted to from the main thread runs here at once, inside
                    // post. AndroidEventBus always posts MAIN deliveries through a main-thread
                    // Handler.
                    s.invoke(event);
                }
            }
        }
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.e("EventBus", "could not deliver " + event + " to " + method, e);
            }
        }
    }
}
