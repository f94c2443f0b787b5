/*
 * Declares the two-step login roles: first request a sign code for a phone, then log in with the
 * phone and that code. Each step's result returns through a presenter response method to the
 * matching view handler.
 */
package com.solririx.social.login.contract;

public interface LoginStartContract {

    interface Model {
        void executeGetSignCode(String phone);

        /**
         * Arguments are phone then code, in the same order as Presenter.requestLogin.
         */
        void executeLogin(String phone, String code) throws Exception;

    }

    interface View {

        void handleResponse();

        void handleGetSignCodeResponse(String msg);
    }

    interface Presenter {
        void requestGetSignCode(String phone);

        void requestLogin(String phone, String code);

        void responseResult();

        void responseGetSignCodeResult(String msg);
    }
}
