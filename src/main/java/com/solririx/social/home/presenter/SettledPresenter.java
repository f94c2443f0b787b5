/*
 * Relays three settle-in flows between m's contract and the view's contract: a paged, filtered
 * agent type list, a second list lookup by spaceport name only, and creating a space station from
 * a pay password and an agent type uid. Requests return void, and each result comes back through
 * the matching response method, which hands the bean to the view unchanged.
 */
package com.solririx.social.home.presenter;

import com.solririx.common.base.BasePageBean;
import com.solririx.common.base.BasePresenter;
import com.solririx.social.home.bean.CreateSpaceStationBean;
import com.solririx.social.home.bean.FindAgentTypeListBean;
import com.solririx.social.home.contract.SettledContract;
import com.solririx.social.home.model.SettledModel;
import com.solririx.social.home.view.SettledActivity;

public class SettledPresenter extends BasePresenter<SettledModel, SettledActivity, SettledContract.Presenter> {


    @Override
    public SettledContract.Presenter getContract() {
        return new SettledContract.Presenter() {
            @Override
            public void requestFindAgentTypeList(int page,String spaceportName,String isHot, int mode) {
                // mode goes out with the request, and the response carries back an int type, but
                // this presenter does not relate the two.
                m.getContract().executeFindAgentTypeList(page,spaceportName,isHot,mode);
            }

            @Override
            public void responseFindAgentTypeList(BasePageBean<FindAgentTypeListBean> bean,int type) {
                getView().getContract().handleFindAgentTypeList(bean,type);
            }

            @Override
            public void requestFindAgentTypeList2(String spaceportName) {
                // Unlike the first list request, this one takes no page or filter besides the
                // name, and its response has no type argument.
                m.getContract().executeFindAgentTypeList2(spaceportName);
            }

            @Override
            public void responseFindAgentTypeList2(BasePageBean<FindAgentTypeListBean> bean) {
                getView().getContract().handleFindAgentTypeList2(bean);
            }

            @Override
            public void requestCreateSpaceStation(String payPwd,String agentTypeUid) {
                // The pay password passes through as a String and is neither checked nor kept by
                // the presenter.
                m.getContract().executeCreateSpaceStation(payPwd,agentTypeUid);
            }

            @Override
            public void responseCreateSpaceStation(CreateSpaceStationBean bean) {
                getView().getContract().handleCreateSpaceStation(bean);
            }
        };
    }


    @Override
    public SettledModel getModel() {
        // Each call builds a new SettledModel bound to this presenter.
        return new SettledModel(this);
    }
}
