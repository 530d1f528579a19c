package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

/**
 * 描述：发帖刷新列表
 */

public class PostCommunityEvent {
}
