/*
 * Lets the user set a payment password after confirming a verification code sent to their bound
 * mobile number. initView shows that number from the global user info. onClick sends one button to
 * a code request and the other to form validation followed by submitting the code and password.
 * Results come back through the anonymous view returned by getContract. After a code is sent, that
 * view starts a countdown; after a successful change, it asks for fresh user info and closes the
 * screen. The countdown timer is kept in a field so onDestroy can cancel it.
 */
package com.solririx.social.my.view;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.R;
import com.solririx.social.my.contract.MyChangePayPwdContract;
import com.solririx.social.my.presenter.MyChangePayPwdPresenter;
import com.solririx.utils.TimeUtil;

/**
 * @Description: 我的 - 设置支付密码
 */
public class MyChangePayPwdActivity extends BaseActivity<MyChangePayPwdPresenter, MyChangePayPwdContract.View> implements View.OnClickListener {


    private RelativeLayout rlBack, rl_code;
    private TextView tvTitle, changePayPwdPhoneTv;
    private EditText changePayPwdSignCodeEt, changePayPwdFirstPwdEt;
    private Button changePayPwdGetCodeBtn, changePayPwdConfirmBtn;
    private View v_code;
    /**
     * Set only once a code has been sent and null until then, which is why onDestroy checks it
     * before cancelling.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Filled by checkForm from the two input fields and read by onClick right after checkForm
     * returns true.
     */
    private String code, password;
    private TimeUtil timeUtil;

    @Override
    public int setLayout() {
        return R.layout.activity_my_change_pay_pwd;
    }

    @Override
    public Toolbar setToolBar() {
        return null;
    }


    @Override
    public MyChangePayPwdContract.View getContract() {
        return new MyChangePayPwdContract.View() {

            @Override
            public void handleGetSignCode() {
                showToast("发送成功");
                // Uses the timeUtil created in initView; the returned timer is stored so it can be
                // cancelled when the activity is destroyed.
                countDownTimer = timeUtil.handleTimeCount(null, changePayPwdGetCodeBtn);
            }

            @Override
            public void handleChangePwd() {
                showToast("修改成功");
                // Requests fresh user info, then finishes right away without waiting for that
                // reply.
                p.getContract().requestGetUserInfo();
                finish();
            }
        };
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        changePayPwdPhoneTv = findViewById(R.id.changePayPwdPhoneTv);
        changePayPwdSignCodeEt = findViewById(R.id.changePayPwdSignCodeEt);
        changePayPwdGetCodeBtn = findViewById(R.id.changePayPwdGetCodeBtn);
        changePayPwdFirstPwdEt = findViewById(R.id.changePayPwdFirstPwdEt);
        changePayPwdConfirmBtn = findViewById(R.id.changePayPwdConfirmBtn);
        rlBack = findViewById(R.id.rl_back);
        rl_code = findViewById(R.id.rl_code);
        v_code = findViewById(R.id.v_code);

        tvTitle.setText("设置支付密码");

        changePayPwdPhoneTv.setText(GlobalConstants.USER_INFO.getBindMobile());
        timeUtil = new TimeUtil();
    }

    @Override
    public void initListener() {
        changePayPwdGetCodeBtn.setOnClickListener(this);
        changePayPwdConfirmBtn.setOnClickListener(this);
        rlBack.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timeUtil != null) {
            timeUtil = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.changePayPwdGetCodeBtn) {
            // The code is requested for the number shown in changePayPwdPhoneTv, which initView
            // filled with the bound mobile.
            p.getContract().requestGetSignCode(changePayPwdPhoneTv.getText().toString());
        } else if (id == R.id.changePayPwdConfirmBtn) {
            if (checkForm()) {
                p.getContract().requestChangePwd(code, password);
            }
        } else if (id == R.id.rl_back) {
            finish();
        }
    }

    /**
     * Reads both fields into code and password and checks them in order, stopping at the first
     * empty one and toasting that field's hint as the message. For example, an empty code with a
     * filled password toasts the code field's hint and returns false without looking at the
     * password. Content is not checked beyond being non-empty.
     */
    private boolean checkForm() {

        code = changePayPwdSignCodeEt.getText().toString();
        password = changePayPwdFirstPwdEt.getText().toString();

        if (TextUtils.isEmpty(code)) {
            showToast(changePayPwdSignCodeEt.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(changePayPwdFirstPwdEt.getHint().toString());
            return false;
        }
        return true;
    }

    @Override
    public MyChangePayPwdPresenter getPresenter() {
        return new MyChangePayPwdPresenter();
    }
}
