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
            public void requestFindAgentTypeList(int page,String areaId,String agenttypeId, int size) {
                m.getContract().executeFindAgentTypeList(page,areaId,agenttypeId,size);
            }

            @Override
            public void responseFindAgentTypeList(BasePageBean<FindAgentTypeListBean> bean,int size) {
                getView().getContract().handleFindAgentTypeList(bean,size);
            }

            @Override
            public void requestFindAgentTypeList2(String areaId) {
                m.getContract().executeFindAgentTypeList2(areaId);
            }

            @Override
            public void responseFindAgentTypeList2(BasePageBean<FindAgentTypeListBean> bean) {
                getView().getContract().handleFindAgentTypeList2(bean);
            }

            @Override
            public void requestCreateSpaceStation(String areaId,String agenttypeId) {
                m.getContract().executeCreateSpaceStation(areaId,agenttypeId);
            }

            @Override
            public void responseCreateSpaceStation(CreateSpaceStationBean bean) {
                getView().getContract().handleCreateSpaceStation(bean);
            }
        };
    }


    @Override
    public SettledModel getModel() {
        return new SettledModel(this);
    }
}
