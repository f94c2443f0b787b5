/*
 * Presenter for the pulse screen, pairing PulseModel with PulseFragment through an empty presenter
 * contract.
 */
package com.solririx.social.pulse.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.pulse.contract.PulseContract;
import com.solririx.social.pulse.model.PulseModel;
import com.solririx.social.pulse.view.PulseFragment;

public class PulsePresenter extends BasePresenter<PulseModel, PulseFragment, PulseContract.Presenter> {


    @Override
    public PulseContract.Presenter getContract() {
        return new PulseContract.Presenter() {
        };
    }

    @Override
    public PulseModel getModel() {
        // Each call constructs a new model bound to this presenter rather than reusing one.
        return new PulseModel(this);
    }
}
