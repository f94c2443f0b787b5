/*
 * Fetches one page of account records. executeFindMemberAccRecordPage posts the account type, the
 * page number and fixed changeType and limit values to account/findMemberAccountRecordPage.
 * handleFindMemberAccRecordPage parses the result object into a BasePageBean of WalletRecordBean
 * and passes it to p.getContract(). Unlike the assets and exchange models, no name string is
 * passed to doProcessInvoke or set on @RegisterRxBus here; only the url appears in both places.
 */
package com.solririx.social.assets.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solririx.common.base.BaseModel;
import com.solririx.common.base.BasePageBean;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.assets.bean.WalletRecordBean;
import com.solririx.social.assets.contract.WalletDetailsContract;
import com.solririx.social.assets.presenter.WalletDetailsPresenter;

import java.util.WeakHashMap;

public class WalletDetailsModel extends BaseModel<WalletDetailsPresenter, WalletDetailsContract.Model> {

    public WalletDetailsModel(WalletDetailsPresenter p) {
        super(p);
    }

    @Override
    public WalletDetailsContract.Model getContract() {
        return new WalletDetailsContract.Model() {
            @Override
            public void executeFindMemberAccRecordPage(int page, String accType) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("accType", accType);
                params.put("changeType", "0");
                params.put("page", page);
                // Page size is fixed here as the string 10, while page is sent as the int the
                // caller passed.
                params.put("limit", "10");
                RxBus.getInstance().doProcessInvoke(p.getView(), "account/findMemberAccountRecordPage",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("account/findMemberAccountRecordPage")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    @RegisterRxBus(url = "account/findMemberAccountRecordPage")
    private void handleFindMemberAccRecordPage(JSONObject obj) {
        // The anonymous TypeReference subclass keeps the generic argument WalletRecordBean at
        // runtime. This lets fastjson build the page's items as WalletRecordBean rather than as
        // generic JSON objects.
        BasePageBean<WalletRecordBean> beans = obj.getObject("result", new TypeReference<BasePageBean<WalletRecordBean>>() {
        });
        p.getContract().responseFindMemberAccRecordPage(beans);
    }
}
