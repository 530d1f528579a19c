/*
 * Static helpers that take a tag or class together with a message; i works out a display name and
 * a text form of the message when the private show_log flag is set.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

/**
 * Description: 打印日志工具类
 */

public class DLog {
    public static final boolean DEBUG = true;
    public static final String TAG = "-------->>";
    private static boolean show_log = true;

    public DLog() {

    }

    public static void i(Object classParam, final Object o) {
        if (!show_log)
            return;

        String className = "";

        // A String is used as the name itself and a Class gives its simple name. Any other object
        // gives its runtime class's simple name, so a null classParam reaches getClass and throws
        // NullPointerException.
        if (classParam instanceof String)
            className = (String) classParam;
        else if (classParam instanceof Class) {
            final Class<?> cls = (Class<?>) classParam;
            className = cls.getSimpleName();
        } else
            className = classParam.getClass().getSimpleName();

        String objStr = "";
        if (o != null)
            if (o.toString() != null)
                objStr = o.toString();

    }

    public static void logError(String name, Throwable error) {
        // A null error is replaced by an Exception that carries a fixed description.
        if (null == error)
            error = new Exception("无错误描述");
    }



    /**
     * 打印日志
     * @param s
     */
    public static void log(String  s){

    }




}
