/*
 * Declares the View, Presenter and Model roles for the home screen. The operations are user info,
 * a reward-rule summary, notifications, a paged reward record, saving an invite chain and
 * gathering an award. Each Presenter request has a Model execute with identical parameters. Each
 * Presenter response carries the same payload type as its matching View handle.
 */
package com.solririx.social.home.contract;

import com.solririx.common.base.BasePageBean;
import com.solririx.social.home.bean.FindRewardRulesHomeBean;
import com.solririx.social.home.bean.FindRewardRulesRecordPageBean;
import com.solririx.social.index.bean.NotificationBean;

public interface HomeContract {

    interface View {
        void handleGetUserInfo();

        void handleFindRewardRulesHome(FindRewardRulesHomeBean homeBean);

        void handleNotificationList(BasePageBean<NotificationBean> notificationBeanBasePageBean);

        void handleFindRewardRulesRecordPage(BasePageBean<FindRewardRulesRecordPageBean> basePageBean);

        void handleSaveChain();

        /**
         * The gathered amount arrives as a String, so any arithmetic on it needs parsing first.
         */
        void handleGatherAward(String money);

    }

    interface Presenter {
        void requestGetUserInfo();

        void responesGetUserInfo();

        void requestFindRewardRulesHome();

        void responesFindRewardRulesHome(FindRewardRulesHomeBean homeBean);

        /**
         * Takes no page number, unlike requestFindRewardRulesRecordPage, even though its result is
         * a BasePageBean.
         */
        void requestNotificationList();

        void responesNotificationList(BasePageBean<NotificationBean> notificationBeanBasePageBean);

        void requestFindRewardRulesRecordPage(int page);

        void responesFindRewardRulesRecordPage(BasePageBean<FindRewardRulesRecordPageBean> basePageBean);

        void requestSaveChain(String inviteCode);

        void responesSaveChain();

        void requestGatherAward(String uid);

        void responesGatherAward(String money);

    }

    interface Model {
        void executeGetUserInfo();

        void executeFindRewardRulesHome();

        void executeNotificationList();

        void executeFindRewardRulesRecordPage(int page);

        void executeSaveChain(String inviteCode);

        void executeGatherAward(String uid);

    }

}
