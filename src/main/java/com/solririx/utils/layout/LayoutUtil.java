/*
 * Layout helpers for dp conversion and for drawing under the status bar. A header view is grown by
 * the status bar height and padded down so its content sits below the bar. The status bar text can
 * also be switched between dark and light on Android 6.0 and later.
 */
package com.solririx.utils.layout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * 布局与状态栏工具
 */
public class LayoutUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5, and adding 0.5 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 状态栏文字颜色：1 深色，其它 浅色（6.0 及以上）
     */
    public static void changeStatusBarTextColor(Activity activity, int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // Dark text is the light-status-bar flag. Any other type clears that flag, and all
            // other visibility flags are kept.
            if (type == 1) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * 同 changeStatusBarTextColor：1 深色，其它 浅色
     */
    public static void changeStatusBarText(Activity activity, int type) {
        changeStatusBarTextColor(activity, type);
    }

    /**
     * 沉浸式：标题栏加上状态栏高度的顶部内边距
     */
    public static void setAcitvityImmersive(Activity activity, ViewGroup parent) {
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        // Only a fixed positive height is grown. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left
        // alone, and the added padding alone makes room. Calling this twice adds the bar height
        // twice.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            parent.setLayoutParams(lp);
        }
        parent.setPadding(parent.getPaddingLeft(), parent.getPaddingTop() + statusBarHeight,
                parent.getPaddingRight(), parent.getPaddingBottom());
    }

    private static int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension. If it is missing, the height is 0 and
        // nothing moves.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
