/*
 * Lists agent types and creates a space station for the settling screen, with several response
 * routes on one endpoint. agent/findAgentTypeList is sent under three tags: "SettledModel",
 * "SettledModel2" and "SettledModel3". Each tag has its own handler, so the same server reply can
 * reach the presenter in different ways. "SettledModel" is reused for agent/createSpaceStation; it
 * stays separate because handlers are keyed by both tag and path. All three requests pass the view
 * as the loader.
 */
package com.solririx.social.home.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solririx.common.base.BaseModel;
import com.solririx.common.base.BasePageBean;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.home.bean.CreateSpaceStationBean;
import com.solririx.social.home.bean.FindAgentTypeListBean;
import com.solririx.social.home.contract.SettledContract;
import com.solririx.social.home.presenter.SettledPresenter;

import java.util.WeakHashMap;

public class SettledModel extends BaseModel<SettledPresenter, SettledContract.Model> {
    public SettledModel(SettledPresenter presenter) {
        super(presenter);
    }

    @Override
    public SettledContract.Model getContract() {
        return new SettledContract.Model() {
            @Override
            public void executeFindAgentTypeList(int page, String spaceportName,String isHot,int mode) {

                // spaceportName and isHot are put into the map as given, including when they are
                // null.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("spaceportName",spaceportName);
                params.put("isHot",isHot);
                params.put("page",page);
                // mode picks both the page size and the reply route. Mode 1 sends limit "10" under
                // "SettledModel"; any other value, for example 2 or 3, sends limit "100" under
                // "SettledModel2".
                params.put("limit",mode==1?"10":"100");
                RxBus.getInstance().doProcessInvoke(p.getView(),"agent/findAgentTypeList",mode==1?"SettledModel":"SettledModel2",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("agent/findAgentTypeList")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeFindAgentTypeList2(String spaceportName) {

                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("spaceportName",spaceportName);
                // Sends only spaceportName, with no page or limit. The "SettledModel3" tag sends
                // the reply to responseFindAgentTypeList2 instead of responseFindAgentTypeList.
                RxBus.getInstance().doProcessInvoke(p.getView(),"agent/findAgentTypeList","SettledModel3",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("agent/findAgentTypeList")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());

            }

            @Override
            public void executeCreateSpaceStation(String payPwd, String agentTypeUid) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("payPwd",payPwd);
                params.put("agentTypeUid",agentTypeUid);
                RxBus.getInstance().doProcessInvoke(p.getView(),"agent/createSpaceStation","SettledModel",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("agent/createSpaceStation")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    @RegisterRxBus(name="SettledModel",url = "agent/findAgentTypeList")
    private void handleFindAgentTypeList(JSONObject jsonObject) {
        // The trailing 1 tells the presenter this reply came from mode 1.
        p.getContract().responseFindAgentTypeList(jsonObject.getObject("result",new TypeReference<BasePageBean<FindAgentTypeListBean>>(){}),1);
    }

    @RegisterRxBus(name="SettledModel2",url = "agent/findAgentTypeList")
    private void handleFindAgentTypeList2(JSONObject jsonObject) {
        // Any non-1 mode arrives here, so the presenter receives 2 even when 3 was requested.
        p.getContract().responseFindAgentTypeList(jsonObject.getObject("result",new TypeReference<BasePageBean<FindAgentTypeListBean>>(){}),2);
    }

    @RegisterRxBus(name="SettledModel3",url = "agent/findAgentTypeList")
    private void handleFindAgentTypeList3(JSONObject jsonObject) {
        p.getContract().responseFindAgentTypeList2(jsonObject.getObject("result",new TypeReference<BasePageBean<FindAgentTypeListBean>>(){}));
    }

    @RegisterRxBus(name="SettledModel",url = "agent/createSpaceStation")
    private void handleCreateSpaceStation(JSONObject jsonObject) {
        // Creation returns a CreateSpaceStationBean parsed from "result", unlike the list calls,
        // which return pages.
        p.getContract().responseCreateSpaceStation(jsonObject.getObject("result", CreateSpaceStationBean.class));
    }
}
