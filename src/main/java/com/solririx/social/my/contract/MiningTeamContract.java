package com.solririx.social.my.contract;

import com.solririx.social.my.bean.MiningTeamBean;

/**
 * requestGetMachine takes a machine id and responseGetMachine returns nothing. Only the team-data
 * path carries a bean.
 */
public interface MiningTeamContract {
    interface Model {
         void executeGetMachine(String machineTypeId);
         void executeTeamAllData(String teamName);
    }

    interface View {
        void handleGetMachine();
        void handleTeamAllData(MiningTeamBean bean);
    }

    interface Presenter {
        void requestGetMachine(String machineTypeId);
        void responseGetMachine();
        void requestTeamAllData(String teamName);
        void responseTeamAllData(MiningTeamBean bean);
    }
}
