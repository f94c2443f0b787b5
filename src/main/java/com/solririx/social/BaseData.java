/*
 * Eagerly created singleton whose public fields are shared state, read and written directly by
 * other classes. The two string fields default to "0".
 */
package com.solririx.social;

import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;

import java.util.List;

/**
 * 进程内共享的数据
 */
public class BaseData {

    private static final BaseData INSTANCE = new BaseData();

    //是否模拟器 "1"/"0"，登录时上传
    public String isEmulator = "0";
    //最近一次的资产账户列表
    public List<GetAccoutByMemberIdBean> mList;
    //当前动力（首页 num4）
    public String dongli = "0";

    private BaseData() {
    }

    public static BaseData getInstance() {
        return INSTANCE;
    }
}
