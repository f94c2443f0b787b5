/*
 * Relays a bind-user request from BindUserActivity to BindUserModel and the model's completion
 * back to the activity, adding no logic of its own.
 */
package com.solririx.social.my.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.my.contract.BindUserContract;
import com.solririx.social.my.model.BindUserModel;
import com.solririx.social.my.view.BindUserActivity;

/**
 *
 * Describe:  绑定跟换用户主持者，用于衔接view 层和model 层
 */
public class BindUserPresenter extends BasePresenter<BindUserModel, BindUserActivity, BindUserContract.Presenter> {

    @Override
    public BindUserContract.Presenter getContract() {
        return new BindUserContract.Presenter() {
            @Override
            public void executeBindUser(String bindLoginName, String bindLoginPwd) {
                // The login name and password pass through unchanged and are not checked here.
                m.getContract().executeBindUser(bindLoginName, bindLoginPwd);
            }

            @Override
            public void responseBindUser() {
                getView().getContract().responseBindUser();
            }
        };
    }

    @Override
    public BindUserModel getModel() {
        // Builds a new model bound to this presenter on each call.
        return new BindUserModel(this);
    }
}
