/*
 * Relays the power screen's two flows, the reward rule summary and the paged reward rule list,
 * from request methods to m's contract and from respones methods to the view's contract. The
 * summary uses FindRewardRulesHomeBean, the same bean HomePresenter hands its view. Pages arrive
 * as a BasePageBean of FindRewardRulesPageBean.
 */
package com.solririx.social.home.presenter;

import com.solririx.common.base.BasePageBean;
import com.solririx.common.base.BasePresenter;
import com.solririx.social.home.bean.FindRewardRulesHomeBean;
import com.solririx.social.home.bean.FindRewardRulesPageBean;
import com.solririx.social.home.contract.MyPowerContract;
import com.solririx.social.home.model.MyPowerModel;
import com.solririx.social.home.view.MyPowerActivity;

public class MyPowerPresenter extends BasePresenter<MyPowerModel, MyPowerActivity, MyPowerContract.Presenter> {

    @Override
    public MyPowerContract.Presenter getContract() {
        return new MyPowerContract.Presenter() {
            @Override
            public void requestFindRewardRulesHome() {
                m.getContract().executeFindRewardRulesHome();
            }

            @Override
            public void responesFindRewardRulesHome(FindRewardRulesHomeBean bean) {
                getView().getContract().handleFindRewardRulesHome(bean);
            }

            @Override
            public void requestFindRewardRulesPage(int page) {
                // The page number is forwarded unchecked, so no paging bounds are enforced here.
                m.getContract().executeFindRewardRulesPage(page);
            }

            @Override
            public void responesFindRewardRulesPage(BasePageBean<FindRewardRulesPageBean> bean) {
                getView().getContract().handleFindRewardRulesPage(bean);
            }

        };
    }

    @Override
    public MyPowerModel getModel() {
        // Each call returns a new model that holds this presenter.
        return new MyPowerModel(this);
    }
}
