/*
 * Declares the interfaces for the profile screen. requestGetAccoutByMemberId leads to a list of
 * GetAccoutByMemberIdBean for the View. requestUpdateImprovePersonalInformation sends a nickname
 * and ends in a response that carries no data.
 */
package com.solririx.social.my.contract;

import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;

import java.util.List;

public interface MyContract {
    interface Model {
        void executeGetAccoutByMemberId();
         /**
          * Takes a nickname here, whereas EditIntroductionContract passes introduction text to a
          * method with the same name.
          */
         void executeUpdateImprovePersonalInformation(String nickName);
    }

    interface View {
        void handleGetAccoutByMemberId(List<GetAccoutByMemberIdBean> beans);
      void handleUpdateImprovePersonalInformation();
    }

    interface Presenter {
         void requestGetAccoutByMemberId();
         void responseGetAccoutByMemberId(List<GetAccoutByMemberIdBean> beans);
         void requestUpdateImprovePersonalInformation(String nickName);
         void responseUpdateImprovePersonalInformation();
    }
}
