/*
 * Model for the pulse screen: it is built around its presenter and exposes a contract with no
 * methods.
 */
package com.solririx.social.pulse.model;

import com.solririx.common.base.BaseModel;
import com.solririx.social.pulse.contract.PulseContract;
import com.solririx.social.pulse.presenter.PulsePresenter;

public class PulseModel extends BaseModel<PulsePresenter, PulseContract.Model> {

    public PulseModel(PulsePresenter presenter) {
        super(presenter);
    }

    @Override
    public PulseContract.Model getContract() {
        // Each call yields a new, empty anonymous contract object.
        return new PulseContract.Model() {
        };
    }
}
