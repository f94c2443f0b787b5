/*
 * Keeps every BaseActivity that has been created in one static list, so the app can close all
 * screens at once. Logout also wipes the stored session values before closing them. Full exit ends
 * the process afterwards. Activities add themselves in onCreate and remove themselves in
 * onDestroy.
 */
package com.solririx.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import com.solririx.common.constants.GlobalConstants;
import com.solririx.utils.SPUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Activity堆栈管理
 * 出口
 */
public class ActivityManagerUtil {
    /**
     * Static, so whichever object getInstance hands back, all calls read and change this same
     * list.
     */
    public static ArrayList<Activity> arrayList = new ArrayList<>();
    private static ActivityManagerUtil instance;

    public static ActivityManagerUtil getInstance() {
        if (instance == null) {
            return new ActivityManagerUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        arrayList.add(activity);
    }

    /**
     * Removes each listed session key from the "sp_cow_ranch" preferences and resets
     * GlobalConstants, then finishes every tracked activity.
     */
    public void logout(Context context) {
        SPUtil.remove(context, "sp_cow_ranch", "userInfo");
        SPUtil.remove(context, "sp_cow_ranch", "token");
        SPUtil.remove(context, "sp_cow_ranch", "phone");
        SPUtil.remove(context, "sp_cow_ranch", "cattleNumber");
        SPUtil.remove(context, "sp_cow_ranch", "paymentType");
        SPUtil.remove(context, "sp_cow_ranch", "indexDialogTime");
        SPUtil.remove(context, "sp_cow_ranch", "otcPublishPermission");
        SPUtil.remove(context, "sp_cow_ranch", "transPermission");
        SPUtil.remove(context, "sp_cow_ranch", "superPointPermission");
        SPUtil.remove(context, "sp_cow_ranch", "miningRegister");
        SPUtil.remove(context, "sp_cow_ranch", "topMsg");
        SPUtil.remove(context, "sp_cow_ranch", "unlockPermission");
        SPUtil.remove(context, "sp_cow_ranch", "fundPermission");
        SPUtil.remove(context, "sp_cow_ranch", "exMachinePermission");
        SPUtil.remove(context, "sp_cow_ranch", "fundBPermission");
        SPUtil.remove(context, "sp_cow_ranch", "voteDialog");
        GlobalConstants.clean();
        Activity activity;

        Iterator<Activity> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            activity = iterator.next();
            // finish only schedules destruction, so the onDestroy call to removeActivity runs
            // later and the list is not changed while this loop walks it; activities already
            // finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        arrayList.clear();
    }

    public void removeActivity(Activity activity) {
        arrayList.remove(activity);
    }

    public void removeAllActivity() {
        Iterator<Activity> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }

        arrayList.clear();
        // Ends the process once the list is emptied, so nothing after this method runs.
        Process.killProcess(Process.myPid());
        System.exit(1);
    }
}
