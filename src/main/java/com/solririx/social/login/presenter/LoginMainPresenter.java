/*
 * Relays the one-tap login between LoginMainActivity and LoginMainModel: requestLogin passes the
 * value to the model, and responseResult, called by the model after the reply is stored, tells the
 * view to finish login.
 */
package com.solririx.social.login.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.login.contract.LoginMainContract;
import com.solririx.social.login.model.LoginMainModel;
import com.solririx.social.login.view.LoginMainActivity;

public class LoginMainPresenter extends BasePresenter<LoginMainModel, LoginMainActivity, LoginMainContract.Presenter> {

    @Override
    public LoginMainContract.Presenter getContract() {
        return new LoginMainContract.Presenter() {
            @Override
            public void requestLogin(String phone) {
                m.getContract().executeLogin(phone);
            }

            @Override
            public void responseResult() {
                getView().getContract().handleResponse();
            }
        };
    }

    @Override
    public LoginMainModel getModel() {
        // A new model bound to this presenter; the model reaches the view and this contract
        // through that reference.
        return new LoginMainModel(this);
    }
}
