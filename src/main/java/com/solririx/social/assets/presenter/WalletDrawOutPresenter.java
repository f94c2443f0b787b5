/*
 * Pairs the draw-out view with WalletDrawOutModel through an empty contract that forwards nothing.
 * getModel builds a new WalletDrawOutModel bound to this presenter on each call.
 */
package com.solririx.social.assets.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.assets.contract.WalletDrawOutContract;
import com.solririx.social.assets.model.WalletDrawOutModel;
import com.solririx.social.assets.view.WalletDrawOutActivity;

public class WalletDrawOutPresenter extends BasePresenter<WalletDrawOutModel, WalletDrawOutActivity, WalletDrawOutContract.Presenter> {
    @Override
    public WalletDrawOutContract.Presenter getContract() {
        return new WalletDrawOutContract.Presenter() {
        };
    }

    @Override
    public WalletDrawOutModel getModel() {
        return new WalletDrawOutModel(this);
    }
}
