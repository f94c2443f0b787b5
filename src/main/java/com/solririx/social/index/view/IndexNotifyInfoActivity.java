/*
 * Displays one notice passed in through extras from IndexNotificationActivity under the keys
 * "date", "notifyTitle" and "notifyMsg". It has no presenter or contract, so getContract and
 * getPresenter return null. The back area closes the screen.
 */
package com.solririx.social.index.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.base.BasePresenter;
import com.solririx.social.R;
import com.solririx.utils.layout.LayoutUtil;

/**
 * 查看公告
 */
public class IndexNotifyInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView notifyTitleTv;
    private RelativeLayout rlBack;
    private TextView tvTitle;
    private TextView notifyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutUtil.changeStatusBarText(this, 0);
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
    }

    @Override
    public void onClick(android.view.View v) {
        // Only rlBack has this listener, so any click here is the back action.
        finish();
    }

    @Override
    public Object getContract() {
        return null;
    }


    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_index_notify_info;
    }

    @Override
    public Toolbar setToolBar() {
        return null;
    }

    @Override
    public void initView() {
        String date = getIntent().getStringExtra("date");
        String notifyTitle = getIntent().getStringExtra("notifyTitle");
        String notifyMsg = getIntent().getStringExtra("notifyMsg");
        notifyTitleTv = findViewById(R.id.notifyTitle);
        tvTitle = findViewById(R.id.tv_title);
        notifyTv = findViewById(R.id.notifyTv);
        rlBack = findViewById(R.id.rl_back);

        tvTitle.setText(notifyTitle);
        // The notifyTitle view shows the date, while the screen title shows the notice title.
        notifyTitleTv.setText(date);
        // An empty or missing message leaves the text view as laid out. Otherwise each backslash
        // followed by n in the text becomes a real line break.
        if (!TextUtils.isEmpty(notifyMsg)) {
            notifyTv.setText(notifyMsg.replace("\\n","\n"));
        }
    }

}
