package com.solririx.social.my.contract;

import com.solririx.social.my.bean.MiningTeamBean;

/**
 * requestGetMachine takes an address and responseGetMachine returns nothing. Only the team-data
 * path carries a bean.
 */
public interface MiningTeamContract {
    interface Model {
         void executeGetMachine(String address);
         void executeTeamAllData(String memberId);
    }

    interface View {
        void handleGetMachine();
        void handleTeamAllData(MiningTeamBean bean);
    }

    interface Presenter {
        void requestGetMachine(String address);
        void responseGetMachine();
        void requestTeamAllData(String memberId);
        void responseTeamAllData(MiningTeamBean bean);
    }
}
