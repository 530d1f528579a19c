package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base;

/**
 * Envelope of a paged list reply: code ("200" is success), message, and data holding the page
 * (list, total, pages).
 */
public class BaseListResponse<T> {
    public String code;
    public String message;
    public BaseObj<T> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public BaseObj<T> getData() {
        return data;
    }
}
