/*
 * Declares View, Presenter and Model roles for three operations: listing agent types, a second
 * name-only agent-type lookup, and creating a space station with a payment password. Request and
 * execute methods share parameters, and response and handle methods share payloads.
 */
package com.solririx.social.home.contract;

import com.solririx.common.base.BasePageBean;
import com.solririx.social.home.bean.CreateSpaceStationBean;
import com.solririx.social.home.bean.FindAgentTypeListBean;

public interface SettledContract {
    interface View {
        /**
         * The mode given to requestFindAgentTypeList comes back with the result, so the View can
         * tell which list a response belongs to.
         */
        void handleFindAgentTypeList(BasePageBean<FindAgentTypeListBean> basePageBean, int type);

        void handleCreateSpaceStation(CreateSpaceStationBean createSpaceStationBean);

        void handleFindAgentTypeList2(BasePageBean<FindAgentTypeListBean> basePageBean);
    }

    interface Presenter {
        /**
         * The mode argument comes back as the type argument of responseFindAgentTypeList. Note
         * that isHot is a String, not a boolean.
         */
        void requestFindAgentTypeList(int page, String spaceportName, String isHot, int mode);

        void responseFindAgentTypeList(BasePageBean<FindAgentTypeListBean> basePageBean, int type);

        void responseCreateSpaceStation(CreateSpaceStationBean createSpaceStationBean);

        void requestCreateSpaceStation(String payPwd, String agentTypeUid);

        /**
         * Takes only the name and returns no mode, so its results go to the separate
         * handleFindAgentTypeList2.
         */
        void requestFindAgentTypeList2(String spaceportName);

        void responseFindAgentTypeList2(BasePageBean<FindAgentTypeListBean> basePageBean);

    }

    interface Model {
        void executeFindAgentTypeList(int page, String spaceportName, String isHot, int mode);

        void executeCreateSpaceStation(String payPwd, String agentTypeUid);

        void executeFindAgentTypeList2(String spaceportName);

    }
}
