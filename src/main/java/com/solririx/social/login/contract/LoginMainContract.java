/*
 * Login by phone: the presenter's requestLogin reaches the model, and the result returns through
 * responseResult to the view's handleResponse.
 */
package com.solririx.social.login.contract;

public interface LoginMainContract {

    interface Model {
        void executeLogin(String phone);
    }

    interface View {
        void handleResponse();
    }

    interface Presenter {
        void requestLogin(String phone);

        void responseResult();
    }
}
