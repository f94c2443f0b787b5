package com.solririx.social.assets.contract;

import com.solririx.social.assets.bean.FindWalletBean;

public interface WalletInContract {
    interface View{
        void handleFindWallet(FindWalletBean findWalletBean);
    }

    interface Presenter{
        /**
         * accUid picks the account whose wallet is fetched. The result returns through
         * responseFindWallet.
         */
        void requestFindWallet(String accUid);
        void responseFindWallet(FindWalletBean findWalletBean);
    }

    interface Model{
        void executeFindWallet(String accUid);
    }
}
