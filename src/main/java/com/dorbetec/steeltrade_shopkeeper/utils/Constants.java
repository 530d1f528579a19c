/*
 * Declares one shared string constant, the hide-loading status message.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

public interface Constants {

    /**
     * 隐藏加载loading
     */
    String HIDE_LOADING_STATUS_MSG = "hide_loading_status_msg";

}
