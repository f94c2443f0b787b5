/*
 * Returns a device identifier. It uses the system ANDROID_ID when present; otherwise it creates a
 * random UUID once, stores it in private preferences and reuses it on later calls.
 */
package com.solririx.social.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一标识：ANDROID_ID，取不到时用首次生成并保存的 UUID
 */
public class OneIdUtils {

    private static final String SP_NAME = "sp_one_id";
    private static final String KEY_ID = "oneId";

    public static String getId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            // apply writes to disk asynchronously, but the in-memory preferences already hold the
            // new id, so a call right after this returns the same value.
            sp.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
