package com.dorbetec.steeltrade_shopkeeper.utils;

import com.amap.api.location.AMapLocation;

/**
 * Location helpers.
 */
public class Utils {

    /**
     * A successful fix as "province:city", e.g. "广东省:深圳市"; a failed one as "定位失败" (no colon,
     * so callers show it as a failure).
     */
    public static String getLocationStr(AMapLocation location) {
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            return location.getProvince() + ":" + location.getCity();
        }
        return "定位失败";
    }
}
