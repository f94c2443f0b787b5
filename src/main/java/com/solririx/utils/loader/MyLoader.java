/*
 * Keeps at most one loading dialog for the whole app in static fields, along with the context it
 * was shown in. showLoading reuses a dialog already showing for the same context; otherwise it
 * closes the old one before creating a new one. stopLoading closes the dialog and clears both
 * fields.
 */
package com.solririx.utils.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AppCompatDialog;

import com.solririx.utils.R;

/**
 * 全局唯一的加载进度框
 */
public class MyLoader {

    private static final LoaderStyle DEFAULT_LOADER = LoaderStyle.BallSpinFadeLoaderIndicator;

    private static AppCompatDialog sLoader;
    private static Context sContext;

    public static void showLoading(Context context) {
        showLoading(context, DEFAULT_LOADER);
    }

    /**
     * 同一页面已在显示时不重复弹出；换了页面则先关掉旧的。style 只作标识，统一显示 loading_alert
     */
    public static void showLoading(Context context, LoaderStyle style) {
        // The context is compared by identity, so repeated calls from the same screen during
        // overlapping requests show only one dialog.
        if (sLoader != null && sLoader.isShowing() && sContext == context) {
            return;
        }
        stopLoading();
        // A finishing Activity gets no dialog, and the fields stay as stopLoading just cleared
        // them.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.setContentView(R.layout.loading_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The fields are set only after show has returned.
        sLoader = dialog;
        sContext = context;
    }

    public static void stopLoading() {
        if (sLoader != null) {
            //所属页面已销毁时窗口已被系统移除，不再关闭
            boolean destroyed = sContext instanceof Activity && ((Activity) sContext).isDestroyed();
            if (sLoader.isShowing() && !destroyed) {
                sLoader.cancel();
            }
            // The fields are cleared even when the dialog was not cancelled, so the next
            // showLoading always starts fresh.
            sLoader = null;
            sContext = null;
        }
    }
}
