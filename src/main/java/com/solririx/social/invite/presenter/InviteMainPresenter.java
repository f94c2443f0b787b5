/*
 * Relays calls between the invite activity and its model. Each request method forwards to the
 * matching model execute method, and each response method forwards the model's result to the
 * matching view handler. It keeps no state of its own beyond the model m and getView() it gets
 * from BasePresenter.
 */
package com.solririx.social.invite.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.invite.bean.FindRecommenderListBean;
import com.solririx.social.invite.contract.InviteMainContract;
import com.solririx.social.invite.model.InviteMainModel;
import com.solririx.social.invite.view.InviteMainActivity;

import java.util.List;

public class InviteMainPresenter extends BasePresenter<InviteMainModel, InviteMainActivity, InviteMainContract.Presenter> {
    @Override
    public InviteMainContract.Presenter getContract() {
        return new InviteMainContract.Presenter() {
            @Override
            public void requestInviteUrl() {
                m.getContract().executeInviteUrl();
            }

            @Override
            public void responseInviteUrl(String result) {
                getView().getContract().handleInviteUrl(result);
            }

            @Override
            public void requestFindRecommenderList() {
                m.getContract().executeFindRecommenderList();
            }

            @Override
            public void responseFindRecommenderList(List<FindRecommenderListBean> list) {
                getView().getContract().handleFindRecommenderList(list);
            }
        };
    }

    @Override
    public InviteMainModel getModel() {
        // Builds a new model bound to this presenter. The model uses that link to reach the view
        // for loading and to deliver its responses.
        return new InviteMainModel(this);
    }
}
