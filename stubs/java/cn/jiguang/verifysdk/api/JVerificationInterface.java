// Stand-in for JVerification's JVerificationInterface (cn.jiguang.verifysdk, not served here): only the members this app calls.
package cn.jiguang.verifysdk.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * One-click login without a carrier: the device's own line number stands for the carrier's
 * answer. Verification is possible when the SIM reports its number, and loginAuth answers
 * code 6000 with that number as the login token.
 */
public class JVerificationInterface {

    private static final int CODE_LOGIN_SUCCESS = 6000;

    public static boolean checkVerifyEnable(Context context) {
        return !TextUtils.isEmpty(lineNumber(context));
    }

    /** The stand-in shows no authorisation page, so the config is not used. */
    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    /** Answers on the main thread after the call returns, as the SDK answers after its page. */
    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        final String number = lineNumber(context);
        final String operator = operator(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_LOGIN_SUCCESS, number, operator));
    }

    private static String lineNumber(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getLine1Number();
    }

    /** CM, CU or CT from the SIM's MCC+MNC; CM when it names none of them. */
    private static String operator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = tm == null ? "" : tm.getSimOperator();
        switch (simOperator == null ? "" : simOperator) {
            case "46001":
            case "46006":
            case "46009":
                return "CU";
            case "46003":
            case "46005":
            case "46011":
                return "CT";
            default:
                return "CM";
        }
    }
}
