package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

/**
 * Has no fields or methods, so only its type carries meaning.
 */
public class RefreshOrderEvent {
}
