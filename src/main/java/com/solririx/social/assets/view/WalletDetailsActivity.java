/*
 * Shows one account's balances and a paged list of its records. initView reads the account passed
 * by the asset list, fills in the balances and converted value, and requests page 1 for that
 * account type. Responses arrive in handleFindMemberAccRecordPage: the first builds the adapter,
 * wraps it in a load-more footer and installs a scroll-end listener, and later ones append to the
 * same list. Further pages are requested only from that listener, which shares page, isLastPage
 * and type with the response handler.
 */
package com.solririx.social.assets.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.base.BasePageBean;
import com.solririx.social.R;
import com.solririx.social.assets.adapter.WalletDetailsAdapter;
import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;
import com.solririx.social.assets.bean.WalletRecordBean;
import com.solririx.social.assets.contract.WalletDetailsContract;
import com.solririx.social.assets.presenter.WalletDetailsPresenter;
import com.solririx.utils.view.recyclerview.LoadMoreWrapperLight;
import com.solririx.utils.view.recyclerview.ScrollEndRecyclerListener;

import java.math.BigDecimal;
import java.util.List;

public class WalletDetailsActivity extends BaseActivity<WalletDetailsPresenter, WalletDetailsContract.View> implements WalletDetailsContract.View, View.OnClickListener {

    //返回键
    private RelativeLayout rlBack;
    //title
    private TextView tvTitle;
    //当前余额
    private TextView tvTotal;
    private TextView tvTypeName;
    private TextView tvAvailable;
    private TextView tvFrozen;
    private TextView tvEquivalent;
    private RecyclerView rvHis;

    /**
     * Account type value sent with every page request; it stays null when no account extra was
     * passed.
     */
    private String type;

    private GetAccoutByMemberIdBean getAccoutByMemberIdBean;

    private List<WalletRecordBean> walletRecordList;

    private LoadMoreWrapperLight loadMoreWrapper;

    /**
     * isLastPage mirrors the most recent response; page is the 1-based page number last requested.
     */
    private boolean isLastPage = false;
    private int page = 1;

    // 加载更多的最小间隔（毫秒）
    private long lastClickTime = 0;
    private final int MIN_CLICK_DELAY_TIME = 100;

    /**
     * Debounce for the scroll listener: returns false when called within 100 ms of the previous
     * call, so calls at 1000 and 1050 ms give true then false. The timestamp is updated even on a
     * rejected call, so calls that keep arriving less than 100 ms apart keep being rejected.
     */
    public boolean click() {
        long currentTime = System.currentTimeMillis();
        boolean flag = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME; //距上次超过间隔则返回true
        lastClickTime = currentTime;
        return flag;
    }

    @Override
    public WalletDetailsPresenter getPresenter() {
        return new WalletDetailsPresenter();
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTotal = findViewById(R.id.tv_total);
        tvTypeName = findViewById(R.id.tv_type_name);
        tvAvailable = findViewById(R.id.tv_available);
        tvFrozen = findViewById(R.id.tv_frozen);
        tvEquivalent = findViewById(R.id.tv_equivalent);
        rvHis = findViewById(R.id.rv_his);

        rvHis.setLayoutManager(new LinearLayoutManager(this));

        tvTitle.setText("我的资产");

        getAccoutByMemberIdBean = (GetAccoutByMemberIdBean) this.getIntent().getSerializableExtra("getAccoutByMemberIdBean");

        if(getAccoutByMemberIdBean != null){
            type = getAccoutByMemberIdBean.getAccType().getValue();
            tvTypeName.setText(getAccoutByMemberIdBean.getAccType().getName());
            BigDecimal amount = new BigDecimal(getAccoutByMemberIdBean.getAccAmount());
            tvTotal.setText(""+amount.toPlainString());
            // Available uses the same accAmount as the total; the frozen amount is shown on its
            // own and is not subtracted.
            tvAvailable.setText(""+new BigDecimal(getAccoutByMemberIdBean.getAccAmount()).toPlainString());
            tvFrozen.setText(""+new BigDecimal(getAccoutByMemberIdBean.getFrozenAmount()).toPlainString());
            // Here the rounding applies to the product: an amount of 1.5 at rate 0.333333333 gives
            // 0.4999999995, shown as 0.50000000.
            tvEquivalent.setText(""+amount.multiply(new BigDecimal(getAccoutByMemberIdBean.getExchangeRate())).setScale(8,BigDecimal.ROUND_HALF_UP).toPlainString());
        }

        // Sent after the extra is read so that type is set; if the bean is missing, the request
        // goes out with a null type.
        p.getContract().requestFindMemberAccRecordPage(page, type);

    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回键
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleFindMemberAccRecordPage(BasePageBean<WalletRecordBean> walletRecordBeanBasePageBean) {

        // Read before branching so both the new scroll listener and the append path see the
        // current response's flag.
        isLastPage = walletRecordBeanBasePageBean.isLastPage();
        // A null wrapper marks the first response; the adapter, wrapper and scroll listener are
        // created only once.
        if (loadMoreWrapper == null) {
            walletRecordList = walletRecordBeanBasePageBean.getList();

            WalletDetailsAdapter adapter = new WalletDetailsAdapter(this, walletRecordList);

            loadMoreWrapper = new LoadMoreWrapperLight(adapter);
            rvHis.setAdapter(loadMoreWrapper);

            rvHis.addOnScrollListener(new ScrollEndRecyclerListener() {

                @Override
                public void onLoadMore() {
                    // Drops scroll-end events that come within 100 ms of the previous one, so a
                    // burst of them does not increment page each time.
                    if (!click()) {
                        return;
                    }
                    if (isLastPage) {
                        // 已到末页
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                    } else {
                        // page is incremented before the request, and the footer shows loading
                        // while that next page is fetched.
                        page++;
                        // 加载中
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);

                        p.getContract().requestFindMemberAccRecordPage(page, type);

                    }
                }
            });

            // A first response that is already the last page shows the end footer straight away.
            if (isLastPage) {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
            }

        } else {
            // Appends to the same list instance that was passed to the adapter on the first
            // response.
            walletRecordList.addAll(walletRecordBeanBasePageBean.getList());

            if (isLastPage) {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                // page returns to 1 once the final page arrives, while isLastPage stays true, so
                // further scroll-end events only set the end footer again.
                page = 1;
            } else {
                // 加载完成
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
            }
        }

    }

    @Override
    public WalletDetailsContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_wallet_details;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }
}
