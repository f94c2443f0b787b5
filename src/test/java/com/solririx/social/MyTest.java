/*
 * Tests the profile tab and the settings screens reached from it (nickname, avatar, introduction,
 * pay password, cache, phone) through Robolectric against the test server. Each test logs in a
 * fresh member and then drives the screens. Many tests also read the server's Member record to see
 * what the app sent. profile() brings MainActivity to its tab and waits until the tab shows real
 * data. leave() and back() follow Android's order when one screen covers the main screen and later
 * closes, so the main screen's resume logic runs as it would on a phone. Several checks read the
 * app's static GlobalConstants alongside the views.
 */
package com.solririx.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.assets.view.AssetsActivity;
import com.solririx.social.home.view.MyPowerActivity;
import com.solririx.social.index.view.IndexNotificationActivity;
import com.solririx.social.invite.view.InviteMainActivity;
import com.solririx.social.my.view.EditInfoActivity;
import com.solririx.social.my.view.EditIntroductionActivity;
import com.solririx.social.my.view.EditPhoneActivity;
import com.solririx.social.my.view.MyChangePayPwdActivity;
import com.solririx.social.my.view.MyFragment;
import com.solririx.stub.Member;
import com.solririx.utils.file.FileUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The profile jobs M1–M6 and M12 against the stand-in, and the rules they rest on. */
public class MyTest extends StandInTest {

    /** The main screen on its profile tab, once the home tab's power and the asset total have arrived. */
    private ActivityController<MainActivity> profile() {
        // dongli is a shared singleton value that could still hold a previous test's number;
        // resetting it makes the wait below see this login's own fetch.
        BaseData.getInstance().dongli = "0"; // as at a fresh start
        ActivityController<MainActivity> main = open(MainActivity.class, null);
        waitUntil(() -> "10".equals(BaseData.getInstance().dongli)); // a new member's register power
        click(main.get(), R.id.ll_my);
        // Until the asset total differs from the layout's placeholder, the tab has not drawn the
        // server's data.
        waitUntil(() -> my(main) != null && !text(my(main), R.id.tv_asset).equals("￥0")); // the layout's placeholder
        return main;
    }

    private static View my(ActivityController<MainActivity> main) {
        // Returns the first MyFragment's view, or null while none is attached.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        return null;
    }

    /** Leaves the main screen for the one it started, as Android pauses and stops it. */
    private <T extends Activity> ActivityController<T> leave(ActivityController<MainActivity> main, Class<T> screen) {
        // The started Intent is taken before the main screen is paused, so the new screen opens
        // with exactly what MainActivity asked for.
        Intent intent = waitStarted(screen);
        main.pause().stop();
        return open(screen, intent);
    }

    /** The screen on top closes: the main screen comes back. */
    private static void back(ActivityController<MainActivity> main) {
        // Restarting and resuming is the only way the main screen notices that settings closed;
        // the nickname is sent from there.
        main.restart().resume();
    }

    /** The phone's storage is mounted (Robolectric's default is removed). */
    private static void storageMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private static String last4(String phone) {
        // Assumes the phone has at least four characters.
        return phone.substring(phone.length() - 4);
    }

    @Test
    public void m1ProfileTabShowsNameAssetsPowerAndOpensEntries() {
        String phone = newPhone();
        loginSaved(phone);
        ActivityController<MainActivity> main = profile();
        View my = my(main);
        // A member with no nickname is shown a fallback made of a fixed prefix and the phone's
        // last four digits.
        assertEquals("太空游民" + last4(phone), text(my, R.id.tv_nick));
        // 1000 USDT × 7.20 + 3000 SWZ × 1.00
        assertEquals("￥10200.00000000", text(my, R.id.tv_asset));
        assertEquals("10", text(my, R.id.tv_energy));
        int[] entries = {R.id.ll_set, R.id.ll_asset, R.id.ll_invite, R.id.ll_message, R.id.ll_energy};
        Class<?>[] screens = {EditInfoActivity.class, AssetsActivity.class, InviteMainActivity.class,
                IndexNotificationActivity.class, MyPowerActivity.class};
        // Each entry must start its own screen; waitStarted fails the test if a click starts
        // another one or none.
        for (int i = 0; i < entries.length; i++) {
            my.findViewById(entries[i]).performClick();
            waitStarted(screens[i]);
        }
    }

