/*
 * Relays the wallet lookup. requestFindWallet hands the account type to m's contract, and
 * responseFindWallet, called from WalletInModel's handler, passes the single FindWalletBean to
 * getView()'s handleFindWallet.
 */
package com.solririx.social.assets.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.assets.bean.FindWalletBean;
import com.solririx.social.assets.contract.WalletInContract;
import com.solririx.social.assets.model.WalletInModel;
import com.solririx.social.assets.view.WalletInActivity;

public class WalletInPresenter extends BasePresenter<WalletInModel, WalletInActivity, WalletInContract.Presenter> {
    @Override
    public WalletInContract.Presenter getContract() {
        return new WalletInContract.Presenter() {
            @Override
            public void requestFindWallet(String accType) {
                m.getContract().executeFindWallet(accType);
            }

            @Override
            public void responseFindWallet(FindWalletBean bean) {
                getView().getContract().handleFindWallet(bean);
            }
        };
    }

    @Override
    public WalletInModel getModel() {
        // A new WalletInModel tied to this presenter is built on each call.
        return new WalletInModel(this);
    }
}
