/*
 * Offers two ways to log in. One row starts the JVerification one-tap flow: it checks that the
 * network supports it, shows a blocking loading dialog, applies custom portrait and landscape
 * auth-page layouts and starts loginAuth. A success token goes to the presenter, and once the
 * model has stored the reply, handleResponse opens MainActivity. The other row opens
 * LoginStartActivity for SMS-code login and closes this screen. The loading dialog is the only
 * state shared across these steps, and it is dismissed on every SDK result and on destroy.
 */
package com.solririx.social.login.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.transition.Explode;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.solririx.common.base.BaseActivity;
import com.solririx.social.MainActivity;
import com.solririx.social.R;
import com.solririx.social.login.contract.LoginMainContract;
import com.solririx.social.login.presenter.LoginMainPresenter;
import com.solririx.utils.intent.IntentUtils;
import com.solririx.utils.toast.ToastUtils;

public class LoginMainActivity extends BaseActivity<LoginMainPresenter, LoginMainContract.View> implements LoginMainContract.View, View.OnClickListener {
    private LinearLayout llLogin1, llLogin2;
    /**
     * At most one loading dialog exists at a time; showLoadingDialog dismisses the previous one
     * before replacing it.
     */
    private AlertDialog alertDialog;

    @Override
    public LoginMainPresenter getPresenter() {
        return new LoginMainPresenter();
    }

    @Override
    public void initListener() {
        llLogin1.setOnClickListener(this);
        llLogin2.setOnClickListener(this);
    }

    @Override
    public void initView() {
        llLogin1 = findViewById(R.id.ll_login1);
        llLogin2 = findViewById(R.id.ll_login2);
    }

