package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

/**
 * @explain 购物车数量刷新事件
 */
public class ShoppingCartNumberEvent {
}
