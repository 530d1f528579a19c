package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

/**
 * 描述：详情修改
 */

public class ProductDetailEvent {
}
