/*
 * Callback interface for three download outcomes: preparing, success with a path string and
 * failure with a Throwable.
 */
package com.solririx.social.home.view;

public interface AndroidDownloadManagerListener {
    void onFailed(Throwable e);

    void onPrepare();

    void onSuccess(String path);
}
