package com.solririx.social.assets.contract;

import com.solririx.social.assets.bean.FindWalletBean;

public interface WalletInContract {
    interface View{
        void handleFindWallet(FindWalletBean findWalletBean);
    }

    interface Presenter{
        /**
         * accType picks the coin whose wallet is fetched. The result returns through
         * responseFindWallet.
         */
        void requestFindWallet(String accType);
        void responseFindWallet(FindWalletBean findWalletBean);
    }

    interface Model{
        void executeFindWallet(String accType);
    }
}
