package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * deltag, mandatoryUpdate and updateReminder are 0/1 ints. The time fields are longs, unlike the
 * string times in the other beans.
 */
public class VersionUpdateBean extends BaseItem {


    /**
     * createTime
     * <p>
     * 创建时间:
     */

    public long createTime;
    /**
     * remarks
     * <p>
     * 备注(下载页面信息):
     */

    public String remarks;
    /**
     * internalVersion
     * <p>
     * 内部版本号:
     */

    public String internalVersion;
    /**
     * deltag
     * <p>
     * 0启用,1删除:
     */

    public int deltag;
    /**
     * updateAddress
     * <p>
     * 应用更新地址:
     */

    public String updateAddress;
    /**
     * updateExplain
     * <p>
     * 应用更新说明:
     */

    public String updateExplain;
    /**
     * id
     * <p>
     * 应用更新id:
     */

    public int id;
    /**
     * mandatoryUpdate
     * <p>
     * 是否强制更新(0否1是):
     */

    public int mandatoryUpdate;
    /**
     * updateReminder
     * <p>
     * 更新是否提醒(0否1是):
     */

    public int updateReminder;
    /**
     * subordinatePackage
     * <p>
     * 所属包:
     */

    public String subordinatePackage;
    /**
     * platform
     * <p>
     * 1android2ios:
     */

    public int platform;
    /**
     * userNumber
     * <p>
     * 使用用户数量:
     */

    public int userNumber;
    /**
     * applicationPackageName
     * <p>
     * 应用包名:
     */

    public String applicationPackageName;
    /**
     * appStore
     * <p>
     * 应用商店:
     */

    public String appStore;
    /**
     * updateTime
     * <p>
     * 更新时间:
     */

    public long updateTime;
    /**
     * version
     * <p>
     * 版本号:
     */

    public String version;
}
