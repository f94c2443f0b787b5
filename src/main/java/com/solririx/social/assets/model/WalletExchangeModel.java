/*
 * Backs the currency exchange screen with two POST requests sent through RxBus under the name
 * WalletExchangeModel. executeFindConversionComparison asks account/findConversionComparison for
 * entries matching a type and an account type. Its handler maps the result array to
 * FindConverionComparisonBean and passes the list to p.getContract(). executeConversionAccounts
 * sends the pay password, the amount and the source and target account types to
 * account/currencyConversion, and that handler only signals completion. Each url and name passed
 * to doProcessInvoke is repeated on the matching @RegisterRxBus handler, so keep the two in step
 * when changing an endpoint.
 */
package com.solririx.social.assets.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.assets.bean.FindConverionComparisonBean;
import com.solririx.social.assets.contract.WalletExchangeContract;
import com.solririx.social.assets.presenter.WalletExchangePresenter;

import java.util.List;
import java.util.WeakHashMap;

public class WalletExchangeModel extends BaseModel<WalletExchangePresenter, WalletExchangeContract.Model> {

    public WalletExchangeModel(WalletExchangePresenter p) {
        super(p);
    }

    @Override
    public WalletExchangeContract.Model getContract() {
        return new WalletExchangeContract.Model() {
            @Override
            public void executeFindConversionComparison(String type, String accType) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("type", type);
                params.put("accType", accType);
                RxBus.getInstance().doProcessInvoke(p.getView(), "account/findConversionComparison", "WalletExchangeModel",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("account/findConversionComparison")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeConversionAccounts(String payPwd, String accAmount, String accType, String accTypeTo) {
                // The amount and password are sent as the strings given, with no parsing or checks
                // in this method.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("payPwd", payPwd);
                params.put("accAmount", accAmount);
                params.put("accType", accType);
                params.put("accTypeTo", accTypeTo);
                RxBus.getInstance().doProcessInvoke(p.getView(), "account/currencyConversion", "WalletExchangeModel",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("account/currencyConversion")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    @RegisterRxBus(name = "WalletExchangeModel", url = "account/findConversionComparison")
    private void handleFindConversionComparison(JSONObject obj) {
        // Each element of the result array becomes one FindConverionComparisonBean.
        List<FindConverionComparisonBean> beans = obj.getJSONArray("result").toJavaList(FindConverionComparisonBean.class);
        p.getContract().responseFindConversionComparison(beans);
    }

    @RegisterRxBus(name = "WalletExchangeModel", url = "account/currencyConversion")
    private void handleConversionAccounts(JSONObject obj) {
        p.getContract().responseConversionAccounts();
    }
}
