/*
 * Binds an OfflineModel to FriendsFragment through an OfflineContract.Presenter whose anonymous
 * implementation adds no methods, so this presenter relays nothing itself; getModel builds an
 * OfflineModel constructed with this presenter.
 */
package com.solririx.social.offline.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.offline.contract.OfflineContract;
import com.solririx.social.offline.model.OfflineModel;
import com.solririx.social.offline.view.FriendsFragment;

public class OfflinePresenter extends BasePresenter<OfflineModel, FriendsFragment, OfflineContract.Presenter> {

    @Override
    public OfflineContract.Presenter getContract() {
        return new OfflineContract.Presenter() {
        };
    }

    @Override
    public OfflineModel getModel() {
        return new OfflineModel(this);
    }
}
