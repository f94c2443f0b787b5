/*
 * Supplies the model side of the assets screen. executeGetAccoutByMemberId posts a request
 * carrying the token params to account/findAccountByMemberId through RxBus.
 * handleGetAccoutByMemberId turns the reply into a list of GetAccoutByMemberIdBean and passes it
 * to p.getContract(). The url and the name AssetsModel given to doProcessInvoke are the same ones
 * set on that handler's @RegisterRxBus annotation.
 */
package com.solririx.social.assets.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;
import com.solririx.social.assets.contract.AssetsContract;
import com.solririx.social.assets.presenter.AssetsPresenter;

import java.util.List;
import java.util.WeakHashMap;

public class AssetsModel extends BaseModel<AssetsPresenter, AssetsContract.Model> {

    public AssetsModel(AssetsPresenter p) {
        super(p);
    }

    @Override
    public AssetsContract.Model getContract() {
        return new AssetsContract.Model() {
            @Override
            public void executeGetAccoutByMemberId() {
                // The map starts empty, so the request body holds only what
                // RequestUtil.paramsWithToken adds.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                RxBus.getInstance().doProcessInvoke(p.getView(), "account/findAccountByMemberId", "AssetsModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("account/findAccountByMemberId")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    @RegisterRxBus(name = "AssetsModel", url = "account/findAccountByMemberId")
    private void handleGetAccoutByMemberId(JSONObject obj) {
        // Reads result as a JSON array and maps each element to a GetAccoutByMemberIdBean with
        // fastjson.
        List<GetAccoutByMemberIdBean> beans = obj.getJSONArray("result").toJavaList(GetAccoutByMemberIdBean.class);
        p.getContract().responseGetAccoutByMemberId(beans);
    }
}
