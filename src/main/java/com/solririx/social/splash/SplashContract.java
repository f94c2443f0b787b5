/*
 * Declares the splash screen's three roles. Presenter requests go to the Model's execute methods,
 * Model results return through the Presenter's response method, and the View receives the version
 * check result.
 */
package com.solririx.social.splash;

public interface SplashContract {
    interface Model {
        void executeCheckAppVersion(String version);
        void executeAppDownload(String url, AppUpdateDialog dialog);
        void requestGetUserInfo();
    }

    interface View{
        void handleCheckAppVersion(CheckVersionBean checkVersionBean);
    }

    interface Presenter{
        void requestCheckAppVersion(String version);
        void responseCheckAppVersion(CheckVersionBean checkVersionBean);
        void requestAppDownload(String url,AppUpdateDialog dialog);
        void requestGetUserInfo();
    }
}