    @Test
    public void m2NicknameIsSentByTheProfileTabWhenSettingsClose() {
        String phone = newPhone();
        loginSaved(phone);
        ActivityController<MainActivity> main = profile();
        my(main).findViewById(R.id.ll_set).performClick();
        Activity edit = leave(main, EditInfoActivity.class).get();
        assertEquals("太空游民" + last4(phone), text(edit, R.id.et_nick_name));
        type(edit, R.id.et_nick_name, "星际旅人");
        // Closing settings stores the edited name for the profile tab without sending it itself.
        click(edit, R.id.rl_back);
        assertTrue(edit.isFinishing());
        back(main);
        // The server has the new name and the pending name has been cleared, which shows the tab
        // sent it once.
        waitUntil(() -> "星际旅人".equals(server.memberByPhone(phone).nickName) && GlobalConstants.nickName.isEmpty());
        assertEquals("星际旅人", text(my(main), R.id.tv_nick));
        assertEquals("星际旅人", GlobalConstants.USER_INFO.getNickName());
    }

    @Test
    public void unchangedOrEmptyNicknameIsNotSent() {
        String phone = newPhone();
        loginSaved(phone);
        ActivityController<MainActivity> main = profile();
        // unchanged: the field holds the shown fallback name
        my(main).findViewById(R.id.ll_set).performClick();
        // The field holds the fallback name, and closing with it unchanged leaves no pending name.
        click(leave(main, EditInfoActivity.class).get(), R.id.rl_back);
        assertEquals("", GlobalConstants.nickName);
        back(main);
        // emptied with the clear button
        my(main).findViewById(R.id.ll_set).performClick();
        Activity edit = leave(main, EditInfoActivity.class).get();
        // The clear button empties the field, and an empty name is not stored for sending either.
        click(edit, R.id.rl_clear);
        assertEquals("", text(edit, R.id.et_nick_name));
        click(edit, R.id.rl_back);
        assertEquals("", GlobalConstants.nickName);
        back(main);
        // Waits for the tab to redraw after resuming before reading the name.
        waitUntil(() -> text(my(main), R.id.tv_asset).startsWith("￥"));
        // The server never got a nickname, so the tab keeps showing the fallback.
        assertEquals("", server.memberByPhone(phone).nickName);
        assertEquals("太空游民" + last4(phone), text(my(main), R.id.tv_nick));
    }

