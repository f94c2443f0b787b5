/*
 * Declares the interfaces for listing bound users and for switching to or unbinding one of them.
 * executeUserList leads to responseUserList with a list of ChangeUserBean. executeChangeUserStatus
 * ends in either responseChange or responseUnBind, selected by the type value described on the
 * Model.
 */
package com.solririx.social.my.contract;

import com.solririx.social.my.bean.ChangeUserBean;

import java.util.List;

public interface ChangeUserContract {
    interface Model {
         void executeUserList();
         /**
          * type 0 switches the active login; any other value unbinds.
          */
         void executeChangeUserStatus(int type,String memberUid,String bindMemberUid);
    }

    interface View {
        void responseUserList(List<ChangeUserBean> beanList);
        void responseChange();
        void responseUnBind();
    }

    interface Presenter {
        void executeUserList();
        void responseUserList(List<ChangeUserBean> beanList);
        /**
         * Takes the same type, memberUid and bindMemberUid arguments as the Model method it
         * mirrors.
         */
        void executeChangeUserStatus(int type,String memberUid,String bindMemberUid);
        void responseChange();
        void responseUnBind();
    }
}
