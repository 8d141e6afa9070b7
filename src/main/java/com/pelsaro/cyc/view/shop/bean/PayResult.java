package com.pelsaro.cyc.view.shop.bean;

import java.util.Map;

/**
 * The map that the Alipay SDK's payV2 returns, read by key: "resultStatus" ("9000" when paid) and
 * "result". A null map or a missing key leaves the value null.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
