/*
 * Shows the notice list with page-by-page loading. initView requests page 1 with a loading
 * indicator, and each reply arrives in handleData. On the first call it builds the adapter,
 * LoadMoreWrapper and scroll listener; on later calls it appends items. The page and isLastPage
 * fields are shared between handleData and the scroll listener, which asks for the next page only
 * while isLastPage is false.
 */
package com.solririx.social.index.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.base.BasePageBean;
import com.solririx.social.R;
import com.solririx.social.index.adapter.IndexNotificationAdapter;
import com.solririx.social.index.bean.NotificationBean;
import com.solririx.social.index.contract.IndexNotificationContract;
import com.solririx.social.index.presenter.IndexNotificationPresenter;
import com.solririx.utils.intent.IntentUtils;
import com.solririx.utils.view.recyclerview.LoadMoreWrapper;
import com.solririx.utils.view.recyclerview.ScrollEndRecyclerListener;

import java.util.List;

public class IndexNotificationActivity extends BaseActivity<IndexNotificationPresenter, IndexNotificationContract.View> implements View.OnClickListener {


    /**
     * 当前显示在那一页
     * 默认显示第一页
     */
    private int page = 1;
    /**
     * 是否是最后一页
     */
    private boolean isLastPage;
    /**
     * 显示数据的加载更多
     */
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * 公告列表数据
     */
    private List<NotificationBean> notificationList;
    private TextView tvTitle;
    private RelativeLayout rlBack;
    /**
     * 消息列表
     */
    private RecyclerView notificationRv;

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
    }

    @Override
    public IndexNotificationContract.View getContract() {
        // The presenter delivers each result page to handleData through this method reference.
        return this::handleData;
    }

    @Override
    public IndexNotificationPresenter getPresenter() {
        return new IndexNotificationPresenter();
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        rlBack = findViewById(R.id.rl_back);
        notificationRv = findViewById(R.id.notificationRv);
        tvTitle.setText("公告");
        notificationRv.setLayoutManager(new LinearLayoutManager(this));
        // The reply reaches handleData, which needs notificationRv, so this call stays after the
        // findViewById lines.
        p.getContract().requestNotificationList(page, true);
    }

    /**
     * A null loadMoreWrapper tells the first page from later ones. The first result's list is kept
     * as notificationList and given to the adapter, so later pages appended to it show in the same
     * adapter.
     */
    public void handleData(BasePageBean<NotificationBean> result) {
        isLastPage = result.isLastPage();
        if (loadMoreWrapper == null) {
            notificationList = result.getList();
            IndexNotificationAdapter notificationAdapter = new IndexNotificationAdapter(this, notificationList);
            notificationAdapter.setOnItemClickListener((date, notifyTitle, notifyMsg) -> {
                //查看公告
                IntentUtils.builder(IndexNotificationActivity.this)
                        .stringParams("date", date)
                        .stringParams("notifyTitle", notifyTitle)
                        .stringParams("notifyMsg", notifyMsg)
                        .targetClass(IndexNotifyInfoActivity.class)
                        .jump();
            });
            loadMoreWrapper = new LoadMoreWrapper(notificationAdapter);
            notificationRv.setAdapter(loadMoreWrapper);
            //加载更多监听
            notificationRv.addOnScrollListener(new ScrollEndRecyclerListener() {
                @Override
                public void onLoadMore() {
                    if (isLastPage) {
                        //直接显示没有更多了提示
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                    } else {
                        // Example: page 1 arrives with more to load; reaching the end sets page to
                        // 2 and requests it without the loading indicator.
                        page++;
                        //显示加载
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                        p.getContract().requestNotificationList(page, false);
                    }
                }
            });
            // A single-page result shows the end state at once instead of waiting for a scroll.
            if (isLastPage) {
                //直接显示没有更多了
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
            }
        } else {
            //上拉加载更多的时候
            notificationList.addAll(result.getList());
            // On the last page, page goes back to 1 and the end state shows. Later scroll-end
            // events see isLastPage and request nothing.
            if (isLastPage) {
                //已经是最后一页了
                page = 1;
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
            } else {
                //还有未加载的
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_index_notificaiton;
    }

    @Override
    public void onClick(android.view.View v) {
        // Only the back area gets this listener, in initListener, and any other id does nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Toolbar setToolBar() {
        // No Toolbar is supplied; the page title goes on tvTitle in initView.
        return null;
    }
}
