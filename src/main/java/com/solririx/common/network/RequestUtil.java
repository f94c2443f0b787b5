/*
 * Prepares outgoing request parameters and screens server replies for the network layer.
 * convertPublicKey stores the server's RSA key in GlobalConstants, and both encryption helpers
 * read it, so it has to run first. Each helper adds the session token and phone, serializes the
 * map to JSON and encrypts it with PBEUtils under a key from StringUtil. It then encrypts that key
 * with RSA, which yields PBEKEY and DATA fields. handlerFirstResponse parses a reply, passes
 * success codes through, forces logout on a login-elsewhere code, and shows the error text for
 * most other codes.
 */
package com.solririx.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solririx.common.R;
import com.solririx.common.base.ActivityManagerUtil;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.eventbus.LogoutEvent;
import com.solririx.common.eventbus.RemoveAliasEvent;
import com.solririx.utils.StringUtil;
import com.solririx.utils.toast.ToastUtils;
import com.solririx.utils.walletUtils.EncryptUtils;
import com.solririx.utils.walletUtils.PBEUtils;
import com.orhanobut.logger.Logger;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络请求工具类
 */

public class RequestUtil {

    /**
     * 转化公钥
     */
    public static void convertPublicKey(String fastBankPublicKey) {
        try {
            // If parsing fails, the stack trace is printed and SERVICE_PUB_KEY keeps its previous
            // value, which is null if no key was ever loaded.
            GlobalConstants.SERVICE_PUB_KEY = EncryptUtils.loadRSAPublicKeyByStr(fastBankPublicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 参数加密，用户登录之后的请求都调用,前后台通讯使用
    public static String encryptParamsWithRegularParams(WeakHashMap<String, Object> params) {
        // Writes into the caller's map, so token and phone remain in it after the call. The token
        // always overwrites any existing entry, even when TOKEN is null, while a phone supplied by
        // the caller wins over PHONE.
        params.put("token", GlobalConstants.TOKEN);
        if (!params.containsKey("phone")) {
            params.put("phone", GlobalConstants.PHONE);
        }
        String jsonString = JSON.toJSONString(params);
        // 生成随机秘钥
        String randomKey = StringUtil.getRandomKeyStr();
        // 随机秘钥 加密
        String encryptedRandomKey = "";
        try {
            // If RSA encryption throws, the exception is printed and PBEKEY is sent as its empty
            // initial string, while DATA is still produced.
            encryptedRandomKey = EncryptUtils.encryptByPublicKey(GlobalConstants.SERVICE_PUB_KEY, randomKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 参数 加密
        byte[] pbeKeyBytes = PBEUtils.init(2);
        // DATA is encrypted from the same randomKey that was RSA-encrypted into PBEKEY above.
        String encryptedData = PBEUtils.newencrypt(randomKey, jsonString, pbeKeyBytes);
        WeakHashMap<String, Object> reqParams = new WeakHashMap<>();
        reqParams.put("PBEKEY", encryptedRandomKey);
        reqParams.put("DATA", encryptedData);
        return JSON.toJSONString(reqParams);
    }

    // 参数加密，用户登录之后的请求都调用
    public static WeakHashMap encryptParamsWithRegularParams2(WeakHashMap<String, Object> params) {
        // Follows the same steps as encryptParamsWithRegularParams, including changing the
        // caller's map, but returns the PBEKEY/DATA map without serializing it.
        params.put("token", GlobalConstants.TOKEN);
        if (!params.containsKey("phone")) {
            params.put("phone", GlobalConstants.PHONE);
        }
        String jsonString = JSON.toJSONString(params);
        // 生成随机秘钥
        String randomKey = StringUtil.getRandomKeyStr();
        // 随机秘钥 加密
        String encryptedRandomKey = "";
        try {
            encryptedRandomKey = EncryptUtils.encryptByPublicKey(GlobalConstants.SERVICE_PUB_KEY, randomKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 参数 加密
        byte[] pbeKeyBytes = PBEUtils.init(2);
        String encryptedData = PBEUtils.newencrypt(randomKey, jsonString, pbeKeyBytes);
        WeakHashMap<String, Object> reqParams = new WeakHashMap<>();
        reqParams.put("PBEKEY", encryptedRandomKey);
        reqParams.put("DATA", encryptedData);
        return reqParams;
    }

    /**
     * 处理返回的数据，主要针对网络情况和钩子函数进行处理
     * 正常则返回json格式
     * 异常则返回null，toast不正常的提示
     */
    public static JSONObject handlerFirstResponse(Context context, String response, String url) {
        Logger.json(response);
        JSONObject jsonObject = null;
        //这里对正常结果进行拦截
        if (JSON.isValidObject(response)) {
            jsonObject = JSON.parseObject(response);
            String resultCode = jsonObject.getString("errCode");
            String errDesc = jsonObject.getString("errDesc");
            //根据后台返回的不同状态码进行行为特异化
            if (resultCode != null && !TextUtils.isEmpty(resultCode)) {
                switch (resultCode) {
                    case NetworkConstant.SUCCESS:
                    // "0" and the wallet-failure code are passed back like success, so the caller
                    // has to read errCode itself.
                    case "0":
                    case NetworkConstant.WALLET_TRANS_FAIL:
                        return jsonObject;
                    case NetworkConstant.LOGIN_OTHER_PLACE:
                        //其他地方登录，跳转到登录界面
                        ToastUtils.showShortToast(context, context.getString(R.string.common_login_other_place));
                        // Posts the alias-removal event, logs out through ActivityManagerUtil,
                        // then posts LogoutEvent("logout"). The parsed object is still returned
                        // rather than null.
                        EventBus.getDefault().post(new RemoveAliasEvent());
                        ActivityManagerUtil.getInstance().logout(context);
                        EventBus.getDefault().post(new LogoutEvent("logout"));
                        return jsonObject;
                    default:
                        // For this path an error reply is returned with result set to an empty
                        // string, and no toast is shown.
                        if ("product/robProduct".equals(url)) {
                            jsonObject.put("result", "");
                            return jsonObject;
                        }
                        // url is dereferenced here, so it must not be null whenever errCode is an
                        // unlisted value.
                        if (url.equals("crowdfunding/saveCrowdfunding")) {
                            return jsonObject;
                        }
                        //直接根据具体情况进行提示
                        ToastUtils.showShortToast(context, errDesc);
                        // Every other error code shows errDesc and returns null, so a null result
                        // here means the toast was already shown.
                        return null;
                }
            }
        }
        return jsonObject;
    }

    /**
     * 添加通用参数token
     */
    public static WeakHashMap<String, Object> paramsWithToken(WeakHashMap<String, Object> originParam) {
        // Changes and returns the same map. The key here is "apptoken", not the "token" that the
        // encryption helpers use.
        originParam.put("apptoken", GlobalConstants.TOKEN);
        return originParam;
    }
}
