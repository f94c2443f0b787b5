/*
 * Model that fetches the user's exchange accounts. getExchangeList posts an empty request carrying
 * the token to exchange/getUserAccounts. RxBus delivers the reply to responseExchange, which
 * unwraps it and hands a list of ExchangeAssetsBean to the presenter.
 */
package com.solririx.social.my.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.my.bean.ExchangeAssetsBean;
import com.solririx.social.my.contract.ExchangeAssetsContract;
import com.solririx.social.my.presenter.ExchangeAssetsPresenter;

import java.util.List;
import java.util.WeakHashMap;

public class ExchangeAssetsModel extends BaseModel<ExchangeAssetsPresenter, ExchangeAssetsContract.Model> {

    public ExchangeAssetsModel(ExchangeAssetsPresenter p) {
        super(p);
    }

    @Override
    public ExchangeAssetsContract.Model getContract() {
        return new ExchangeAssetsContract.Model() {
            @Override
            public void getExchangeList() {
                // The params stay empty; paramsWithToken adds the token.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                RxBus.getInstance().doProcessInvoke(p.getView(), "exchange/getUserAccounts",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("exchange/getUserAccounts")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    @RegisterRxBus(url = "exchange/getUserAccounts")
    private void responseExchange(JSONObject object){
        // The reply nests as result.data.accounts, e.g. {"result":{"data":{"accounts":[...]}}}
        // yields the array read next; every level must be present.
        object = object.getJSONObject("result").getJSONObject("data");
        JSONArray array = object.getJSONArray("accounts");
        // Each account object is bound by field name to ExchangeAssetsBean.
        List<ExchangeAssetsBean> exchangeAssetsBeans = array.toJavaList(ExchangeAssetsBean.class);
        p.getContract().responseExchangeList(exchangeAssetsBeans);
    }
}
