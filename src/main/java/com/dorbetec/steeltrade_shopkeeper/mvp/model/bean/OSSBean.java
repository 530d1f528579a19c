/*
 * An access key pair, a security token and an expiration value, all held as Strings.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class OSSBean extends BaseItem {

    /**
     * accessKeySecret : YOUR_ACCESS_KEY_SECRET
     * accessKeyId : YOUR_ACCESS_KEY_ID
     * securityToken : YOUR_SECURITY_TOKEN
     * expiration : 1544779431
     */

    public String accessKeySecret;
    public String accessKeyId;
    public String securityToken;
    /**
     * The expiration is a String, so it must be parsed before any numeric comparison.
     */
    public String expiration;
}
