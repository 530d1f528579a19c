package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

//修改头像刷新消息
public class UpdateHeadImgEvent {
}
