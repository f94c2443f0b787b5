/*
 * Static screen with a back button and the title "什么是NFT"; the rest of its content comes from the
 * activity_nft layout, and it sends no requests.
 */
package com.solririx.social.home.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.base.BasePresenter;
import com.solririx.social.R;

public class NftActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rlBack;
    private TextView tvTitle;

    @Override
    public int setLayout() {
        return R.layout.activity_nft;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);

        tvTitle.setText("什么是NFT");
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * No contract and no presenter: getContract and getPresenter both return null, as nothing on
     * this screen talks to a presenter.
     */
    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