    @Override
    public Toolbar setToolBar() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login_main;
    }

    @Override
    public LoginMainContract.View getContract() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so the Explode transitions
        // are set ahead of super.onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Explode());
        getWindow().setReturnTransition(new Explode());

        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onClick(View view) {
        // ll_login1 starts the one-tap SDK flow; ll_login2 opens the SMS screen and finishes this
        // one, so pressing back there does not return here.
        switch (view.getId()) {
            case R.id.ll_login1:
                loginAuth();
                break;
            case R.id.ll_login2:
                IntentUtils.builder(LoginMainActivity.this).targetClass(LoginStartActivity.class).jump();
                finish();
                break;
        }
    }

    private void loginAuth() {
        // When the SDK reports the network can't verify, a fixed message is toasted and no dialog
        // is shown, so nothing needs dismissing.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            Toast.makeText(this, "[2016],msg = " + "当前网络环境不支持认证", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog goes up before the SDK call and comes down in onResult for every code; the
        // auth-page config is applied before loginAuth so the page uses it.
        showLoadingDialog();
        setUIConfig();
        JVerificationInterface.loginAuth(this, true, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, String operator) {
                // The SDK callback is posted to the UI thread before the presenter call and the
                // dialog dismissal. On success (6000) content is the token passed on as loginName;
                // otherwise it is the SDK's error text, shown as the check above shows its own.
                LoginMainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 6000) {
                            p.getContract().requestLogin(content);
                        } else {
                            showToast("[" + code + "],msg = " + content);
                        }
                        dismissLoadingDialog();
                    }
                });
            }
        }, new AuthPageEventListener() {
            // Auth-page events are received but ignored.
            @Override
            public void onEvent(int code, String message) {
            }
        });
    }

    private void setUIConfig() {
        // The portrait config is the first argument and the landscape config the second.
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(), getLandscapeConfig());
    }

    //获取竖屏的配置
    private JVerifyUIConfig getPortraitConfig() {
        // Builds the portrait auth page: a custom 24 sp title view above the SDK's number field,
        // button and privacy line, each placed by its own offset.
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        //添加自定义的布局
        TextView tv = new TextView(this);
        tv.setText("本机号码登录");
        tv.setTextColor(0xFF071353);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the title sits 120 px, not 120 dp, below the top, and its
        // on-screen distance changes with screen density.
        layoutParams.setMargins(0, 120, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        tv.setLayoutParams(layoutParams);

        //自定义的loading view
        ImageView iv = new ImageView(getApplicationContext());
        iv.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv.setLayoutParams(layoutParams2);

        // Colours are ARGB ints; the 0xFF prefix makes each one fully opaque.
        configBuilder.setNavColor(0xFF0086D0)
                .setNavText("登录")
                .setNavTextColor(Color.WHITE)
                .setNavReturnImgPath("login_back")
                .setNavReturnBtnHeight(30)
                .setNavReturnBtnWidth(30)
                .setNeedCloseAnim(true)
                .setNeedStartAnim(true)
                .setLogoWidth(70)
                .setLogoHeight(70)
                .setLogoHidden(false)
                .setNumberColor(0xFF071353)
                .setNumberSize(24)
                .setNumberTextBold(true)
                .setNumFieldOffsetY(144)
                .setLogoHidden(true)
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogBtnImgPath("selector_btn")
                .setLogBtnTextSize(12)
                .setLogBtnTextBold(true)
                .setAppPrivacyColor(0xFF666666, 0xFF0085D0)
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setSloganTextColor(0xFF999999)
                .setLogoImgPath("ic_launcher")
                .setSloganOffsetY(80)
                .setSloganTextSize(12)
                .setSloganTextColor(0xFF313B6A)
                .setLogBtnOffsetY(254)
                .setPrivacyState(true)
                .setNavTransparent(true)


                .setStatusBarHidden(false)
                .setStatusBarTransparent(true)
                .setStatusBarDarkMode(true)
                .setPrivacyOffsetY(40)
                .setPrivacyTextSize(12)
                .setPrivacyCheckboxSize(15)
                .setPrivacyOffsetX(10)

                .setPrivacyCheckboxHidden(false)
                .addCustomView(tv, true, new JVerifyUIClickCallback() {
                    // Clicks on the custom title do nothing.
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                });
        return configBuilder.build();
    }

    //获取横屏的配置
    private JVerifyUIConfig getLandscapeConfig() {
        // Builds the landscape page with the same nav, button and privacy styling but no custom
        // title view; the logo, number field and slogan get their own offsets (50, 190, 220), and
        // the button has a longer label.
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        configBuilder.setNavColor(0xFF0086D0)
                .setNavText("登录")
                .setNavTextColor(Color.WHITE)
                .setNavReturnImgPath("login_back")
                .setNavReturnBtnHeight(30)
                .setNavReturnBtnWidth(30)
                .setNeedCloseAnim(true)
                .setNeedStartAnim(true)
                .setLogoWidth(70)
                .setLogoHeight(70)
                .setLogoHidden(false)
                .setNumberColor(0xFF071353)
                .setNumberSize(24)
                .setNumberTextBold(true)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogBtnImgPath("selector_btn")
                .setLogBtnTextSize(12)
                .setLogBtnTextBold(true)
                .setAppPrivacyColor(0xFF666666, 0xFF0085D0)
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setSloganTextColor(0xFF999999)
                .setLogoOffsetY(50)
                .setLogoImgPath("ic_launcher")
                .setNumFieldOffsetY(190)
                .setSloganOffsetY(220)
                .setLogBtnOffsetY(254)
                .setPrivacyState(true)
                .setNavTransparent(true)


                .setStatusBarHidden(false)
                .setStatusBarTransparent(true)
                .setStatusBarDarkMode(true)
                .setPrivacyOffsetY(40)
                .setPrivacyTextSize(12)
                .setPrivacyCheckboxSize(15)
                .setPrivacyOffsetX(10)

                .setPrivacyCheckboxHidden(false);
        return configBuilder.build();
    }

    /**
     * Replaces any showing dialog with a fresh one that can't be cancelled by touch, back or
     * search.
     */
    public void showLoadingDialog() {
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(this)
                .create();
        alertDialog.setCancelable(false);
        // Returning true consumes the key, so only SEARCH and BACK are blocked; other keys pass
        // through.
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK);
        alertDialog.show();
        // The layout is set after show(), since AlertDialog installs its own content when first
        // shown and would replace one set earlier.
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    public void dismissLoadingDialog() {
        // Does nothing when no dialog exists or it is already hidden, so onResult and onDestroy
        // can call it freely.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * Converts dp to pixels, rounding to nearest: 30 dp at density 2.75 gives 82.5 + 0.5 = 83.0,
     * cast to 83. If reading the density throws, dp is returned truncated.
     */
    private int dp2Pix(Context ctx, float dp) {
        float scale;
        try {
            scale = ctx.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }

        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void handleResponse() {
        // Runs when the presenter relays that the model has stored the login reply; finish() keeps
        // the login screen off the back stack.
        ToastUtils.showCenterCustomToast(LoginMainActivity.this, getString(R.string.login_success));
        IntentUtils.builder(this).targetClass(MainActivity.class).jump();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-showing dialog from leaking its window when the screen is
        // destroyed mid-auth.
        dismissLoadingDialog();
    }
}
