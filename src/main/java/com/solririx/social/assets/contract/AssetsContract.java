/*
 * Declares view, presenter and model roles for loading a member's accounts. The presenter's
 * response passes the account list to the view's handle method.
 */
package com.solririx.social.assets.contract;

import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;

import java.util.List;

public interface AssetsContract {
    interface View{
        void handleGetAccoutByMemberId(List<GetAccoutByMemberIdBean> getAccoutByMemberIdBeanList);
    }

    interface Presenter{
        void requestGetAccoutByMemberId();
        void responseGetAccoutByMemberId(List<GetAccoutByMemberIdBean> getAccoutByMemberIdBeanList);
    }

    interface Model{
        void executeGetAccoutByMemberId();
    }
}
