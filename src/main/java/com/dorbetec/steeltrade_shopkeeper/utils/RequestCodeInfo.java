/*
 * Holds the request codes used when starting activities for a result.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

/**
 * description 页面跳转参数类
 */
public class RequestCodeInfo {

    public static final int GETCITY = 1;                                        //选择城市

}
