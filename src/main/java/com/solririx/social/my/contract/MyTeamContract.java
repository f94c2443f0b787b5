/*
 * Declares the interfaces for three separate loads on the team screen, each made of a request to
 * the Model and a response to the View. The loads fetch a page of MineTeamBean entries, a
 * MyTeamHeadBean summary, and a MiningGGBean.
 */
package com.solririx.social.my.contract;

import com.solririx.social.my.bean.MineTeamBean;
import com.solririx.social.my.bean.MiningGGBean;
import com.solririx.social.my.bean.MyTeamHeadBean;

import java.util.List;

public interface MyTeamContract {
    interface Model {
         /**
          * Takes the user uid, a page number and an isFirst flag, so a first load can be told
          * apart from later pages.
          */
         void executeTeamData(String userUid,int pageNo,boolean isFirst);
         void executeTeamHeadData();
         void executeMMyGGData();
    }

    interface View {
        void handleTeamData(List<MineTeamBean> list);
        /**
         * The method is spelled handelTeamHeadData in this interface, so implementers must use
         * that exact spelling.
         */
        void handelTeamHeadData(MyTeamHeadBean bean);
      void handleMMyGGData(MiningGGBean bean);
    }

    interface Presenter {
        void requestTeamData(String userUid,int pageNo,boolean isFirst);
        void responseTeamData(List<MineTeamBean> list);
        void requestTeamHeadData();
        void responseTeamHeadData(MyTeamHeadBean bean);
        void requestMMyGGData();
        void responseMMyGGData(MiningGGBean bean);
    }
}
