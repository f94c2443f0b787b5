/*
 * Holds app-wide fixed codes and mutable static session state that other classes read and write
 * directly. The fixed codes are bottom-navigation indices 0 to 4 and string codes for activation,
 * payment switches, income type and payment method. Server addresses come from system properties
 * with built-in defaults. RetrofitCreator uses URL as its base, and BaseUrlInterceptor swaps URL
 * for MARKET_URL. TOKEN and PHONE feed RequestUtil, and clean() resets only part of this state.
 */
package com.solririx.common.constants;

import com.solririx.common.base.BasePageBean;
import com.solririx.common.share.main.FindWalletBean;
import com.solririx.common.share.main.MinePaymentBean;
import com.solririx.common.share.main.MiningMachineNewListBean;
import com.solririx.common.share.main.QuotationListBean;
import com.solririx.common.share.main.TickerBean;
import com.solririx.common.share.main.TransactionRecordsBean;
import com.solririx.common.share.main.UserInfoBean;

import java.math.BigDecimal;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.List;

/**
 * description : 全局常量
 */
public class GlobalConstants {

    /**
     * 底部导航-牧场
     */
    public static final int NAVIGATION_RANCH = 0;

    /**
     * 底部导航-集市
     */
    public static final int NAVIGATION_MARKET = 1;

    /**
     * 底部导航-商城
     */
    public static final int NAVIGATION_MALL = 2;

    /**
     * 底部导航-融合
     */
    public static final int NAVIGATION_INTEGRATION = 3;

    /**
     * 底部导航-我的
     */
    public static final int NAVIGATION_MINE = 4;
    /**
     * 用户激活
     */
    public static final String USER_ACTIVE = "1";

    /**
     * 用户未激活
     */
    public static final String USER_NOT_ACTIVE = "0";

    /**
     * 开启支付选项
     */
    public static final String PAYMENT_OPEN = "1";

    /**
     * 关闭支付选项
     */
    public static final String PAYMENT_CLOSE = "0";

    /**
     * 商品收益-有收益
     */
    public static final String HAS_PAY_INCOME_TYPE = "1";

    /**
     * 商品收益-无收益
     */
    public static final String NO_PAY_INCOME_TYPE = "0";

    /**
     * 支付方式-支付宝支付
     */
    public static final String ALIPAY = "1";

    /**
     * 支付方式-微信支付
     */
    public static final String WECHAT_PAY = "2";

    /**
     * 支付方式-银行卡支付
     */
    public static final String BANK_PAY = "3";

             /**
              * Set once when this class initializes, and the "social.server" property overrides
              * the default. RetrofitCreator copies it into its base URL on first use, so later
              * changes to this field do not move that base. BaseUrlInterceptor reads the current
              * value on every request as the substring to replace.
              */
             public static String URL = System.getProperty("social.server", "http://203.0.113.10/ez/app/");
    /**
     * Replacement prefix for requests that carry the url_name header; BaseUrlInterceptor
     * substitutes it for URL.
     */
    public static String MARKET_URL = System.getProperty("social.market", "https://openapi.ooex.org/exchange-open-api/");
    public static String WS_URL = System.getProperty("social.ws", "wss://openapi.ooex.org/kline-api/ws");

        /**
         * RequestUtil sends this as "token" in encrypted params and as "apptoken" in
         * paramsWithToken; clean() sets it back to null.
         */
        public static String TOKEN;
        /**
         * The encryption helpers add this as "phone" only when the caller's params lack that key.
         */
        public static String PHONE;

    //用户信息
    public static UserInfoBean USER_INFO;
    //挖矿记录
    public static List<MiningMachineNewListBean> machineNewList;
    //挖矿总算力
    public static BigDecimal zongsuanli;
    //矿机总算力
    public static BigDecimal kuangjizongsuanli;
    public static BasePageBean<TransactionRecordsBean> transactionRecordsBeanBasePageBean;
    //邀请码
    public static String inviteCode;

    //累计收益
    public static String accumulatedIncome;
    //昨日收益
    public static String millProceedsTotal;
    //支付方式列表
    public static ArrayList<MinePaymentBean> PAYMENT_LIST;
    /**
     * Starts as an empty string rather than null, and clean() does not reset it.
     */
    public static String nickName = "";

    public static List<TickerBean> tickerBean=new ArrayList<>();

    public static QuotationListBean quotationListBean;

    //定义种子路径
    public static String savePath="";
    //    当前CRU汇率（个）
    public static String cruRate;
    public static String usdtNum;
//    USDE 币
    public static String usdeNum;
//    CRU数量（个）
    public static String cruNum;
//    FILT数量（个）
    public static String filtNum;

    public static String filNum;

    public static BigDecimal mUsdeToFILT;
    public static BigDecimal  mUsdeToUsdt;
    public static BigDecimal usdtToFiltRate;
    public static BigDecimal rate;
    public static BigDecimal usdt;
    //   系统总和
    public static String sunAmount;

    //钱包列表
    public static List<FindWalletBean>findWalletBeansList=new ArrayList<>();
    public static String memberLv;

    /**
     * Nulls only TOKEN, PHONE, USER_INFO and PAYMENT_LIST; every other static field, including
     * SERVICE_PUB_KEY and the list fields, keeps its value.
     */
    public static void clean() {
        TOKEN = null;
        PHONE = null;
        USER_INFO = null;
        PAYMENT_LIST = null;
    }

    /**
     * 服务端返回的加密使用的公钥
     */
    public static RSAPublicKey SERVICE_PUB_KEY;
    public static int mode;


}
