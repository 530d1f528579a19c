// Stand-in for AndroidEventBus (not served): the thread a @Subscriber method is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** The main thread. */
    MAIN,
    /** A background thread. */
    ASYNC
}
