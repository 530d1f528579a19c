package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * qqbind_status : 0
 * wxbind_status : 0
 */

public class IsBindQQWeChatBean extends BaseItem {
    /**
     * Both flags default to 0, which reads as unbound.
     */
    public int qqbindStatus;//	QQ登录绑定状态 0未绑定 1已绑定
    public int wxbindStatus;//	微信登录绑定状态 0未绑定 1已绑定
}
