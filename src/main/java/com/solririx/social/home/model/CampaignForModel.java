/*
 * Sends the campaign screen's three server requests (member roles, agent type control list, agent
 * creation) and passes the replies back to the presenter. Each execute method in the anonymous
 * contract builds a parameter map and posts it through RxRetrofitClient. It then hands the call to
 * RxBus under the tag "CampaignForModel" and the endpoint path. Each private handler below carries
 * that same tag and path in its @RegisterRxBus annotation, so both strings must be kept identical
 * on both sides. Handlers read the reply's "result" field and forward it through p.getContract().
 */
package com.solririx.social.home.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.home.bean.FindMemberRoleBean;
import com.solririx.social.home.bean.GetAgentTypeControlListBean;
import com.solririx.social.home.contract.CampaignForContract;
import com.solririx.social.home.presenter.CampaignForPresenter;

import java.util.WeakHashMap;

public class CampaignForModel extends BaseModel<CampaignForPresenter, CampaignForContract.Model> {
    public CampaignForModel(CampaignForPresenter presenter) {
        super(presenter);
    }

    @Override
    public CampaignForContract.Model getContract() {
        // A new anonymous Model is created on every call. It keeps no state of its own and reaches
        // the presenter and view only through the inherited p.
        return new CampaignForContract.Model() {
            @Override
            public void executeFindMemberRole() {

                // This request sends no fields of its own, but the empty map still goes through
                // RequestUtil.paramsWithToken like every other request in this model.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // Only this request passes the view as the loader; the other two pass null.
                RxBus.getInstance().doProcessInvoke(p.getView(),"index/findMemberRole","CampaignForModel",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("index/findMemberRole")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());

            }

            @Override
            public void executeGetAgentTypeControlList(String address, String region, String memberRoleUid) {

                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("address", address);
                params.put("region", region);
                params.put("memberRoleUid", memberRoleUid);
                // The path appears twice: once as the RxBus key and once as the request URL. The
                // key must equal the url in handleGetAgentTypeControlList's annotation.
                RxBus.getInstance().doProcessInvoke(p.getView(),"agent/getAgentTypeControlList","CampaignForModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("agent/getAgentTypeControlList")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());

            }

            @Override
            public void executeCreateAgent(String payPassword, String city, String district, String street, String inviterUid, String role) {
                // Five fields are sent (payPassword, city, district, street, role); the inviterUid
                // argument is not put into the map.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("payPassword", payPassword);
                params.put("city", city);
                params.put("district", district);
                params.put("street", street);
                params.put("role", role);
                RxBus.getInstance().doProcessInvoke(p.getView(),"agent/createAgent","CampaignForModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("agent/createAgent")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());

            }
        };

    }

    @RegisterRxBus(name="CampaignForModel",url = "index/findMemberRole")
    private void handleFindMemberRole(JSONObject jsonObject) {
        // Expects "result" to be a JSON array and converts each element to a FindMemberRoleBean
        // before handing the list to the presenter.
        p.getContract().responseFindMemberRole(jsonObject.getJSONArray("result").toJavaList(FindMemberRoleBean.class));
    }

    @RegisterRxBus(name="CampaignForModel",url = "agent/getAgentTypeControlList")
    private void handleGetAgentTypeControlList(JSONObject jsonObject) {
        p.getContract().responseGetAgentTypeControlList(jsonObject.getJSONArray("result").toJavaList(GetAgentTypeControlListBean.class));
    }

    @RegisterRxBus(name="CampaignForModel",url = "agent/createAgent")
    private void handleCreateAgent(JSONObject jsonObject) {
        // The reply body is not read; the presenter is only told that a reply for createAgent
        // arrived.
        p.getContract().responseCreateAgent();
    }
}
