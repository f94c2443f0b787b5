package com.solririx.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.login.view.LoginMainActivity;
import com.solririx.social.login.view.LoginStartActivity;
import com.solririx.social.my.view.EditInfoActivity;
import com.solririx.social.splash.SplashActivity;
import com.solririx.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

public class StartTest extends StandInTest {

    /**
     * Granted up front by startSplash(), so the splash finds nothing left to ask for.
     */
    private static final String[] SPLASH_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** The splash with its permissions already granted: it goes straight to the version check. */
    private ActivityController<SplashActivity> startSplash() {
        shadowOf((Application) context()).grantPermissions(SPLASH_PERMISSIONS);
        return open(SplashActivity.class, null);
    }

    /** Every intent started since the last call. */
    private List<Intent> started() {
        // Draining the queue means each call sees only intents started since the previous read by
        // either this helper or waitStarted().
        List<Intent> list = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf((Application) context()).getNextStartedActivity()) != null) {
            list.add(intent);
        }
        return list;
    }

    private int count(List<Intent> intents, Class<?> activity) {
        int n = 0;
        for (Intent i : intents) {
            // Intents without a component are skipped rather than matched.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName())) n++;
        }
        return n;
    }

    private String saved(String key) {
        // A missing key reads as the empty string, so an empty result means the value was removed
        // or never saved.
        return (String) SPUtil.get(context(), "sp_cow_ranch", key, "");
    }

    /** S1 (and a current version): no session → permissions asked, then the login chooser. */
    @Test
    public void startWithoutSessionGrantsPermissionsAndOpensLogin() {
        // Opened without granting, so the splash has to ask; Robolectric records the request
        // instead of showing a prompt.
        ActivityController<SplashActivity> splash = open(SplashActivity.class, null);
        String[] asked = shadowOf(splash.get()).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.READ_PHONE_STATE));
        shadowOf((Application) context()).grantPermissions(asked);
        // Robolectric sends no answer to the request, so the grant is fed back by calling the
        // callback directly, with every asked permission marked granted.
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.get().onRequestPermissionsResult(10004, asked, granted);
        waitStarted(LoginMainActivity.class);
    }

    /** S1: a saved session → the profile is refreshed from the server, MainActivity after 1.5 s. */
    @Test
    public void startWithSessionRefreshesProfileThenOpensMain() {
        String token = loginSaved(newPhone());
        // The nickname changes only on the server, after the session was saved locally, so finding
        // it in the stored profile proves the splash fetched it.
        post("index/updateImprovePersonalInformation", "apptoken", token, "nickName", "星际旅人");
        startSplash();
        waitUntil(() -> saved("userInfo").contains("星际旅人"));
        assertEquals("星际旅人", GlobalConstants.USER_INFO.getNickName());
        assertEquals(token, GlobalConstants.USER_INFO.getToken());
        // Navigation is still pending when the profile lands; only advancing the clock releases
        // it.
        assertTrue(started().isEmpty());
        idleFor(1500);
        waitStarted(MainActivity.class);
    }

    /** S1: an emulator is refused. */
    @Test
    public void emulatorIsRefused() {
        // Set before the splash opens, since its device check runs at start.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys");
        ActivityController<SplashActivity> splash = startSplash();
        waitUntil(() -> splash.get().isFinishing());
        assertEquals("该设备不支持", toast());
        // The splash finishes with the toast and opens nothing.
        assertTrue(started().isEmpty());
    }

    /** S2: a newer version → update dialog → download with progress → the installer. */
    @Test
    public void newerVersionIsDownloadedAndInstalled() {
        // The server is shared across tests, so the published version is restored in finally
        // whatever the outcome.
        server.publishVersion("1.2.0");
        try {
            startSplash();
            waitUntil(() -> dialog() != null);
            Dialog dialog = dialog();
            dialog.findViewById(R.id.dialogAppUpdateBtn).performClick();
            Intent[] install = new Intent[1];
            // Keeps the last ACTION_VIEW intent among everything started; all other intents are
            // dropped.
            waitUntil(() -> {
                for (Intent i : started()) {
                    if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
                }
                return install[0] != null;
            });
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The progress label must have reached 100% by the time the installer intent was
            // started.
            assertEquals("100%", text(dialog.findViewById(R.id.dialogAppUpdateProgressTv)));
        } finally {
            server.publishVersion("1.1.3");
        }
    }

    /** S2 when the download fails: the user is told, and the update dialog stays for another try. */
    @Test
    public void aFailedDownloadIsToldAndTheUpdateDialogStays() {
        // A newer version is published but its package is withdrawn, so the update button starts a
        // download that fails.
        server.publishVersion("1.2.1");
        server.withdrawApk();
        try {
            startSplash();
            waitUntil(() -> dialog() != null);
            dialog().findViewById(R.id.dialogAppUpdateBtn).performClick();
            // Compared with the app's own timeout string resource rather than literal text.
            waitUntil(() -> context().getString(R.string.common_network_timeout).equals(toast()));
            assertTrue(dialog().isShowing());
        } finally {
            server.publishVersion("1.1.3");
        }
    }

    /** S3: from the chooser, SMS code with countdown, then one login → MainActivity once. */
    @Test
    public void smsLoginOpensMainOnce() {
        String phone = newPhone();
        // Built directly rather than through open(), so it is torn down here and not by
        // resetApp().
        ActivityController<LoginMainActivity> chooser = Robolectric.buildActivity(LoginMainActivity.class).setup();
        click(chooser.get(), R.id.ll_login2);
        Intent intent = waitStarted(LoginStartActivity.class);
        // The chooser leaves, so only the SMS screen's model takes the login reply.
        assertTrue(chooser.get().isFinishing());
        chooser.pause().stop().destroy();
        LoginStartActivity a = open(LoginStartActivity.class, intent).get();
        type(a, R.id.loginStartMobileEt, phone);
        TextView getCode = a.findViewById(R.id.loginGetCodeBtn);
        getCode.performClick();
        // The countdown starts only after the send reply. Its first tick shows 59 s, and advancing
        // the clock one second moves it to 58 s.
        waitUntil(() -> "发送成功".equals(toast()));
        assertEquals("59 s", getCode.getText().toString());
        idleFor(1000);
        assertEquals("58 s", getCode.getText().toString());
        type(a, R.id.loginSignCodeEt, server.lastSmsCode(phone));
        click(a, R.id.iv_check);
        click(a, R.id.loginStartLoginBtn);
        waitUntil(a::isFinishing);
        // Exactly one MainActivity start, so the single login reply navigated once.
        assertEquals(1, count(started(), MainActivity.class));
        // The saved token must be the one the server issued to the new member.
        assertEquals(server.memberByPhone(phone).token, saved("token"));
    }

    /** S3's branches: an empty phone gets the hint; a wrong code shows the server's text and stays. */
    @Test
    public void emptyPhoneAndWrongCodeStayOnLogin() {
        String phone = newPhone();
        LoginStartActivity a = open(LoginStartActivity.class, null).get();
        TextView getCode = a.findViewById(R.id.loginGetCodeBtn);
        // performClick runs the listener even on a disabled view, so the answer comes from the
        // click handler's own empty-phone check.
        assertFalse(getCode.isEnabled());
        getCode.performClick();
        assertEquals(a.getString(R.string.hint_input_phone_number), toast());

        post("index/sendSms", "phone", phone);
        String wrong = "000000".equals(server.lastSmsCode(phone)) ? "111111" : "000000";
        type(a, R.id.loginStartMobileEt, phone);
        type(a, R.id.loginSignCodeEt, wrong);
        click(a, R.id.iv_check);
        click(a, R.id.loginStartLoginBtn);
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(a.isFinishing());
        assertTrue(started().isEmpty());
        // A failed login leaves no member on the server for this phone.
        assertNull(server.memberByPhone(phone));
    }

    /** S4: one-click login with the device's own line number → MainActivity. */
    @Test
    public void oneClickLoginOpensMain() {
        String phone = newPhone();
        // The device's line number and READ_PHONE_STATE are both set, so the one-click path can
        // read the phone from the system.
        shadowOf(context().getSystemService(TelephonyManager.class)).setLine1Number(phone);
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginMainActivity chooser = open(LoginMainActivity.class, null).get();
        click(chooser, R.id.ll_login1);
        waitStarted(MainActivity.class);
        assertTrue(chooser.isFinishing());
        assertEquals(server.memberByPhone(phone).token, saved("token"));
    }

    /**
     * S6: the session was replaced by a login elsewhere → the first call answers 20002 → session
     * cleared, login screen, and the splash's pending MainActivity no longer opens.
     */
    @Test
    public void replacedSessionLogsOut() {
        String phone = newPhone();
        loginSaved(phone);
        // A second login for the same phone with another identification replaces the session on
        // the server, leaving the locally saved token stale.
        post("index/sendSms", "phone", phone);
        post("index/login", "loginName", phone, "code", server.lastSmsCode(phone), "identification", "other", "isSimulator", "0");
        ActivityController<SplashActivity> splash = startSplash();
        Intent login = waitStarted(LoginMainActivity.class);
        // CLEAR_TASK on the login intent drops the screens behind it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(context().getString(com.solririx.common.R.string.common_login_other_place), toast());
        // Both the stored token and the global token are wiped.
        assertEquals("", saved("token"));
        assertNull(GlobalConstants.TOKEN);
        assertTrue(splash.get().isFinishing());
        // Advancing past the splash's 1.5 s delay shows its pending MainActivity start never
        // fires.
        idleFor(1500);
        assertEquals(0, count(started(), MainActivity.class));
    }

    /** S7: EditInfoActivity → LogOutDialog → session cleared, LoginStartActivity in a new task. */
    @Test
    public void logOutOpensSmsLogin() {
        loginSaved(newPhone());
        EditInfoActivity edit = open(EditInfoActivity.class, null).get();
        // The first tv_log_out is the screen's button, which opens the dialog; the same id inside
        // the dialog confirms.
        click(edit, R.id.tv_log_out);
        dialog().findViewById(R.id.tv_log_out).performClick();
        Intent intent = waitStarted(LoginStartActivity.class);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", saved("token"));
        assertTrue(edit.isFinishing());
    }
}
