package com.solririx.social.assets.contract;

import com.solririx.common.base.BasePageBean;
import com.solririx.social.assets.bean.WalletRecordBean;

public interface WalletDetailsContract {
    interface View{
        void handleFindMemberAccRecordPage(BasePageBean<WalletRecordBean> basePageBean);
    }

    interface Presenter{
        /**
         * page and accType pass unchanged to the model. The result comes back as one BasePageBean
         * of records.
         */
        void requestFindMemberAccRecordPage(int page, String accType);
        void responseFindMemberAccRecordPage(BasePageBean<WalletRecordBean> basePageBean);
    }

    interface Model{
        void executeFindMemberAccRecordPage(int page, String accType);
    }
}
