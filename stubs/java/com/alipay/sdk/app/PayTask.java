// Stand-in for the Alipay SDK's PayTask (not served here): only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * No payment app is reached: every payment ends as if the user cancelled it (status 6001).
 * payV2 returns the String that common/pay/AlipayUtil assigns it to.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public String payV2(String orderInfo, boolean showPayLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
