/*
 * Requests one MiningXJBean from MiningGroupModel and delivers it to the view, which is
 * MiningTeamActivity rather than a group-named view.
 */
package com.solririx.social.my.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.my.bean.MiningXJBean;
import com.solririx.social.my.contract.MiningGroupContract;
import com.solririx.social.my.model.MiningGroupModel;
import com.solririx.social.my.view.MiningTeamActivity;

/**
 *
 * Describe:  组队挖矿主持者，用于衔接view 层和model 层
 */
public class MiningGroupPresenter extends BasePresenter<MiningGroupModel, MiningTeamActivity, MiningGroupContract.Presenter> {

    @Override
    public MiningGroupContract.Presenter getContract() {
        return new MiningGroupContract.Presenter() {
            @Override
            public void requestMMyXJData() {
                // The request maps onto the model's execute method with no arguments.
                m.getContract().executeMMyXJData();
            }

            @Override
            public void responseMMyXJData(MiningXJBean bean) {
                // The bean goes to the view exactly as the model supplied it.
                getView().getContract().handleMMyXJData(bean);
            }
        };
    }

    @Override
    public MiningGroupModel getModel() {
        return new MiningGroupModel(this);
    }
}
