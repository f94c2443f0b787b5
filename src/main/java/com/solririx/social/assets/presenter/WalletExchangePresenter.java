/*
 * Forwards the exchange screen's two flows without changing any values. Each request method calls
 * the matching execute method on m's contract. Each response method, called from
 * WalletExchangeModel's handlers, calls the matching handle method on getView()'s contract. The
 * conversion reply carries no data, so the view is only told that the call came back.
 */
package com.solririx.social.assets.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.assets.bean.FindConverionComparisonBean;
import com.solririx.social.assets.contract.WalletExchangeContract;
import com.solririx.social.assets.model.WalletExchangeModel;
import com.solririx.social.assets.view.WalletExchangeActivity;

import java.util.List;

public class WalletExchangePresenter extends BasePresenter<WalletExchangeModel, WalletExchangeActivity, WalletExchangeContract.Presenter> {
    @Override
    public WalletExchangeContract.Presenter getContract() {
        return new WalletExchangeContract.Presenter() {
            @Override
            public void requestFindConversionComparison(String type, String accType) {
                m.getContract().executeFindConversionComparison(type, accType);
            }

            @Override
            public void responseFindConversionComparison(List<FindConverionComparisonBean> beans) {
                getView().getContract().handleFindConversionComparison(beans);
            }

            @Override
            public void requestConversionAccounts(String payPwd, String accAmount, String accType, String accTypeTo) {
                // The pay password and amount pass through as strings, in the same order as the
                // model's parameters.
                m.getContract().executeConversionAccounts(payPwd, accAmount, accType, accTypeTo);
            }

            @Override
            public void responseConversionAccounts() {
                getView().getContract().handleConversionAccounts();
            }
        };
    }

    @Override
    public WalletExchangeModel getModel() {
        return new WalletExchangeModel(this);
    }
}
