/*
 * Pulls only the resultStatus value out of a raw payment result string split on semicolons and
 * ignores every other segment. resultStatus stays null for empty input or when no segment starts
 * with resultStatus=.
 */
package com.solririx.common.pay;

import android.text.TextUtils;

/**
 * 支付宝支付结果，解析 "resultStatus={9000};memo={...};result={...}" 形式的返回串
 */
public class AlipayResult {

    private String resultStatus;

    public AlipayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String param : rawResult.split(";")) {
            if (param.startsWith("resultStatus=")) {
                resultStatus = getValue(param, "resultStatus");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // Takes the text between key={ and the segment's last closing brace, so
        // resultStatus={9000} gives 9000.
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
