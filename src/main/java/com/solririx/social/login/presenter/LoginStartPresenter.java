/*
 * Relays the SMS-code login between LoginStartActivity and LoginStartModel: request methods
 * forward user input to the model, and response methods, called from the model's reply handlers,
 * forward to the view's contract.
 */
package com.solririx.social.login.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.login.contract.LoginStartContract;
import com.solririx.social.login.model.LoginStartModel;
import com.solririx.social.login.view.LoginStartActivity;

public class LoginStartPresenter extends BasePresenter<LoginStartModel, LoginStartActivity, LoginStartContract.Presenter> {

    @Override
    public LoginStartContract.Presenter getContract() {
        return new LoginStartContract.Presenter() {
            @Override
            public void requestLogin(String phone, String code) {
                // Exceptions thrown while the model builds or dispatches the login request are
                // printed and dropped, so the click handler sees none; only this path is wrapped.
                try {
                    m.getContract().executeLogin(phone, code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseResult() {
                getView().getContract().handleResponse();
            }

            @Override
            public void requestGetSignCode(String phone) {
                m.getContract().executeGetSignCode(phone);
            }

            @Override
            public void responseGetSignCodeResult(String msg) {
                getView().getContract().handleGetSignCodeResponse(msg);
            }
        };
    }

    @Override
    public LoginStartModel getModel() {
        // Bound to this presenter so the model's reply handlers can call back through p.
        return new LoginStartModel(this);
    }
}
