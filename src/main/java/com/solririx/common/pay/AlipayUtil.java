/*
 * Runs a payment through the SDK's PayTask on a worker thread and reports the outcome to a
 * PayCallback. pay returns at once; the blocking payV2 call, the parsing of its result and the
 * callback all happen on the pool thread, so success and fail run off the main thread. The outcome
 * depends only on a code nested in the JSON of the result status.
 */
package com.solririx.common.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AlipayUtil {

    private static final String ALIPAY_CALLBACK_SUCCESS_COED = "10000";

    public static void pay(final Activity activity, final String orderInfo, final PayCallback payCallback) {
        // Each pay call builds its own one-thread pool with an unbounded queue; the factory
        // changes nothing but the thread's name.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r);
                        t.setName("AlipayUtil");
                        return t;
                    }
                });
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String result = alipay.payV2(orderInfo, true);

                AlipayResult alipayResult = new AlipayResult(result);
                String resultStatus = alipayResult.getResultStatus();

                // code stays null unless the status is non-empty JSON holding an
                // alipay_trade_app_pay_response object with a code field; a null code leads to
                // fail.
                String code = null;
                if (!TextUtils.isEmpty(alipayResult.getResultStatus())) {
                    JSONObject resultJsonObject = JSON.parseObject(resultStatus);
                    if (resultJsonObject.containsKey("alipay_trade_app_pay_response")) {
                        JSONObject alipayTradeAppPayResponseObject = resultJsonObject.getJSONObject("alipay_trade_app_pay_response");
                        if (alipayTradeAppPayResponseObject != null) {
                            code = alipayTradeAppPayResponseObject.getString("code");
                        }
                    }
                }

                // 判断code 为10000则代表支付成功
                if (TextUtils.equals(code, ALIPAY_CALLBACK_SUCCESS_COED)) {
                    payCallback.success();
                } else {
                    payCallback.fail();
                }
            }
        });
    }
}
