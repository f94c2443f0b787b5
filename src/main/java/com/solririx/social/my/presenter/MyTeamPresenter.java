/*
 * Relays three loads between MyTeamActivity and MyTeamModel: paged team members, the team header
 * and the mining detail bean. Each request goes to the model as is, and each parsed reply goes to
 * the activity.
 */
package com.solririx.social.my.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.my.bean.MineTeamBean;
import com.solririx.social.my.bean.MiningGGBean;
import com.solririx.social.my.bean.MyTeamHeadBean;
import com.solririx.social.my.contract.MyTeamContract;
import com.solririx.social.my.model.MyTeamModel;
import com.solririx.social.my.view.MyTeamActivity;

import java.util.List;

public class MyTeamPresenter extends BasePresenter<MyTeamModel, MyTeamActivity, MyTeamContract.Presenter> {

    @Override
    public MyTeamContract.Presenter getContract() {
        return new MyTeamContract.Presenter() {
            @Override
            public void requestTeamData(String userUid, int page, boolean isPullRefresh) {
                // In MyTeamModel, isPullRefresh only decides whether a loader view is attached;
                // userUid and page are sent as paramUid and page.
                m.getContract().executeTeamData(userUid, page, isPullRefresh);
            }

            @Override
            public void responseTeamData(List<MineTeamBean> data) {
                // Each call delivers one page of members, and joining pages is left to the view.
                getView().getContract().handleTeamData(data);
            }

            @Override
            public void requestTeamHeadData() {
                m.getContract().executeTeamHeadData();
            }

            @Override
            public void responseTeamHeadData(MyTeamHeadBean bean) {
                // The view method is spelled handelTeamHeadData, so a rename there must change
                // this call too.
                getView().getContract().handelTeamHeadData(bean);
            }

            @Override
            public void requestMMyGGData() {
                m.getContract().executeMMyGGData();
            }

            @Override
            public void responseMMyGGData(MiningGGBean bean) {
                // Receives the bean parsed by the model's "getGGdetails" bus handler.
                getView().getContract().handleMMyGGData(bean);
            }
        };
    }

    @Override
    public MyTeamModel getModel() {
        return new MyTeamModel(this);
    }
}
