package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

/**
 * @explain 购物车界面刷新事件
 */
public class ShoppingCartEvent {
}
