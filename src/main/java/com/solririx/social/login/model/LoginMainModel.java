/*
 * Sends the one-tap login request to index/login and handles its reply. executeLogin posts a
 * loginName, a device identification and the emulator flag through RxBus, with a loader bound to
 * the view. responseResult is tagged with the same url. It parses the reply, stores the user info
 * and token in preferences and in GlobalConstants, then calls the presenter, which tells the view.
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
import com.solririx.social.login.contract.LoginMainContract;
import com.solririx.social.login.presenter.LoginMainPresenter;
import com.solririx.social.splash.OneIdUtils;
import com.solririx.utils.SPUtil;

import java.util.WeakHashMap;

public class LoginMainModel extends BaseModel<LoginMainPresenter, LoginMainContract.Model> {
    public LoginMainModel(LoginMainPresenter p) {
        super(p);
    }

    @Override
    public LoginMainContract.Model getContract() {
        return new LoginMainContract.Model() {
            @Override
            public void executeLogin(String phone) {
                WeakHashMap<String, Object> param = new WeakHashMap<>();
                // loginName carries whatever the presenter forwards; from LoginMainActivity that
                // is the verify SDK's result content, not a typed number.
                param.put("loginName", phone);
                param.put("identification", OneIdUtils.getId(p.getView()));
                param.put("isSimulator", BaseData.getInstance().isEmulator);
                RxBus.getInstance().doProcessInvoke(p.getView(), "index/login", RxRetrofitClient.builder()
                        .loader(p.getView())
                        .url("index/login")
                        .params(param)
                        .build().post());
            }
        };
    }

    @RegisterRxBus(url = "index/login")
    private void responseResult(JSONObject result) {
        String userInfo = result.getString("result");
        // USER_INFO must be set before the two token reads below, and both dereference it, so the
        // reply must carry a "result" object.
        GlobalConstants.USER_INFO = result.getObject("result", UserInfoBean.class);
        // The raw JSON text of result is persisted, not the parsed bean.
        SPUtil.put(p.getView(), "sp_cow_ranch", "userInfo", userInfo);

        SPUtil.put(p.getView(), "sp_cow_ranch", "token", GlobalConstants.USER_INFO.getToken());
        GlobalConstants.TOKEN = GlobalConstants.USER_INFO.getToken();
        p.getContract().responseResult();
    }

}
