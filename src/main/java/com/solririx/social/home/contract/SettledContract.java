package com.solririx.social.home.contract;

import com.solririx.common.base.BasePageBean;
import com.solririx.social.home.bean.CreateSpaceStationBean;
import com.solririx.social.home.bean.FindAgentTypeListBean;

public interface SettledContract {
    interface View {
        /**
         * The type given to requestFindAgentTypeList comes back with the result, so the View can
         * tell which list a response belongs to.
         */
        void handleFindAgentTypeList(BasePageBean<FindAgentTypeListBean> basePageBean, int type);

        void handleCreateSpaceStation(CreateSpaceStationBean createSpaceStationBean);

        void handleFindAgentTypeList2(BasePageBean<FindAgentTypeListBean> basePageBean);
    }

    interface Presenter {
        void requestFindAgentTypeList(int type, String cityCode, String keyWorlds, int pageNo);

        void responseFindAgentTypeList(BasePageBean<FindAgentTypeListBean> basePageBean, int type);

        void responseCreateSpaceStation(CreateSpaceStationBean createSpaceStationBean);

        void requestCreateSpaceStation(String id, String address);

        void requestFindAgentTypeList2(String keyWords);

        void responseFindAgentTypeList2(BasePageBean<FindAgentTypeListBean> basePageBean);

    }

    interface Model {
        void executeFindAgentTypeList(int type, String cityCode, String keyWorlds, int pageNo);

        void executeCreateSpaceStation(String id, String address);

        /**
         * The Presenter names this single String keyWords and the Model names it provinceCode, but
         * it is the same value.
         */
        void executeFindAgentTypeList2(String provinceCode);

    }
}
