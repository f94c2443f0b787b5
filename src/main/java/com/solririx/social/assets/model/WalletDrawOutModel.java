/*
 * Provides an empty WalletDrawOutContract.Model for the draw-out screen. It declares no requests
 * and no @RegisterRxBus handlers, so all it does is meet the BaseModel contract for its presenter.
 */
package com.solririx.social.assets.model;

import com.solririx.common.base.BaseModel;
import com.solririx.social.assets.contract.WalletDrawOutContract;
import com.solririx.social.assets.presenter.WalletDrawOutPresenter;

public class WalletDrawOutModel extends BaseModel<WalletDrawOutPresenter, WalletDrawOutContract.Model> {

    public WalletDrawOutModel(WalletDrawOutPresenter p) {
        super(p);
    }

    @Override
    public WalletDrawOutContract.Model getContract() {
        return new WalletDrawOutContract.Model() {
        };
    }
}
