/*
 * Sends the SMS-code, member-info and set-pay-password requests as POST calls and routes each
 * reply back by URL. Each contract method builds a request with RxRetrofitClient and hands it to
 * RxBus.doProcessInvoke under its URL key, and the private @RegisterRxBus handler with the same
 * url receives the parsed JSON. Two handlers only signal completion to the presenter. The
 * member-info handler replaces the shared GlobalConstants.USER_INFO and persists it. The uid and
 * the login name are both read from USER_INFO, so it must be set before those calls.
 */
package com.solririx.social.my.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.common.share.main.UserInfoBean;
import com.solririx.social.my.contract.MyChangePayPwdContract;
import com.solririx.social.my.presenter.MyChangePayPwdPresenter;
import com.solririx.utils.SPUtil;

import java.util.WeakHashMap;

/**
 *
 * Describe:  model中写具体网络请求逻辑
 */
public class MyChangePayPwdModel extends BaseModel<MyChangePayPwdPresenter, MyChangePayPwdContract.Model> {

    public MyChangePayPwdModel(MyChangePayPwdPresenter p) {
        super(p);
    }

    @Override
    public MyChangePayPwdContract.Model getContract() {
        return new MyChangePayPwdContract.Model() {
            @Override
            public void executeGetSignCode(String phone) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("phone", phone);
                // The key string must match the url on handleGetSignCode; if either changes alone,
                // the SMS reply is not matched to its handler.
                RxBus.getInstance().doProcessInvoke(p.getView(), "index/sendSms",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("index/sendSms")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeGetUserInfo() {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("uid", GlobalConstants.USER_INFO.getUid());
                RxBus.getInstance().doProcessInvoke(p.getView(), "index/getMemberInfo",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("index/getMemberInfo")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeChangePwd(String code, String payPwd) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // loginName is the bound mobile of the cached USER_INFO, not the phone given to
                // executeGetSignCode, so USER_INFO must be non-null here.
                params.put("loginName", GlobalConstants.USER_INFO.getBindMobile());
                params.put("code", code);
                params.put("payPwd", payPwd);
                RxBus.getInstance().doProcessInvoke(p.getView(), "index/setPayPassword",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("index/setPayPassword")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    @RegisterRxBus(url = "index/sendSms")
    private void handleGetSignCode(JSONObject result) {
        p.getContract().responseGetSignCode();
    }

    /**
     * Unlike the other two handlers, this one never calls the presenter; its only effects are the
     * new global USER_INFO and the saved preference.
     */
    @RegisterRxBus(url = "index/getMemberInfo")
    private void responseResult(JSONObject result) {
        String msg = result.getString("result");
        // The shared USER_INFO object is replaced outright by one built from the reply, so the
        // next line puts GlobalConstants.TOKEN back onto it.
        GlobalConstants.USER_INFO = result.getObject("result", UserInfoBean.class);
        GlobalConstants.USER_INFO.setToken(GlobalConstants.TOKEN);
        // The server's raw "result" text is stored, not the bean, so the saved copy holds a token
        // only if the reply already had one.
        SPUtil.put(p.getView(), "sp_cow_ranch", "userInfo", msg);
    }

    /**
     * The reply body is not read; the presenter only learns that the pay password request
     * completed.
     */
    @RegisterRxBus(url = "index/setPayPassword")
    private void handleChangePwd(JSONObject result) {
        p.getContract().responseChangePwd();
    }
}
