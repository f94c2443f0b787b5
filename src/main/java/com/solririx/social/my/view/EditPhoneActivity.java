/*
 * Shows the phone-number screen with a blanked title and a back button that closes it. It supplies
 * its layout and presenter to the base activity and returns itself as the view contract.
 */
package com.solririx.social.my.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririx.common.base.BaseActivity;
import com.solririx.social.R;
import com.solririx.social.my.contract.EditPhoneContract;
import com.solririx.social.my.presenter.EditPhonePresenter;

/**
 * 修改手机号
 */
public class EditPhoneActivity extends BaseActivity<EditPhonePresenter, EditPhoneContract.View> implements EditPhoneContract.View,View.OnClickListener {

    private RelativeLayout rlBack;
    private TextView tvTitle;

    @Override
    public EditPhonePresenter getPresenter() {
        return new EditPhonePresenter();
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        // Overwrites whatever text the layout gives tv_title, so the header shows no title.
        tvTitle.setText("");
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only rl_back has a click listener, so it is the only case handled here. finish() closes
        // the screen without sending any request.
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public EditPhoneContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_phone;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }
}
