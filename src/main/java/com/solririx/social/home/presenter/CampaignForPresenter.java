/*
 * Links the campaign screen's requests to m's contract and hands each result to the view's
 * contract, in three request and response pairs: member roles, the agent type control list and
 * agent creation. Every request method returns void, so a caller gets its data only when the
 * matching response method is later called. The presenter adds no checks, state or changes along
 * the way.
 */
package com.solririx.social.home.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.home.bean.FindMemberRoleBean;
import com.solririx.social.home.bean.GetAgentTypeControlListBean;
import com.solririx.social.home.contract.CampaignForContract;
import com.solririx.social.home.model.CampaignForModel;
import com.solririx.social.home.view.CampaignForActivity;

import java.util.List;

public class CampaignForPresenter extends BasePresenter<CampaignForModel, CampaignForActivity, CampaignForContract.Presenter> {


    @Override
    public CampaignForContract.Presenter getContract() {
        // Builds a new anonymous implementation on every call, so repeated calls give distinct
        // objects that all forward through this presenter.
        return new CampaignForContract.Presenter() {
            @Override
            public void requestFindMemberRole() {
                m.getContract().executeFindMemberRole();
            }

            @Override
            public void responseFindMemberRole(List<FindMemberRoleBean> list) {
                getView().getContract().handleFindMemberRole(list);
            }

            @Override
            public void requestGetAgentTypeControlList(String address,String region,String memberRoleUid) {
                // The three Strings go out in the order address, region, memberRoleUid, and all
                // are Strings, so swapped arguments would still compile.
                m.getContract().executeGetAgentTypeControlList(address,region,memberRoleUid);
            }

            @Override
            public void responseGetAgentTypeControlList(List<GetAgentTypeControlListBean>list) {
                getView().getContract().handleGetAgentTypeControlList(list);
            }

            @Override
            public void requestCreateAgent(String payPassword,String city,String district,String street,String inviterUid,String role) {
                // All six arguments, the pay password among them, are Strings passed by position,
                // so their order must match executeCreateAgent exactly.
                m.getContract().executeCreateAgent(payPassword,city,district,street,inviterUid,role);
            }

            @Override
            public void responseCreateAgent() {
                // No payload comes back, so the view receives only the call and no data about the
                // new agent.
                getView().getContract().handleCreateAgent();
            }
        };
    }

    @Override
    public CampaignForModel getModel() {
        // Each call creates a new model bound to this presenter, and nothing here caches it.
        return new CampaignForModel(this);
    }
}
