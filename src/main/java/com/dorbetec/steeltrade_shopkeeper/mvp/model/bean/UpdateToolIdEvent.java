package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

//修改工具ID
public class UpdateToolIdEvent {
}
