/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

public class OrderInfoChangeEvent {
}
