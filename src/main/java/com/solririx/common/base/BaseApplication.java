package com.solririx.common.base;

import android.app.Application;
import android.content.Intent;

import com.solririx.common.eventbus.LogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    /**
     * errCode 20002: RequestUtil posts this after ActivityManagerUtil.logout has closed every
     * screen, so the login screen is opened here. common names the social class by string, as
     * BaseActivity does for SplashActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        try {
            Intent intent = new Intent(this, Class.forName("com.solririx.social.login.view.LoginMainActivity"));
            // CLEAR_TASK, as LogOutDialog does: each failing call posts its own event, and one
            // login screen is left.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
