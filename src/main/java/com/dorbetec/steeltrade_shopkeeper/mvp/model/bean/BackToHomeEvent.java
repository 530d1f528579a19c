package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

/**
 * 回到首页事件
 */
public class BackToHomeEvent {
}
