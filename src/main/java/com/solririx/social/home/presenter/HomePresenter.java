/*
 * Relays six home screen flows between m's contract and the view's contract: user info, the reward
 * rules summary, paged reward records, collecting an award, saving an invite chain and
 * notifications. Each request returns void, so a result reaches the view only through its paired
 * respones method. Values such as the award amount and the page objects pass through unchanged.
 */
package com.solririx.social.home.presenter;

import com.solririx.common.base.BasePageBean;
import com.solririx.common.base.BasePresenter;
import com.solririx.social.home.bean.FindRewardRulesHomeBean;
import com.solririx.social.home.bean.FindRewardRulesRecordPageBean;
import com.solririx.social.home.contract.HomeContract;
import com.solririx.social.home.model.HomeModel;
import com.solririx.social.home.view.HomeFragment;
import com.solririx.social.index.bean.NotificationBean;

public class HomePresenter extends BasePresenter<HomeModel, HomeFragment, HomeContract.Presenter> {


    @Override
    public HomeContract.Presenter getContract() {
        return new HomeContract.Presenter() {
            @Override
            public void requestGetUserInfo() {
                m.getContract().executeGetUserInfo();
            }

            // The respones spelling comes from HomeContract.Presenter, and @Override requires the
            // names to match, so renaming it here alone would not compile.
            @Override
            public void responesGetUserInfo() {
                // No user data passes through the presenter, so this call only signals the view.
                getView().getContract().handleGetUserInfo();
            }

            @Override
            public void requestFindRewardRulesHome() {
                m.getContract().executeFindRewardRulesHome();
            }

            @Override
            public void responesFindRewardRulesHome(FindRewardRulesHomeBean bean) {
                getView().getContract().handleFindRewardRulesHome(bean);
            }

            @Override
            public void requestFindRewardRulesRecordPage(int page) {
                // The page number goes out as given, with no check that it is positive.
                m.getContract().executeFindRewardRulesRecordPage(page);
            }

            @Override
            public void responesFindRewardRulesRecordPage(BasePageBean<FindRewardRulesRecordPageBean> bean) {
                getView().getContract().handleFindRewardRulesRecordPage(bean);
            }

            @Override
            public void requestGatherAward(String uid) {
                m.getContract().executeGatherAward(uid);
            }

            @Override
            public void responesGatherAward(String money) {
                // The award amount arrives as a String and goes on unparsed, so any formatting is
                // left to the view.
                getView().getContract().handleGatherAward(money);
            }

            @Override
            public void requestSaveChain(String inviteCode) {
                // inviteCode is forwarded as is, even if it is empty or null.
                m.getContract().executeSaveChain(inviteCode);
            }

            @Override
            public void responesSaveChain() {
                getView().getContract().handleSaveChain();
            }

            @Override
            public void requestNotificationList() {
                m.getContract().executeNotificationList();
            }

            @Override
            public void responesNotificationList(BasePageBean<NotificationBean> bean) {
                getView().getContract().handleNotificationList(bean);
            }
        };
    }



    @Override
    public HomeModel getModel() {
        // Each call builds a new HomeModel bound to this presenter.
        return new HomeModel(this);
    }
}
