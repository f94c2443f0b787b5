/*
 * Posts the nickname update and the account lookup, and turns each reply into a presenter
 * callback. Each contract method sends through RxBus.doProcessInvoke with the view's context, the
 * bus name "MyModel" and its URL. The handler annotated with the same name and url receives the
 * JSON. Neither request is given a loader view.
 */
package com.solririx.social.my.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;
import com.solririx.social.my.contract.MyContract;
import com.solririx.social.my.presenter.MyPresenter;

import java.util.List;
import java.util.WeakHashMap;

/**
 *
 * Describe:  model中写具体网络请求逻辑
 */
public class MyModel extends BaseModel<MyPresenter, MyContract.Model> {

    public MyModel(MyPresenter p) {
        super(p);
    }

    @Override
    public MyContract.Model getContract() {
        return new MyContract.Model() {
            @Override
            public void executeUpdateImprovePersonalInformation(String name) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("nickName", name);
                // "MyModel" here and in both @RegisterRxBus names must stay equal for requests to
                // pair with handlers; the name argument goes out as nickName.
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(), "index/updateImprovePersonalInformation", "MyModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("index/updateImprovePersonalInformation")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeGetAccoutByMemberId() {
                // No parameters of its own are added; only what paramsWithToken puts into the
                // empty map is sent.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(), "account/findAccountByMemberId", "MyModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("account/findAccountByMemberId")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    @RegisterRxBus(name = "MyModel", url = "index/updateImprovePersonalInformation")
    private void handleUpdateImprovePersonalInformation(JSONObject result) {
        // Only completion is reported; the reply content is not read.
        p.getContract().responseUpdateImprovePersonalInformation();
    }

    @RegisterRxBus(name = "MyModel", url = "account/findAccountByMemberId")
    private void handleGetAccoutByMemberId(JSONObject result) {
        // Expects "result" to be a JSON array; each element becomes one GetAccoutByMemberIdBean in
        // the same order, and the whole list goes on.
        List<GetAccoutByMemberIdBean> list = result.getJSONArray("result").toJavaList(GetAccoutByMemberIdBean.class);
        p.getContract().responseGetAccoutByMemberId(list);
    }

}
