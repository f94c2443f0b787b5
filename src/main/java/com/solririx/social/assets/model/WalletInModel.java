/*
 * Looks up the member's wallet for one account type. executeFindWallet posts accType with the
 * token params to wallet/findWalletByMemberId. handleFindWallet reads the result object as a
 * single FindWalletBean and passes it to p.getContract().responseFindWallet. As in the details
 * model, the request and its handler share only the url, with no name string.
 */
package com.solririx.social.assets.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.assets.bean.FindWalletBean;
import com.solririx.social.assets.contract.WalletInContract;
import com.solririx.social.assets.presenter.WalletInPresenter;

import java.util.WeakHashMap;

public class WalletInModel extends BaseModel<WalletInPresenter, WalletInContract.Model> {

    public WalletInModel(WalletInPresenter p) {
        super(p);
    }

    @Override
    public WalletInContract.Model getContract() {
        return new WalletInContract.Model() {
            @Override
            public void executeFindWallet(String accType) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("accType", accType);
                RxBus.getInstance().doProcessInvoke(p.getView(), "wallet/findWalletByMemberId",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("wallet/findWalletByMemberId")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    @RegisterRxBus(url = "wallet/findWalletByMemberId")
    private void handleFindWallet(JSONObject obj) {
        // result is read as one object, not as an array, so each reply yields a single wallet
        // bean.
        FindWalletBean bean = obj.getObject("result", FindWalletBean.class);
        p.getContract().responseFindWallet(bean);
    }
}
