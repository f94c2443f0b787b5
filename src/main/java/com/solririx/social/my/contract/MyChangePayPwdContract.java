/*
 * Declares the interfaces for changing the pay password. One method requests a sign code for a
 * phone number and another fetches user info. requestChangePwd sends the code together with the
 * new password.
 */
package com.solririx.social.my.contract;

public interface MyChangePayPwdContract {
    interface Model {
        void executeGetSignCode(String phone);
        void executeGetUserInfo();
        /**
         * Takes the SMS code and the new pay password.
         */
        void executeChangePwd(String code,String payPwd);
    }

    interface View {
      void handleGetSignCode();
      void handleChangePwd();
    }

    interface Presenter {
        void requestGetSignCode(String phone);
        void responseGetSignCode();
        void requestGetUserInfo();
        /**
         * Pairs with responseChangePwd and the View's handleChangePwd, neither of which carries
         * data.
         */
        void requestChangePwd(String code,String payPwd);
        void responseChangePwd();
    }
}
