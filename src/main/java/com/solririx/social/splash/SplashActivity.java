/*
 * Runs the start screen. It makes sure five runtime permissions are granted, creates files through
 * FileUtil, and asks the server whether a newer app version exists. It then either offers the
 * update or goes on to the login check. Calls go from the activity to SplashPresenter and then to
 * SplashModel, and results come back through the presenter to the View contract built here. With a
 * stored token and user info it refreshes the user info and opens MainActivity 1.5 seconds later;
 * without them it opens LoginMainActivity, and the activity finishes itself in onStop.
 */
package com.solririx.social.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.solririx.common.BuildConfig;
import com.solririx.common.base.BaseActivity;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.share.main.UserInfoBean;
import com.solririx.social.BaseData;
import com.solririx.social.MainActivity;
import com.solririx.social.R;
import com.solririx.social.login.view.LoginMainActivity;
import com.solririx.utils.SPUtil;
import com.solririx.utils.file.FileUtil;
import com.solririx.utils.intent.IntentUtils;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseActivity<SplashPresenter,SplashContract.View> {

    /**
     * Created with the activity, so the delayed message posted in handleData reaches this
     * instance.
     */
    private final InnerHandler mInnerHandler = new InnerHandler(this);

    /**
     * Static and holding only a weak reference, so a pending delayed message does not keep a
     * finished activity in memory.
     */
    private static class InnerHandler extends Handler {
        private final WeakReference<SplashActivity> activityWeakReference;

        public InnerHandler(SplashActivity appCompatActivity) {
            activityWeakReference = new WeakReference<>(appCompatActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The activity may be gone or finishing when the 1500 ms delay ends, for example after
            // the user left and onStop called finish; in that case nothing opens.
            SplashActivity activity = activityWeakReference.get();
            if (activity != null && !activity.isFinishing()) {
                IntentUtils.builder(activity).targetClass(MainActivity.class).jump();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public Toolbar setToolBar() {
        return null;
    }

    @Override
    public void initView() {
        // Below Android 6.0 permissions are granted at install time, so the start goes straight to
        // file creation and the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permission = false;
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            // One missing permission is enough for all five to be requested again.
            for (String str : permissions){
                if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED){
                    permission = true;
                    break;
                }
            }
            if (permission) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_CODE);
            }else {
                // Files are created only once the permissions are held, before the version request
                // whose answer drives the rest of the start.
                FileUtil.createAll(this);
                p.getContract().requestCheckAppVersion(BuildConfig.VERSION_NAME);
            }
        }else {
            FileUtil.createAll(this);
            p.getContract().requestCheckAppVersion(BuildConfig.VERSION_NAME);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Reached only after the version check found no update; it decides between the main screen and
     * the login screen.
     */
    private void handleData() {
        String token = (String) SPUtil.get(this, "sp_cow_ranch", "token", "");
        String userInfo = (String) SPUtil.get(this, "sp_cow_ranch", "userInfo", "");
        // The callback given here does nothing; only the returned flag is used.
        boolean isEmulator = EmulatorCheckUtil.getSingleInstance().readSysProperty(this, content -> {

        });

        // Stored as the string "1" or "0" in BaseData for other code to read.
        BaseData.getInstance().isEmulator = isEmulator?"1":"0";
        Log.e("asd",BaseData.getInstance().isEmulator+"");
        // On an emulator the start ends here: a toast is shown and the activity closes.
        if (isEmulator) {
            showToast("该设备不支持");
            finish();
            return;
        }
        // Both stored values must be non-empty. The token goes into GlobalConstants first because
        // the user info reply copies it into the refreshed bean.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userInfo)) {
            GlobalConstants.TOKEN = token;
            GlobalConstants.USER_INFO = JSON.parseObject(userInfo, UserInfoBean.class);
            p.getContract().requestGetUserInfo();
            // MainActivity opens after a fixed 1500 ms, whether or not the user info reply has
            // arrived.
            mInnerHandler.sendEmptyMessageDelayed(0, 1500);
        } else {
            IntentUtils.builder(this).targetClass(LoginMainActivity.class).jump();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop means going back from the next screen does not return here, and a
        // pending jump from mInnerHandler is skipped.
        finish();
    }

    @Override
    public SplashPresenter getPresenter() {
        // Builds a fresh SplashPresenter, which creates its own SplashModel in getModel.
        return new SplashPresenter();
    }


    @Override
    public SplashContract.View getContract() {
        // The returned object holds no state of its own, so every call yields an equivalent View.
        return new SplashContract.View() {
            @Override
            public void handleCheckAppVersion(CheckVersionBean checkVersionBean) {
                // A null bean or an empty path means no update; the model sends a bean with ""
                // when the reply has no result. When there is an update, the dialog is shown and
                // handleData is not called, so the start waits for the confirm click, which starts
                // the download.
                if (checkVersionBean!=null&&checkVersionBean.getAppFilePath()!=null&&!TextUtils.isEmpty(checkVersionBean.getAppFilePath())){
                    AppUpdateDialog dialog = new AppUpdateDialog(SplashActivity.this);
                    dialog.setOnConfirmClickListener(v -> {
                        p.getContract().requestAppDownload(checkVersionBean.getAppFilePath(),dialog);
                    });
                    dialog.show();
                }else {
                    handleData();
                }
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            // The first request for five permissions and the later phone number request both
            // report under this code, so this branch runs again for the second answer.
            case PERMISSION_CODE:
                for (int grantResult : grantResults) {
                    // From Android 10 a refusal asks for the phone number permission and waits for
                    // its answer; before that the start goes on without the refused ones.
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_NUMBERS}, PERMISSION_CODE);
                            return;
                        }
                    }
                }
                FileUtil.createAll(this);
                p.getContract().requestCheckAppVersion(BuildConfig.VERSION_NAME);
                break;
        }
    }
}
