/*
 * Connects SplashActivity and SplashModel. Each request method passes its arguments unchanged to
 * the matching Model contract method, and responseCheckAppVersion passes the model's result to the
 * View contract of the activity. It keeps no state of its own.
 */
package com.solririx.social.splash;

import com.solririx.common.base.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashModel,SplashActivity,SplashContract.Presenter> {
    @Override
    public SplashModel getModel() {
        // Each call builds a new model bound to this presenter.
        return new SplashModel(this);
    }

    @Override
    public SplashContract.Presenter getContract() {
        return new SplashContract.Presenter() {
            @Override
            public void requestCheckAppVersion(String version) {
                m.getContract().executeCheckAppVersion(version);
            }

            @Override
            public void responseCheckAppVersion(CheckVersionBean checkVersionBean) {
                getView().getContract().handleCheckAppVersion(checkVersionBean);
            }

            @Override
            public void requestAppDownload(String url, AppUpdateDialog dialog) {
                m.getContract().executeAppDownload(url,dialog);
            }

            @Override
            public void requestGetUserInfo() {
                m.getContract().requestGetUserInfo();
            }
        };
    }
}
