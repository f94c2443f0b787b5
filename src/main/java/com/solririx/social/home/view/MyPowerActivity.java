/*
 * Shows the user's power totals and a paged history list. initView requests the totals and page 1;
 * handleFindRewardRulesHome fills the two totals, and handleFindRewardRulesPage builds the adapter
 * on the first response and appends to its list on later ones. Scrolling to the end asks for the
 * next page, gated by click() and by isLastPage, which the latest response sets.
 */
package com.solririx.social.home.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.base.BasePageBean;
import com.solririx.social.R;
import com.solririx.social.home.adapter.MyPowerAdapter;
import com.solririx.social.home.bean.FindRewardRulesHomeBean;
import com.solririx.social.home.bean.FindRewardRulesPageBean;
import com.solririx.social.home.contract.MyPowerContract;
import com.solririx.social.home.presenter.MyPowerPresenter;
import com.solririx.utils.view.recyclerview.LoadMoreWrapperLight;
import com.solririx.utils.view.recyclerview.ScrollEndRecyclerListener;

import java.util.List;

/**
 * Description: 我的动力
 */
public class MyPowerActivity extends BaseActivity<MyPowerPresenter, MyPowerContract.View> implements MyPowerContract.View, View.OnClickListener {

    private RelativeLayout rlBack;
    private TextView tvTitle;
    private TextView tvLeiji;
    private TextView tvZuori;
    private RecyclerView rvHis;
    /**
     * Last requested history page; advanced before each load-more request and reset to 1 once the
     * final page arrives.
     */
    private int page = 1;
    private List<FindRewardRulesPageBean> findRewardRulesPageBeansList;
    private LoadMoreWrapperLight loadMoreWrapper;
    private boolean isLastPage;

    @Override
    public MyPowerPresenter getPresenter() {
        return new MyPowerPresenter();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_power;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }

    //两次点击按钮之间的点击间隔不能少于
    private long lastClickTime = 0;
    /**
     * Gap in milliseconds that click() requires between two calls.
     */
    private final int MIN_CLICK_DELAY_TIME = 100;

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        tvLeiji = findViewById(R.id.tv_leiji);
        tvZuori = findViewById(R.id.tv_zuori);
        rvHis = findViewById(R.id.rv_his);

        tvTitle.setText("我的动力");

        rvHis.setLayoutManager(new LinearLayoutManager(this));


        p.getContract().requestFindRewardRulesHome();
        p.getContract().requestFindRewardRulesPage(page);
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
    }

    /**
     * Allows a call only when at least 100 ms have passed since the previous call, and records
     * every call, allowed or not. With calls at 0, 60 and 130 ms after an allowed one, 60 is
     * refused, and 130 is refused too, being only 70 ms after the refused call.
     */
    public boolean click() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick = (currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return isAllowClick;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public MyPowerContract.View getContract() {
        return this;
    }

    @Override
    public void handleFindRewardRulesHome(FindRewardRulesHomeBean bean) {
        if (bean != null) {
            tvLeiji.setText(bean.getNum2() + "");
            tvZuori.setText(bean.getNum3() + "");
        }
    }

    @Override
    public void handleFindRewardRulesPage(BasePageBean<FindRewardRulesPageBean> bean) {
        isLastPage = bean.isLastPage();
        // A null wrapper marks the first response: its list is handed to the adapter, and later
        // pages are added to that same list object.
        if (loadMoreWrapper == null) {
            findRewardRulesPageBeansList = bean.getList();
            MyPowerAdapter myPowerAdapter = new MyPowerAdapter(this, findRewardRulesPageBeansList);
            loadMoreWrapper = new LoadMoreWrapperLight(myPowerAdapter);
            rvHis.setAdapter(loadMoreWrapper);
            rvHis.addOnScrollListener(new ScrollEndRecyclerListener() {
                @Override
                public void onLoadMore() {
                    // Scroll-end events closer than 100 ms to the previous one are dropped, so a
                    // burst of them does not advance page several times.
                    if (!click()) {//快速点击检测
                        return;
                    }
                    if (isLastPage) {
                        // load state 3: no more data
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                        return;
                    }
                    page++;
                    // load state 1: loading
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                    p.getContract().requestFindRewardRulesPage(page);
                }
            });
            if (isLastPage) {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
            }
        } else {
            findRewardRulesPageBeansList.addAll(bean.getList());
            if (isLastPage) {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                // Page returns to 1 once the final page is appended; later scroll-end events stop
                // at the isLastPage check before touching it.
                page = 1;
            } else {
                // load state 2: loading complete
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
            }
        }
    }
}
