/*
 * Model that asks the server to bind another login account to the current one and passes the reply
 * on to the presenter. executeBindUser puts the name and password into the params, adds the token
 * through RequestUtil, and posts to index/addMutiLoginMember with the presenter's view as the
 * RxBus owner and loader. RxBus then delivers the JSON reply to responseBindUser.
 */
package com.solririx.social.my.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.my.contract.BindUserContract;
import com.solririx.social.my.presenter.BindUserPresenter;

import java.util.WeakHashMap;

public class BindUserModel extends BaseModel<BindUserPresenter, BindUserContract.Model> {
    public BindUserModel(BindUserPresenter p) {
        super(p);
    }

    @Override
    public BindUserContract.Model getContract() {
        return new BindUserContract.Model() {
            @Override
            public void executeBindUser(String bindLoginName, String bindLoginPwd) {
                // Both credentials are sent as given, with no empty or null check in this method.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("bindLoginName",bindLoginName);
                params.put("bindLoginPwd",bindLoginPwd);
                // This key is paired with the @RegisterRxBus url on responseBindUser. Both strings
                // must stay identical.
                RxBus.getInstance().doProcessInvoke(p.getView(), "index/addMutiLoginMember",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("index/addMutiLoginMember")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    /**
     * The JSON body is not read; arriving here only signals the presenter.
     */
    @RegisterRxBus(url = "index/addMutiLoginMember")
    private void responseBindUser(JSONObject object){
        p.getContract().responseBindUser();
    }
}
