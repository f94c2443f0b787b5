package com.solririx.social.assets.contract;

import com.solririx.social.assets.bean.FindConverionComparisonBean;

import java.util.List;

public interface WalletExchangeContract {
    interface Model{
        /**
         * The two account types choose which comparison list comes back through
         * responseFindConversionComparison.
         */
        void executeFindConversionComparison(String fromAccType,String toAccType);
        void executeConversionAccounts(String fromAccount, String toAccount, String fromAmount, String traderPwd);
    }

    interface View{
        void handleFindConversionComparison(List<FindConverionComparisonBean> list);
        /**
         * Carries no data. Completion is signalled only by the call itself.
         */
        void handleConversionAccounts();
    }

    interface Presenter{
        void requestFindConversionComparison(String fromAccType,String toAccType);
        void responseFindConversionComparison(List<FindConverionComparisonBean> list);
        /**
         * Arguments pass unchanged to executeConversionAccounts, and the amount stays a string
         * throughout.
         */
        void requestConversionAccounts(String fromAccount, String toAccount, String fromAmount, String traderPwd);
        void responseConversionAccounts();
    }
}