    /** Taps the avatar row and a choice of the dialog; answers the camera or picker it starts. */
    private static ShadowActivity.IntentForResult choosePhoto(Activity edit, int choice) {
        click(edit, R.id.rl_avatar);
        dialog().findViewById(choice).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // A one-element array carries the result out of the lambda; the poll repeats until the
        // dialog's choice has started an activity for a result.
        waitUntil(() -> (started[0] = shadowOf(edit).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    private static BufferedImage served(String url) throws IOException {
        // Fetches the uploaded image from the URL the server stored and decodes it; the response
        // is closed when done.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return ImageIO.read(r.body().byteStream());
        }
    }

    @Test
    public void m3AvatarFromCameraOrGalleryIsCompressedUploadedAndSet() throws IOException {
        // Robolectric reports storage as removed by default, and the upload path needs it mounted.
        storageMounted();
        FileUtil.createAll(context());
        String phone = newPhone();
        loginSaved(phone);
        // Permissions are granted beforehand so the dialog goes straight to the camera or the
        // picker.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity edit = open(EditInfoActivity.class, null).get();
        Member me = server.memberByPhone(phone);

        // camera: writes a landscape photo to cacheDir/v.png
        ShadowActivity.IntentForResult camera = choosePhoto(edit, R.id.tv_take_photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Request code 1 is the camera and 2 the gallery; the result handler relies on those
        // codes.
        assertEquals(1, camera.requestCode);
        // The camera result carries no data, so the app reads its photo from this fixed file; it
        // is 600 wide and 400 high.
        ImageIO.write(new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "png", new File(edit.getCacheDir(), "v.png"));
        String before = me.txImg;
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Waits until the member's image URL has changed and the cached user info shows the same
        // URL.
        waitUntil(() -> !before.equals(me.txImg) && me.txImg.equals(GlobalConstants.USER_INFO.getTxImg()));
        BufferedImage photo = served(me.txImg);
        // The served image is taller than it is wide, so the landscape 600×400 photo was turned
        // before it was uploaded.
        assertTrue("turned upright", photo.getHeight() > photo.getWidth());
        // Saving the compressed file needs GlobalConstants.savePath, which FileUtil.createAll
        // prepared.
        File[] saved = new File(GlobalConstants.savePath).listFiles((dir, name) -> name.endsWith(".png"));
        assertTrue(saved.length > 0);

        // gallery: the picker answers the picked file's uri
        ShadowActivity.IntentForResult gallery = choosePhoto(edit, R.id.tv_select_photo);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(2, gallery.requestCode);
        File picked = new File(context().getFilesDir(), "picked.png");
        ImageIO.write(new BufferedImage(300, 500, BufferedImage.TYPE_INT_RGB), "png", picked);
        String fromCamera = me.txImg;
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitUntil(() -> !fromCamera.equals(me.txImg) && me.txImg.equals(GlobalConstants.USER_INFO.getTxImg()));
        // The picked 300×500 image keeps its height of 500 after the upload.
        assertEquals(500, served(me.txImg).getHeight());
    }

    @Test
    public void m4IntroductionIsSavedAndShownAsSet() {
        String phone = newPhone();
        loginSaved(phone);
        ActivityController<EditInfoActivity> edit = open(EditInfoActivity.class, null);
        // With no introduction yet the settings row reads as not set.
        assertEquals("未设置", text(edit.get(), R.id.tv_user));
        click(edit.get(), R.id.rl_user);
        Intent intent = waitStarted(EditIntroductionActivity.class);
        edit.pause().stop();
        Activity intro = open(EditIntroductionActivity.class, intent).get();
        type(intro, R.id.et_introduction, "热爱星空");
        // The counter shows four characters typed out of a limit of 20.
        assertEquals("4/20", text(intro, R.id.tv_text_num));
        click(intro, R.id.rl_confirm);
        waitUntil(intro::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("热爱星空", server.memberByPhone(phone).briefIntroduction);
        assertEquals("热爱星空", GlobalConstants.USER_INFO.getBriefIntroduction());
        // Resuming settings reads the new introduction from the cached user info and shows it as
        // set.
        edit.restart().resume();
        assertEquals("已设置", text(edit.get(), R.id.tv_user));
    }

    private Activity payPasswordScreen() {
        Activity edit = open(EditInfoActivity.class, null).get();
        click(edit, R.id.rl_pay_pwd);
        // Opens the pay-password screen through the settings row, so the Intent is the one
        // settings builds.
        return open(MyChangePayPwdActivity.class, waitStarted(MyChangePayPwdActivity.class)).get();
    }

    @Test
    public void m5PayPasswordIsSetWithTheSmsCode() {
        String phone = newPhone();
        loginSaved(phone);
        Activity pay = payPasswordScreen();
        assertEquals(phone, text(pay, R.id.changePayPwdPhoneTv));
        click(pay, R.id.changePayPwdGetCodeBtn);
        waitUntil(() -> "发送成功".equals(toast()));
        // The countdown starts right after sending and shows 59 seconds first.
        assertEquals("59 s", text(pay, R.id.changePayPwdGetCodeBtn));
        type(pay, R.id.changePayPwdSignCodeEt, server.lastSmsCode(phone));
        type(pay, R.id.changePayPwdFirstPwdEt, "135790");
        click(pay, R.id.changePayPwdConfirmBtn);
        waitUntil(pay::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("135790", server.memberByPhone(phone).payPwd);
    }

    @Test
    public void wrongSmsCodeSetsNoPayPassword() {
        String phone = newPhone();
        loginSaved(phone);
        Activity pay = payPasswordScreen();
        click(pay, R.id.changePayPwdGetCodeBtn);
        waitUntil(() -> "发送成功".equals(toast()));
        String code = server.lastSmsCode(phone);
        // The typed code is chosen so it always differs from the code the server sent.
        type(pay, R.id.changePayPwdSignCodeEt, code.equals("000000") ? "111111" : "000000");
        type(pay, R.id.changePayPwdFirstPwdEt, "135790");
        click(pay, R.id.changePayPwdConfirmBtn);
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(pay.isFinishing());
        // The server keeps no pay password after the refusal, and the screen stays open.
        assertNull(server.memberByPhone(phone).payPwd);
    }

    @Test
    public void m6ClearCacheEmptiesTheCacheFolder() throws IOException {
        // The cache size is measured only with storage mounted.
        storageMounted();
        loginSaved(newPhone());
        // 3 × 1024 = 3072 bytes, which the screen shows as 3.00KB.
        java.nio.file.Files.write(new File(context().getCacheDir(), "old.bin").toPath(), new byte[3 * 1024]);
        Activity edit = open(EditInfoActivity.class, null).get();
        assertEquals("3.00KB", text(edit, R.id.tv_cache));
        click(edit, R.id.rl_clear_cache);
        // After clearing, the size reads 0K and the file is deleted.
        assertEquals("0K", text(edit, R.id.tv_cache));
        assertFalse(new File(context().getCacheDir(), "old.bin").exists());
    }

    @Test
    public void m12ChangePhoneScreenOnlyGoesBack() {
        loginSaved(newPhone());
        Activity phone = open(EditPhoneActivity.class, null).get();
        // The screen's title is empty, and back is the only action the test checks.
        assertEquals("", text(phone, R.id.tv_title));
        click(phone, R.id.rl_back);
        assertTrue(phone.isFinishing());
    }
}
