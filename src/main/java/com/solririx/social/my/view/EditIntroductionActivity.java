/*
 * Lets the user edit their short profile introduction. The text field is prefilled from the
 * globally held user info, and a watcher keeps a live count out of 20 and the confirm button's
 * enabled state in step with the text. Confirm sends the current text for update. The introduction
 * field is shared state: the watcher writes it, the confirm click sends it, and the success
 * callback copies it into the global user info before the screen closes.
 */
package com.solririx.social.my.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.R;
import com.solririx.social.my.contract.EditIntroductionContract;
import com.solririx.social.my.presenter.EditIntroductionPresenter;

/**
 * 修改简介
 */
public class EditIntroductionActivity extends BaseActivity<EditIntroductionPresenter, EditIntroductionContract.View> implements EditIntroductionContract.View,View.OnClickListener {

    private RelativeLayout rlBack, rlConfirm;
    //编辑简介
    private EditText etIntroduction;
    //文本内容数量
    private TextView tvTextNum;
    /**
     * Latest text of the field. It is set by the prefill or by the watcher, and stays null until
     * one of them runs, which is while confirm is still disabled.
     */
    private String introduction;

    @Override
    public EditIntroductionPresenter getPresenter() {
        return new EditIntroductionPresenter();
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        rlConfirm = findViewById(R.id.rl_confirm);
        etIntroduction = findViewById(R.id.et_introduction);
        tvTextNum = findViewById(R.id.tv_text_num);

        //默认不可点击
        rlConfirm.setEnabled(false);
        // The prefill runs before setLis attaches the watcher, so this setText does not fire it,
        // and the counter, field value and button state are set by hand. Example: a stored
        // introduction of 7 characters shows 7/20.
        if (GlobalConstants.USER_INFO.getBriefIntroduction() != null && !TextUtils.isEmpty(GlobalConstants.USER_INFO.getBriefIntroduction())) {
            etIntroduction.setText(GlobalConstants.USER_INFO.getBriefIntroduction());
            tvTextNum.setText(GlobalConstants.USER_INFO.getBriefIntroduction().length() + "/20");
            introduction = GlobalConstants.USER_INFO.getBriefIntroduction();
            rlConfirm.setEnabled(true);
        }

        setLis();
    }

    private void setLis() {
        etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed span, so the count always reflects
                // the full text after each edit. Deleting the last character gives 0/20 and
                // disables confirm.
                introduction = etIntroduction.getText().toString();
                if (TextUtils.isEmpty(introduction)) {
                    tvTextNum.setText("0/20");
                    rlConfirm.setEnabled(false);
                } else {
                    tvTextNum.setText(introduction.length() + "/20");
                    rlConfirm.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        rlConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_confirm:
                // Sends the text last captured by the watcher or the prefill.
                p.getContract().requestUpdateImprovePersonalInformation(introduction);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void handleUpdateImprovePersonalInformation() {
        showToast("修改成功");
        // The introduction is copied into the global user info only in this success callback, and
        // then the screen closes.
        GlobalConstants.USER_INFO.setBriefIntroduction(introduction);
        finish();
    }


    @Override
    public EditIntroductionContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_introduction;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }
}
