/*
 * Displays the list of assets available for exchange. initView prepares an empty backing list and
 * a vertical layout manager, then requests the list, and handleExchangeList receives the result. A
 * non-empty result replaces the list contents and installs a fresh adapter. A null or empty result
 * hides the list and shows the no-data text. The count field records which of the two outcomes
 * happened last and is handed to the adapter.
 */
package com.solririx.social.my.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseActivity;
import com.solririx.social.R;
import com.solririx.social.my.adapter.ExchangeAssetsAdapter;
import com.solririx.social.my.bean.ExchangeAssetsBean;
import com.solririx.social.my.contract.ExchangeAssetsContract;
import com.solririx.social.my.presenter.ExchangeAssetsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换资产
 */
public class ExchangeAssetsActivity extends BaseActivity<ExchangeAssetsPresenter, ExchangeAssetsContract.View> implements ExchangeAssetsContract.View, View.OnClickListener {

    private RelativeLayout rlBack;
    private TextView tvNoData;
    //资产列表
    private RecyclerView rvAssets;
    //资产列表
    private List<ExchangeAssetsBean> exchangeAssetsBeanList;
    //列表适配器
    private ExchangeAssetsAdapter exchangeAssetsAdapter;
    /**
     * Holds 1 after a non-empty result and 0 after an empty or null one; it starts at 0.
     */
    private int count = 0;

    @Override
    public ExchangeAssetsPresenter getPresenter() {
        return new ExchangeAssetsPresenter();
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvNoData = findViewById(R.id.tv_no_data);
        rvAssets = findViewById(R.id.rv_assets);
        tvTitle.setText(getString(R.string.exchange_assets));
        // Created before the request is sent, so the callback has a list to fill.
        exchangeAssetsBeanList = new ArrayList<>();
        rvAssets.setLayoutManager(new LinearLayoutManager(this));
        p.getContract().getExchangeList();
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
     * 资产列表回调 [请求后台]
     */
    @Override
    public void handleExchangeList(List<ExchangeAssetsBean> data) {
        // Null and an empty list are treated alike and both take the no-data branch.
        if (data != null && data.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            rvAssets.setVisibility(View.VISIBLE);
            if (exchangeAssetsBeanList != null && exchangeAssetsBeanList.size() > 0) {
                // Clearing first makes each callback replace the rows rather than append to them.
                // For example, a result of 3 items followed by one of 2 leaves 2 rows.
                exchangeAssetsBeanList.clear();
            }
            count = 1;
            exchangeAssetsBeanList.addAll(data);
            // A new adapter is built on every non-empty result. It wraps the shared list and the
            // count flag, which is 1 at this point.
            exchangeAssetsAdapter = new ExchangeAssetsAdapter(this, exchangeAssetsBeanList, count);
            rvAssets.setAdapter(exchangeAssetsAdapter);
            exchangeAssetsAdapter.notifyDataSetChanged();
        } else {
            count = 0;
            tvNoData.setVisibility(View.VISIBLE);
            rvAssets.setVisibility(View.GONE);
        }
    }

    @Override
    public ExchangeAssetsContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_exchange_assets;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }
}
