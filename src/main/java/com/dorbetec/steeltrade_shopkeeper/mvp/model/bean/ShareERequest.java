/*
 * Paged search query. pageSize defaults to Constant.PAGE_SIZE and orderBy defaults to
 * "publishTime", so a caller only needs to set the page and any filters it uses.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import java.io.Serializable;

public class ShareERequest implements Serializable{
    /**
     * pageSize : 10
     * orderBy : publishTime
     * pageNum : 1
     * provinceId : 330000000000
     * cityId : 330100000000
     * areaId : 330102000000
     * durationCode : 3
     * jobTypeBaseCodeId : 1
     * jobTitle : 测试
     * settlementTypeCode : 2
     */

    public Integer pageSize  = Constant.PAGE_SIZE;
    public String orderBy = "publishTime";
    /**
     * Boxed and without a default, so it is null until the caller sets a page, for example 1 for
     * the first page as in the sample above.
     */
    public Integer pageNum;
    public String provinceId;
    public String cityId;
    public String areaId;
    /**
     * 发布时间：durationCode 1
     工作时长：durationCode 2
     */
    public String durationCode;

    /**
     * 工种
     */
    public String jobTypeBaseCodeId;

    /**
     * 搜索内容
     */
    public String jobTitle;
    /**
     * Kept as text like the other codes. The sample above shows a code of "2".
     */
    public String settlementTypeCode;

}
