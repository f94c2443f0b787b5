/*
 * Relays the assets screen's account lookup between view and model. requestGetAccoutByMemberId
 * calls m's contract, and responseGetAccoutByMemberId, which AssetsModel's handler calls, hands
 * the list to getView()'s contract. getContract builds a new anonymous instance with no state on
 * every call.
 */
package com.solririx.social.assets.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;
import com.solririx.social.assets.contract.AssetsContract;
import com.solririx.social.assets.model.AssetsModel;
import com.solririx.social.assets.view.AssetsActivity;

import java.util.List;

public class AssetsPresenter extends BasePresenter<AssetsModel, AssetsActivity, AssetsContract.Presenter> {
    @Override
    public AssetsContract.Presenter getContract() {
        return new AssetsContract.Presenter() {
            @Override
            public void requestGetAccoutByMemberId() {
                m.getContract().executeGetAccoutByMemberId();
            }

            @Override
            public void responseGetAccoutByMemberId(List<GetAccoutByMemberIdBean> beans) {
                getView().getContract().handleGetAccoutByMemberId(beans);
            }
        };
    }

    @Override
    public AssetsModel getModel() {
        // A new model bound to this presenter is made on each call.
        return new AssetsModel(this);
    }
}
