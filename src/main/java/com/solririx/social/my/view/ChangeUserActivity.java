/*
 * The bound-account list is requested each time the screen starts, and responseUserList builds a
 * fresh adapter from the result. The adapter's item callback sends switch and unbind requests to
 * the presenter. A successful switch opens MainActivity and closes this screen. A successful
 * unbind requests the list again, which runs responseUserList a second time. The top-right entry
 * opens BindUserActivity.
 */
package com.solririx.social.my.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.MainActivity;
import com.solririx.social.R;
import com.solririx.social.my.adapter.ChangeUserAdapter;
import com.solririx.social.my.bean.ChangeUserBean;
import com.solririx.social.my.contract.ChangeUserContract;
import com.solririx.social.my.presenter.ChangeUserPresenter;
import com.solririx.utils.intent.IntentUtils;

import java.util.List;

/**
 * Lists the accounts bound to the current user. Tapping switch or unbind on a row passes the
 * action type and the pair's uids to the presenter.
 */
public class ChangeUserActivity extends BaseActivity<ChangeUserPresenter, ChangeUserContract.View> implements ChangeUserContract.View, View.OnClickListener {

    private RelativeLayout rlBack;
    private TextView tvTitle;
    private RelativeLayout rlRight;
    private TextView tvRight;
    private RecyclerView rvCrowdFundingHis;
    private TextView tvNoData;

    @Override
    public int setLayout() {
        return R.layout.activity_change_user;
    }


    @Override
    public ChangeUserPresenter getPresenter() {
        return new ChangeUserPresenter();
    }

    @Override
    public ChangeUserContract.View getContract() {
        return this;
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        rlRight = findViewById(R.id.rl_right);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        rvCrowdFundingHis = findViewById(R.id.rv_crowd_funding_his);
        tvNoData = findViewById(R.id.tv_no_data);
        tvTitle.setText(getString(R.string.change_user_title));
        tvRight.setText(getString(R.string.bind_user));
        // The list uses LinearLayoutManager's default, a vertical scroll.
        rvCrowdFundingHis.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        rlRight.setOnClickListener(this);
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
            case R.id.rl_right:
                // The list is not updated here. It refreshes through onStart when the user comes
                // back from the bind screen.
                IntentUtils.builder(this).targetClass(BindUserActivity.class).jump();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fetch sits in onStart rather than initView. That way the list reloads every time the
        // screen becomes visible again, for example after returning from BindUserActivity.
        p.getContract().executeUserList();

    }

    @Override
    public void responseUserList(List<ChangeUserBean> list) {

        if (list != null && list.size() > 0) {
            rvCrowdFundingHis.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // If any bound account has the current user's login name, the bind entry is hidden;
            // otherwise it shows.
            rlRight.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                // The loop does not break, but any match leaves the entry hidden. A row whose
                // getBindLoginName() is null would throw here, because equals is called on it.
                if (list.get(i).getBindLoginName().equals(GlobalConstants.USER_INFO.getLoginName())) {
                    rlRight.setVisibility(View.GONE);
                }
            }
            // A new adapter is built and attached on every response, including the reload after an
            // unbind. The previous adapter and its listener are dropped.
            ChangeUserAdapter adapter = new ChangeUserAdapter(list, this);
            // type, uid and bindUid go to the presenter unchanged. What each type value means is
            // decided by the adapter and the presenter.
            adapter.setOnItemClickListener((type, uid, bindUid) -> p.getContract().executeChangeUserStatus(type, uid, bindUid));
            rvCrowdFundingHis.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {

            // A null or empty list shows the no-data text instead of the list, and the bind entry.
            rlRight.setVisibility(View.VISIBLE);
            rvCrowdFundingHis.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void responseChange() {
        // finish() right after the jump takes this screen off the back stack, so going back from
        // MainActivity does not return to the old account's list.
        IntentUtils.builder(this).targetClass(MainActivity.class).jump();
        finish();
    }

    @Override
    public void responseUnBind() {
        //刷新界面
        p.getContract().executeUserList();
    }
}
