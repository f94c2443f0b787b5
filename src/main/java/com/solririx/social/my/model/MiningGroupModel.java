/*
 * Model that loads the XJ detail data. executeMMyXJData posts an empty request carrying the token
 * to machine/getXJdetails, with the presenter view as owner and loader. RxBus routes the reply to
 * handleXJData, which binds result to MiningXJBean for the presenter.
 */
package com.solririx.social.my.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.my.bean.MiningXJBean;
import com.solririx.social.my.contract.MiningGroupContract;
import com.solririx.social.my.presenter.MiningGroupPresenter;

import java.util.WeakHashMap;

public class MiningGroupModel extends BaseModel<MiningGroupPresenter, MiningGroupContract.Model> {
    public MiningGroupModel(MiningGroupPresenter p) {
        super(p);
    }

    @Override
    public MiningGroupContract.Model getContract() {
        return new MiningGroupContract.Model() {
            @Override
            public void executeMMyXJData() {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                RxBus.getInstance().doProcessInvoke(p.getView(), "machine/getXJdetails",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("machine/getXJdetails")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    @RegisterRxBus(url = "machine/getXJdetails")
    private void handleXJData(JSONObject object){
        // The whole result object is bound to MiningXJBean by field name; fields absent from the
        // JSON keep their default values.
        MiningXJBean miningXJBean = object.getObject("result",MiningXJBean.class);
        p.getContract().responseMMyXJData(miningXJBean);
    }

}
