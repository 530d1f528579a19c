/*
 * A class with no data. An instance carries nothing but its type.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

public class HomeOpenShopEvent {
    public HomeOpenShopEvent() {
    }
}
