/*
 * Relays the user list, the status change and the unbind flow between ChangeUserActivity and
 * ChangeUserModel. Requests go down to the model's contract unchanged, and the model's three
 * callbacks go up to the view. The class keeps no state.
 */
package com.solririx.social.my.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.my.bean.ChangeUserBean;
import com.solririx.social.my.contract.ChangeUserContract;
import com.solririx.social.my.model.ChangeUserModel;
import com.solririx.social.my.view.ChangeUserActivity;

import java.util.List;

/**
 *
 * Describe:  跟换用户主持者，用于衔接view 层和model 层
 */
public class ChangeUserPresenter extends BasePresenter<ChangeUserModel, ChangeUserActivity, ChangeUserContract.Presenter> {

    @Override
    public ChangeUserContract.Presenter getContract() {
        return new ChangeUserContract.Presenter() {
            @Override
            public void executeUserList() {
                m.getContract().executeUserList();
            }

            // type, memberUid and bindMemberUid go to the model untouched. Any meaning of
            // type is decided there.
            @Override
            public void executeChangeUserStatus(int type, String memberUid, String bindMemberUid) {
                m.getContract().executeChangeUserStatus(type, memberUid, bindMemberUid);
            }

            @Override
            public void responseUserList(List<ChangeUserBean> data) {
                // The list reference from the model reaches the view as is, without copying or
                // filtering.
                getView().getContract().responseUserList(data);
            }

            // Two separate completion callbacks, responseChange and responseUnBind, reach the
            // view; this class does not choose between them and only forwards whichever one the
            // model calls.
            @Override
            public void responseChange() {
                getView().getContract().responseChange();
            }

            @Override
            public void responseUnBind() {
                getView().getContract().responseUnBind();
            }
        };
    }

    @Override
    public ChangeUserModel getModel() {
        return new ChangeUserModel(this);
    }
}
