/*
 * Collects a phone number and SMS code, and enables each action only when the input allows it. A
 * text watcher on each field, and the toggle icon, rerun checkData, which switches the get-code
 * and login buttons on or off. Get-code sends the phone through the presenter; its reply is
 * toasted and starts a countdown on that button. Login sends both fields, and a stored reply leads
 * to MainActivity. The countdown timer is kept so onDestroy can cancel it.
 */
package com.solririx.social.login.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Explode;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.solririx.common.base.BaseActivity;
import com.solririx.social.MainActivity;
import com.solririx.social.R;
import com.solririx.social.login.contract.LoginStartContract;
import com.solririx.social.login.presenter.LoginStartPresenter;
import com.solririx.utils.KeyboardUtil;
import com.solririx.utils.TimeUtil;
import com.solririx.utils.intent.IntentUtils;
import com.solririx.utils.toast.ToastUtils;

public class LoginStartActivity extends BaseActivity<LoginStartPresenter, LoginStartContract.View> implements View.OnClickListener {
    private AppCompatEditText loginStartMobileEt, loginSignCodeEt;
    private TextView loginStartLoginBtn;
    private AppCompatButton loginGetCodeBtn;
    private ImageView iv_back, iv_check;
    /**
     * Toggle state behind iv_check; it starts false, and the login button needs it true.
     */
    private boolean isCheck = false;
    private TimeUtil timeUtil;
    /**
     * Set by each get-code reply and held so onDestroy can cancel the running countdown.
     */
    private CountDownTimer countDownTimer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate adds content.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Explode());
        getWindow().setReturnTransition(new Explode());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_check = findViewById(R.id.iv_check);
        loginStartMobileEt = findViewById(R.id.loginStartMobileEt);
        loginSignCodeEt = findViewById(R.id.loginSignCodeEt);
        loginStartLoginBtn = findViewById(R.id.loginStartLoginBtn);
        loginGetCodeBtn = findViewById(R.id.loginGetCodeBtn);
        // Both buttons start disabled; checkData enables them as the fields fill in.
        loginGetCodeBtn.setEnabled(false);
        loginStartLoginBtn.setEnabled(false);
        timeUtil = new TimeUtil();
        setLis(loginStartMobileEt);
        setLis(loginSignCodeEt);
    }

    /**
     * Every edit to either field reruns checkData; onTextChanged already sees the new text, so the
     * buttons follow each keystroke.
     */
    private void setLis(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initListener() {
        loginStartLoginBtn.setOnClickListener(this);
        loginGetCodeBtn.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_check.setOnClickListener(this);
    }

    @Override
    public Toolbar setToolBar() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login_start;
    }

    @Override
    public LoginStartContract.View getContract() {
        // A new anonymous view contract is made on each call; both callbacks act on this
        // activity's widgets.
        return new LoginStartContract.View() {
            @Override
            public void handleResponse() {
                handleData();
            }

            @Override
            public void handleGetSignCodeResponse(String msg) {
                showToast(msg);
                // The server text is shown whatever it says, then a countdown runs on the get-code
                // button, and the new timer replaces the stored reference.
                countDownTimer = timeUtil.handleTimeCount(null, loginGetCodeBtn);
            }
        };
    }

    /**
     * Shared end of login: toast, open MainActivity, and finish so pressing back doesn't return to
     * the login screen.
     */
    public void handleData() {
        ToastUtils.showCenterCustomToast(this, getString(R.string.login_success));
        IntentUtils.builder(this).targetClass(MainActivity.class).jump();
        finish();
    }

    @Override
    public LoginStartPresenter getPresenter() {
        return new LoginStartPresenter();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginStartLoginBtn:
                // Field text goes as typed, untrimmed; the button is enabled only when checkData
                // found both fields non-empty and the toggle on.
                p.getContract().requestLogin(loginStartMobileEt.getText().toString(), loginSignCodeEt.getText().toString());
                break;
            case R.id.loginGetCodeBtn:
                if (TextUtils.isEmpty(loginStartMobileEt.getText().toString())) {
                    showToast(getString(R.string.hint_input_phone_number));
                } else {
                    p.getContract().requestGetSignCode(loginStartMobileEt.getText().toString());
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_check:
                if (isCheck) {
                    isCheck = false;
                    iv_check.setSelected(false);
                } else {
                    isCheck = true;
                    iv_check.setSelected(true);
                }
                // isCheck feeds the login-button rule, so toggling reruns checkData.
                checkData();
                break;
        }
    }

    /**
     * Get-code is on whenever the phone field has any text; login needs both fields non-empty and
     * isCheck true. Example: phone typed, code empty and toggle on gives get-code on, login off.
     */
    private void checkData() {
        boolean isPhoneInputted = loginStartMobileEt.getText().toString().length() > 0;
        boolean isSmsCodeInputted = loginSignCodeEt.getText().toString().length() > 0;
        if (isPhoneInputted) {
            loginGetCodeBtn.setEnabled(true);
        } else {
            loginGetCodeBtn.setEnabled(false);
        }
        if (isPhoneInputted && isSmsCodeInputted && isCheck) {
            loginStartLoginBtn.setEnabled(true);
        } else {
            loginStartLoginBtn.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A CountDownTimer keeps ticking after the activity is gone, so it is cancelled here
        // before it touches the button again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timeUtil != null) {
            timeUtil = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch anywhere hides the keyboard for both fields, then the event is dispatched as
        // usual so taps still reach their views.
        KeyboardUtil.hideKeyboard(this, loginSignCodeEt);
        KeyboardUtil.hideKeyboard(this, loginStartMobileEt);
        return super.dispatchTouchEvent(ev);
    }
}
