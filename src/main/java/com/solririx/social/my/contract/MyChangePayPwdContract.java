package com.solririx.social.my.contract;

/**
 * executeGetUserInfo has no View callback. Only the sign-code and password-change results reach
 * the View.
 */
public interface MyChangePayPwdContract {
    interface Model {
        void executeGetSignCode(String phone);
        void executeGetUserInfo();
        /**
         * Takes a code plus oldPwd; no new-password parameter exists here.
         */
        void executeChangePwd(String code,String oldPwd);
    }

    interface View {
      void handleGetSignCode();
      void handleChangePwd();
    }

    interface Presenter {
        void requestGetSignCode(String phone);
        void responseGetSignCode();
        void requestGetUserInfo();
        void requestChangePwd(String code,String oldPwd);
        void responseChangePwd();
    }
}
