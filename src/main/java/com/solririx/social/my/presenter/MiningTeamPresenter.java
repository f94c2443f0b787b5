/*
 * Relays two flows between MiningTeamFragment and MiningTeamModel: loading team data by name, and
 * getting a machine by type id. Each request goes straight to the model's contract, and each model
 * callback goes straight to the fragment's handle method.
 */
package com.solririx.social.my.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.my.bean.MiningTeamBean;
import com.solririx.social.my.contract.MiningTeamContract;
import com.solririx.social.my.model.MiningTeamModel;
import com.solririx.social.my.view.MiningTeamFragment;

public class MiningTeamPresenter extends BasePresenter<MiningTeamModel, MiningTeamFragment, MiningTeamContract.Presenter> {

    @Override
    public MiningTeamContract.Presenter getContract() {
        return new MiningTeamContract.Presenter() {
            @Override
            public void requestTeamAllData(String teamName) {
                // teamName is passed as given; any use of it is left to the model.
                m.getContract().executeTeamAllData(teamName);
            }

            @Override
            public void responseTeamAllData(MiningTeamBean bean) {
                // The MiningTeamBean reaches the fragment unchanged.
                getView().getContract().handleTeamAllData(bean);
            }

            @Override
            public void requestGetMachine(String machineTypeId) {
                // machineTypeId is forwarded unchanged. responseGetMachine returns no data, only
                // completion.
                m.getContract().executeGetMachine(machineTypeId);
            }

            @Override
            public void responseGetMachine() {
                getView().getContract().handleGetMachine();
            }
        };
    }

    @Override
    public MiningTeamModel getModel() {
        return new MiningTeamModel(this);
    }
}
