/*
 * Declares View, Presenter and Model roles for a reward-rule summary and a paged reward-rule list.
 * Request and execute methods share parameters, and response and handle methods share payloads.
 * The page number is an int with the same meaning in requestFindRewardRulesPage and
 * executeFindRewardRulesPage.
 */
package com.solririx.social.home.contract;

import com.solririx.common.base.BasePageBean;
import com.solririx.social.home.bean.FindRewardRulesHomeBean;
import com.solririx.social.home.bean.FindRewardRulesPageBean;

public interface MyPowerContract {

    interface View {

        void handleFindRewardRulesHome(FindRewardRulesHomeBean homeBean);

        void handleFindRewardRulesPage(BasePageBean<FindRewardRulesPageBean> basePageBean);

    }

    interface Presenter {
        void requestFindRewardRulesHome();

        void responesFindRewardRulesHome(FindRewardRulesHomeBean homeBean);

        void requestFindRewardRulesPage(int pageNum);

        void responesFindRewardRulesPage(BasePageBean<FindRewardRulesPageBean> basePageBean);

    }

    interface Model {

        void executeFindRewardRulesHome();

        void executeFindRewardRulesPage(int pageNum);

    }

}
