package com.pelsaro.cyc.view.me.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map that the Alipay SDK's authV2 returns. "resultStatus" is kept as it is; "result" is a
 * "key=value&key=value" string from which "result_code" and "auth_code" are taken. With
 * removeBrackets, quotes and braces around a value are dropped.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = stripBrackets(value);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    private static String stripBrackets(String value) {
        int start = 0;
        int end = value.length();
        while (start < end && "\"{}".indexOf(value.charAt(start)) >= 0) {
            start++;
        }
        while (end > start && "\"{}".indexOf(value.charAt(end - 1)) >= 0) {
            end--;
        }
        return value.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
