/*
 * Plain holder for the single appFilePath value of the version check result, filled through the
 * no-argument constructor and its setter.
 */
package com.solririx.social.splash;

/**
 * 版本检查结果（vsersion/checkVersionMessage 的 result），appFilePath 非空表示需要更新
 */
public class CheckVersionBean {

    private String appFilePath;

    public CheckVersionBean() {
    }

    public String getAppFilePath() {
        return appFilePath;
    }

    public void setAppFilePath(String appFilePath) {
        this.appFilePath = appFilePath;
    }
}
