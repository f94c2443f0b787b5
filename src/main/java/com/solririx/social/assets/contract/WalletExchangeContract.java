/*
 * Declares the roles for converting an amount between account types. First comes a comparison
 * lookup by direction and account type. Then comes the conversion itself, which takes the pay
 * password, the amount and the source and target types. The conversion response and
 * handleConversionAccounts carry no data, so the view only learns that the conversion finished.
 */
package com.solririx.social.assets.contract;

import com.solririx.social.assets.bean.FindConverionComparisonBean;

import java.util.List;

public interface WalletExchangeContract {
    interface Model{
        /**
         * The type ("FROM" or "TO") and accType choose which comparison list comes back through
         * responseFindConversionComparison.
         */
        void executeFindConversionComparison(String type,String accType);
        void executeConversionAccounts(String payPwd, String accAmount, String accType, String accTypeTo);
    }

    interface View{
        void handleFindConversionComparison(List<FindConverionComparisonBean> list);
        void handleConversionAccounts();
    }

    interface Presenter{
        void requestFindConversionComparison(String type,String accType);
        void responseFindConversionComparison(List<FindConverionComparisonBean> list);
        void requestConversionAccounts(String payPwd, String accAmount, String accType, String accTypeTo);
        void responseConversionAccounts();
    }
}
