/*
 * Pulse screen fragment: it inflates fragment_pulse, builds its own presenter and serves as its
 * own view contract, while listener setup, view setup and click handling are empty.
 */
package com.solririx.social.pulse.view;

import android.view.View;

import com.solririx.common.base.BaseFragment;
import com.solririx.social.R;
import com.solririx.social.pulse.contract.PulseContract;
import com.solririx.social.pulse.presenter.PulsePresenter;

public class PulseFragment extends BaseFragment<PulsePresenter, PulseContract.View> implements PulseContract.View, View.OnClickListener {

    @Override
    public int setLayout() {
        return R.layout.fragment_pulse;
    }

    @Override
    public PulsePresenter getPresenter() {
        // A new presenter is returned on every call.
        return new PulsePresenter();
    }

    @Override
    public PulseContract.View getContract() {
        // The fragment itself implements the view contract.
        return this;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initView(android.view.View view) {

    }

    @Override
    public void onClick(android.view.View view) {

    }
}
