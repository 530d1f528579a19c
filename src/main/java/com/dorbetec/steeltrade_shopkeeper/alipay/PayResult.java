package com.dorbetec.steeltrade_shopkeeper.alipay;

import java.util.Map;

/**
 * Result map of an Alipay payV2 call; resultStatus is its code ("9000" paid, "6001" cancelled,
 * "4000" failed ...).
 */
public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultCode() {
        return resultStatus;
    }
}
