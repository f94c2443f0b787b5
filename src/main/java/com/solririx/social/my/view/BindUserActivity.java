/*
 * Lets the user bind another account by phone and password. The button first checks that neither
 * field is empty, then passes both strings to the presenter. When the presenter reports success,
 * the screen shows a toast and closes itself.
 */
package com.solririx.social.my.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririx.common.base.BaseActivity;
import com.solririx.social.R;
import com.solririx.social.my.contract.BindUserContract;
import com.solririx.social.my.presenter.BindUserPresenter;

public class BindUserActivity extends BaseActivity<BindUserPresenter, BindUserContract.View> implements BindUserContract.View, View.OnClickListener {

    private RelativeLayout rlBack;
    private TextView tvTitle;
    private EditText etPhone;
    private EditText etPwd;
    private Button btnBindUser;

    @Override
    public int setLayout() {
        return R.layout.activity_bind_user;
    }


    @Override
    public BindUserPresenter getPresenter() {
        return new BindUserPresenter();
    }

    @Override
    public BindUserContract.View getContract() {
        return this;
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        etPhone = findViewById(R.id.et_phone);
        etPwd = findViewById(R.id.et_pwd);
        btnBindUser = findViewById(R.id.btn_bind_user);
        tvTitle.setText(getString(R.string.bind_user));

    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        btnBindUser.setOnClickListener(this);
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_bind_user:
                if (checkData()) {
                    // The field texts are sent exactly as typed, with no trimming, and only after
                    // checkData returns true.
                    p.getContract().executeBindUser(etPhone.getText().toString(), etPwd.getText().toString());
                }
                break;
        }
    }

    /**
     * Both checks always run, so if both fields are empty the user sees two toasts in a row. The
     * result is false if either field is empty.
     */
    private boolean checkData() {
        boolean valid = true;
        if (TextUtils.isEmpty(etPhone.getText())) {

            showToast(getString(R.string.mine_update_user_info_user_name_hint));
            valid = false;
        }

        if (TextUtils.isEmpty(etPwd.getText())) {
            showToast(getString(R.string.login_pwd_must_input));
            valid = false;

        }

        return valid;

    }

    @Override
    public void responseBindUser() {
        // Success is not passed back as an activity result. ChangeUserActivity, which opens this
        // screen, fetches its list again in onStart, so the new binding shows up when the user
        // returns there.
        showToast("绑定成功");
        finish();
    }
}
