/*
 * Drives SMS-code login. executeGetSignCode posts the phone to index/sendSms, and executeLogin
 * hands phone and code to handleLogin, which posts to index/login. Each request goes through RxBus
 * with the view as loader, and the private methods tagged with those urls take the replies. A
 * login reply is stored in preferences and GlobalConstants before the presenter is told; a
 * send-code reply passes on only its errDesc text.
 */
package com.solririx.social.login.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.common.share.main.UserInfoBean;
import com.solririx.social.BaseData;
import com.solririx.social.login.contract.LoginStartContract;
import com.solririx.social.login.presenter.LoginStartPresenter;
import com.solririx.social.splash.OneIdUtils;
import com.solririx.utils.SPUtil;

import java.util.WeakHashMap;

public class LoginStartModel extends BaseModel<LoginStartPresenter, LoginStartContract.Model> {
    public LoginStartModel(LoginStartPresenter p) {
        super(p);
    }

    @Override
    public LoginStartContract.Model getContract() {
        return new LoginStartContract.Model() {
            @Override
            public void executeLogin(String phone, String code) {
                handleLogin(phone, code);
            }

            @Override
            public void executeGetSignCode(String phone) {
                WeakHashMap<String, Object> param = new WeakHashMap<>();
                param.put("phone", phone);
                RxBus.getInstance().doProcessInvoke(p.getView(), "index/sendSms", RxRetrofitClient.builder()
                        .loader(p.getView())
                        .url("index/sendSms")
                        .params(param)
                        .build().post());
            }
        };
    }

    /**
     * Sends the same fields as LoginMainModel's one-tap request, plus the typed code.
     */
    private void handleLogin(String phone, String code) {
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        param.put("loginName", phone);
        param.put("code", code);
        param.put("identification", OneIdUtils.getId(p.getView()));
        param.put("isSimulator", BaseData.getInstance().isEmulator);
        RxBus.getInstance().doProcessInvoke(p.getView(), "index/login", RxRetrofitClient.builder()
                .loader(p.getView())
                .url("index/login")
                .params(param)
                .build().post());
    }

    /**
     * Handled as in LoginMainModel: USER_INFO is set before the token reads, which need a "result"
     * object in the reply.
     */
    @RegisterRxBus(url = "index/login")
    private void responseResult(JSONObject result) {
        String userInfo = result.getString("result");
        GlobalConstants.USER_INFO = result.getObject("result", UserInfoBean.class);
        SPUtil.put(p.getView(), "sp_cow_ranch", "userInfo", userInfo);

        SPUtil.put(p.getView(), "sp_cow_ranch", "token", GlobalConstants.USER_INFO.getToken());
        GlobalConstants.TOKEN = GlobalConstants.USER_INFO.getToken();
        p.getContract().responseResult();
    }

    @RegisterRxBus(url = "index/sendSms")
    private void handleGetSignCode(JSONObject result) {
        // No status field is read: errDesc goes to the presenter as is, and the view toasts it and
        // starts the resend countdown.
        String msg = result.getString("errDesc");
        p.getContract().responseGetSignCodeResult(msg);
    }

}
