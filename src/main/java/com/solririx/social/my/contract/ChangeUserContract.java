package com.solririx.social.my.contract;

import com.solririx.social.my.bean.ChangeUserBean;

import java.util.List;

/**
 * The View has two status callbacks, but there is only one status request here,
 * executeChangeUserStatus.
 */
public interface ChangeUserContract {
    interface Model {
         void executeUserList();
         /**
          * id is an int while memberId is a String.
          */
         void executeChangeUserStatus(int id,String memberId,String type);
    }

    interface View {
        void responseUserList(List<ChangeUserBean> beanList);
        void responseChange();
        void responseUnBind();
    }

    interface Presenter {
        void executeUserList();
        void responseUserList(List<ChangeUserBean> beanList);
        void executeChangeUserStatus(int id,String memberId,String type);
        void responseChange();
        void responseUnBind();
    }
}
