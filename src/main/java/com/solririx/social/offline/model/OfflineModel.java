/*
 * Binds OfflinePresenter to an anonymous OfflineContract.Model with nothing to implement, because
 * that interface declares no methods, so it performs no work.
 */
package com.solririx.social.offline.model;

import com.solririx.common.base.BaseModel;
import com.solririx.social.offline.contract.OfflineContract;
import com.solririx.social.offline.presenter.OfflinePresenter;

public class OfflineModel extends BaseModel<OfflinePresenter, OfflineContract.Model> {

    public OfflineModel(OfflinePresenter p) {
        super(p);
    }

    @Override
    public OfflineContract.Model getContract() {
        return new OfflineContract.Model() {
        };
    }
}
