package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base;

/**
 * Envelope of every server reply: code ("200" is success), message and the payload in data.
 */
public class BaseResponse<T> {
    public String code;
    public String message;
    public T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
