/*
 * Opens the dialer with the number filled in through ACTION_DIAL, which does not place the call
 * itself.
 */
package com.solririx.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 调用系统服务的跳转
 */
public class SystemIntentUtil {

    public static void callPhone(Context context, String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }


}
