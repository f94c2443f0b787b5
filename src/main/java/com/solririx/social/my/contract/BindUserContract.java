/*
 * Groups the Model, View and Presenter interfaces for binding another login: executeBindUser takes
 * a login name and a password, and responseBindUser carries no data back.
 */
package com.solririx.social.my.contract;

public interface BindUserContract {
    interface Model {
         void executeBindUser(String bindLoginName,String bindLoginPwd);
    }

    interface View {
        void responseBindUser();
    }

    interface Presenter {
        void executeBindUser(String bindLoginName,String bindLoginPwd);
        void responseBindUser();
    }
}
