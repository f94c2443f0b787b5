/*
 * Defines route path strings for the app's screens, each paired with a group name. Every path has
 * the form "/group/Name", where the first segment equals the group constant declared just above
 * it. A new path should start with its module's group string.
 */
package com.solririx.common.constants;

/**
 * description:路由中心
 */
public class RouterAddress {

    /**
     * app(app主页)
     */
    public static final String APP_GROUP = "app";
    /**
     * Both paths in the "app" group, this one and APP_SOCIETY, start with "/app/" to match
     * APP_GROUP.
     */
    public static final String APP_MAIN = "/app/MainActivity";
    public static final String APP_SOCIETY ="/app/MineSocietyActivity" ;
    // login(登录/注册)
    public static final String LOGIN_GROUP = "login";
    /**
     * The only path in the "login" group.
     */
    public static final String LOGIN_START = "/login/LoginStartActivity";

    /**
     * ich(矿产购买)
     */
    public static final String ICH_GROUP = "ich";
    public static final String ICH_MAIN = "/ich/IchMainActivity";
    public static final String ICH_ORDER_CENTER = "/ich/IchOrderCenterActivity";

    /**
     * match(赛事直播)
     */
    public static final String MATCH_GROUP = "match";
    /**
     * The match, lottery and invite groups each hold a single main path.
     */
    public static final String MATCH_MAIN = "/match/MatchMainActivity";

    /**
     * lottery(往期开奖)
     */
    public static final String LOTTERY_GROUP = "lottery";
    public static final String LOTTERY_MAIN = "/lottery/LotteryMainActivity";

    /**
     * invite(邀请赚币)
     */
    public static final String INVITE_GROUP = "invite";
    public static final String INVITE_MAIN = "/invite/InviteMainActivity";

    /**
     * feedback(使用帮助)
     */
    public static final String FEEDBACK_GROUP = "feedback";
    public static final String FEEDBACK_MAIN = "/feedback/FeedbackMainActivity";
    public static final String FEEDBACK_HISTORY = "/feedback/FeedbackHistoryActivity";

    /**
     * address(地址管理)
     */
    public static final String ADDRESS_GROUP = "address";
    public static final String ADDRESS_MAIN = "/address/AddressMainActivity";
    public static final String ADDRESS_ADD_EDIT = "/address/AddressAddEditActivity";

    /**
     * wallet(钱包)
     */
    public static final String WALLET_GROUP = "wallet";
    public static final String WALLET_MAIN = "/wallet/WalletMainActivity";
    public static final String WALLET_RECORD = "/wallet/WalletRecordActivity";

    /**
     * order(订单系列)
     */
    public static final String ORDER_GROUP = "order";
    /**
     * The order group holds four paths, the most of any group here, and each one starts with
     * "/order/" to match ORDER_GROUP.
     */
    public static final String ORDER_MAIN = "/order/OrderMainActivity";
    public static final String ORDER_MALL = "/order/OrderMallActivity";
    public static final String ORDER_INTEGRATION = "/order/OrderIntegrationActivity";
    public static final String ORDER_DETAIL = "/order/OrderDetailActivity";
}
