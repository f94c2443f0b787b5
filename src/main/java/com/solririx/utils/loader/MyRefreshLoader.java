/*
 * Tracks one refresh indicator view through a weak reference, so the static field does not keep a
 * finished screen's views alive. stop hides the view started most recently, and does nothing if
 * that view was collected or none was started.
 */
package com.solririx.utils.loader;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 下拉刷新指示：start 显示一个刷新指示 view，请求结束时 stop 隐藏它
 */
public class MyRefreshLoader {

    private static WeakReference<View> sRefreshView;

    public static void start(View refreshView) {
        refreshView.setVisibility(View.VISIBLE);
        // A later start replaces this reference, so an earlier view is no longer hidden by stop.
        sRefreshView = new WeakReference<>(refreshView);
    }

    public static void stop() {
        View view = sRefreshView != null ? sRefreshView.get() : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        sRefreshView = null;
    }
}
