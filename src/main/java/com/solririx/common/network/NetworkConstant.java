package com.solririx.common.network;

/**
 * description : 网络常量
 */
public class NetworkConstant {

    /**
     * 正常响应码，如果服务器返回响应码解析后等于10000，则为正常返回
     */
    public static final String SUCCESS = "10000";

    /**
     * 在其他地点登录
     */
    public static final String LOGIN_OTHER_PLACE = "20002";

    /**
     * 钱包服务异常
     */
    public static final String WALLET_TRANS_FAIL = "40003";
}
