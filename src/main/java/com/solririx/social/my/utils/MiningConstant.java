package com.solririx.social.my.utils;

/**
 * Description 挖矿常量
 */
public class MiningConstant {
    /*一星达人*/
    public static final String ONE_STAR = "一星达人";
    /*二星达人*/
    public static final String TWO_STAR = "二星达人";
    /*三星达人*/
    public static final String THREE_STAR = "三星达人";
    /*四星达人*/
    public static final String FOUR_STAR = "四星达人";
    /*五星达人*/
    public static final String FIVE_STAR = "五星达人";
    /*普通玩家*/
    public static final String PUTONG_MINE = "普通玩家";
    /*见习玩家*/
    public static final String JIANXI_MINE = "见习玩家";
    /*精英玩家*/
    public static final String YINGXIONG_MINE = "精英玩家";
    /*高级玩家*/
    public static final String GAOJI_MINE = "高级玩家";
    /*超级玩家*/
    public static final String MENGZHU_MINE = "超级玩家";
    /*未开始挖矿*/
    public static final int A_MACHINE_NOT_START = 1;
    /*正在挖矿*/
    public static final int A_MACHINE_MINING = 2;
    /*挖矿时间到可收益*/
    public static final int A_MACHINE_CAN_GET = 3;
    /*挖矿周期到手动去挖*/
    public static final int A_MACHINE_FINISH = 4;

    /*分红未领取*/
    public static final int E_MACHINE_NOT_GET = 1;
    /*分红已领取*/
    public static final int E_MACHINE_TODAY_GET = 2;
    /*无效时间不能领取*/
    public static final int E_MACHINE_CANT_GET = 3;
    /*矿机商城Key*/
    public static final String MACHINE_SHOP = "MACHINE_SHOP";
    /*我的矿机Key*/
    public static final String MY_MACHINE = "MY_MACHINE";
    /*已结束矿机*/
    public static final String OUT_OF_DATE_MACHINE = "OUT_OF_DATE_MACHINE";


}
