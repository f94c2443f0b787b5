/*
 * Links MyChangePayPwdActivity and MyChangePayPwdModel for sending an SMS code, refreshing user
 * info and setting the pay password. The user-info refresh has no callback here, because its model
 * handler only updates the global USER_INFO and the saved preference.
 */
package com.solririx.social.my.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.my.contract.MyChangePayPwdContract;
import com.solririx.social.my.model.MyChangePayPwdModel;
import com.solririx.social.my.view.MyChangePayPwdActivity;

/**
 *
 * Describe:  主持者，用于衔接view 层和model 层
 */
public class MyChangePayPwdPresenter extends BasePresenter<MyChangePayPwdModel, MyChangePayPwdActivity, MyChangePayPwdContract.Presenter> {

    @Override
    public MyChangePayPwdContract.Presenter getContract() {
        return new MyChangePayPwdContract.Presenter() {
            @Override
            public void requestGetSignCode(String phone) {
                m.getContract().executeGetSignCode(phone);
            }

            @Override
            public void responseGetSignCode() {
                getView().getContract().handleGetSignCode();
            }

            @Override
            public void requestGetUserInfo() {
                // The model's executeChangePwd reads the bound mobile from USER_INFO, which this
                // refresh replaces.
                m.getContract().executeGetUserInfo();
            }

            @Override
            public void requestChangePwd(String code, String password) {
                // password reaches the model as its payPwd argument, together with the SMS code.
                m.getContract().executeChangePwd(code, password);
            }

            @Override
            public void responseChangePwd() {
                getView().getContract().handleChangePwd();
            }
        };
    }

    @Override
    public MyChangePayPwdModel getModel() {
        return new MyChangePayPwdModel(this);
    }
}
