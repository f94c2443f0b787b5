/*
 * Decides whether the app is running on an emulator by collecting matches from several independent
 * checks: build strings, hardware names, qemu system properties, qemu device files and the network
 * operator name. A single match is enough. When there is at least one, the whole list is passed as
 * text to the optional callback and true is returned. The instance holds no state, so the shared
 * singleton can serve any caller.
 */
package com.solririx.social.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 模拟器检测：依据模拟器特有的 Build 值、qemu 系统属性和设备文件
 */
public class EmulatorCheckUtil {

    private static final EmulatorCheckUtil INSTANCE = new EmulatorCheckUtil();

    public interface EmulatorCheckCallback {
        void findEmulator(String emulatorInfo);
    }

    private EmulatorCheckUtil() {
    }

    public static EmulatorCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    /**
     * @return 是否模拟器；是模拟器时把命中的特征交给 callback
     */
    public boolean readSysProperty(Context context, EmulatorCheckCallback callback) {
        List<String> signs = new ArrayList<>();

        // Every Build value goes through lower, so a null field becomes empty and its prefix and
        // substring tests simply fail.
        String fingerprint = lower(Build.FINGERPRINT);
        if (fingerprint.startsWith("generic") || fingerprint.contains("/sdk_gphone") || fingerprint.contains("vbox")) {
            signs.add("fingerprint=" + Build.FINGERPRINT);
        }
        String model = lower(Build.MODEL);
        if (model.contains("google_sdk") || model.contains("emulator") || model.contains("android sdk built for")
                || model.startsWith("sdk_gphone")) {
            signs.add("model=" + Build.MODEL);
        }
        if (lower(Build.MANUFACTURER).contains("genymotion")) {
            signs.add("manufacturer=" + Build.MANUFACTURER);
        }
        // Brand and device must both start with generic; one alone does not count.
        if (lower(Build.BRAND).startsWith("generic") && lower(Build.DEVICE).startsWith("generic")) {
            signs.add("brand/device=" + Build.BRAND + "/" + Build.DEVICE);
        }
        String product = lower(Build.PRODUCT);
        if (product.equals("sdk") || product.equals("google_sdk") || product.startsWith("sdk_")
                || product.contains("vbox86") || product.contains("emulator") || product.contains("simulator")) {
            signs.add("product=" + Build.PRODUCT);
        }
        // Joins the Build field and the ro.hardware property so that either can match. trim drops
        // the joining space when one side is empty.
        String hardware = lower(Build.HARDWARE) + " " + lower(getProperty("ro.hardware"));
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox86")) {
            signs.add("hardware=" + hardware.trim());
        }
        // Only the exact string 1 counts, so the empty string that getProperty returns on failure
        // never matches.
        if ("1".equals(getProperty("ro.kernel.qemu")) || "1".equals(getProperty("ro.boot.qemu"))) {
            signs.add("qemu=1");
        }
        if (new File("/dev/qemu_pipe").exists() || new File("/dev/socket/qemud").exists()) {
            signs.add("qemu device");
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // tm can be null when the service is unavailable, and then this check is skipped.
        if (tm != null && "android".equalsIgnoreCase(tm.getNetworkOperatorName())) {
            signs.add("operator=Android");
        }

        if (signs.isEmpty()) {
            return false;
        }
        if (callback != null) {
            // List.toString gives text such as [qemu=1, qemu device].
            callback.findEmulator(signs.toString());
        }
        return true;
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase();
    }

    @SuppressLint("PrivateApi")
    private static String getProperty(String key) {
        // SystemProperties is a hidden class reached through reflection. Any failure, including a
        // missing class or method, returns an empty string, so that check finds no match.
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }
}
