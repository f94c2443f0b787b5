/*
 * Shows the member's asset accounts. Every time the screen starts it asks the presenter for the
 * account list, and the result comes back through handleGetAccoutByMemberId. That callback caches
 * the list in the BaseData singleton and adds up each account's balance times its exchange rate
 * into the converted-total label. It then binds the list to a RecyclerView whose item clicks open
 * the per-account detail screen. The header buttons close the screen, show a not-yet-open toast
 * for withdrawal, or open the deposit and exchange screens.
 */
package com.solririx.social.assets.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseActivity;
import com.solririx.social.BaseData;
import com.solririx.social.R;
import com.solririx.social.assets.adapter.AssetsAdapter;
import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;
import com.solririx.social.assets.contract.AssetsContract;
import com.solririx.social.assets.presenter.AssetsPresenter;
import com.solririx.utils.intent.IntentUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 资产
 */
public class AssetsActivity extends BaseActivity<AssetsPresenter, AssetsContract.View> implements AssetsContract.View , View.OnClickListener{

    private RelativeLayout rlBack;
    private TextView tvTitle;
    private TextView tvZhehe;

    //提币
    private TextView tvDrawOut;
    //存币
    private TextView tvIn;
    //兑换
    private TextView tvExchange;

    private RecyclerView rvAssets;

    @Override
    public void onStart() {
        super.onStart();
        // Requesting in onStart rather than initView refreshes the balances each time the user
        // returns from the deposit, exchange or detail screens.
        p.getContract().requestGetAccoutByMemberId();
    }

    /**
     * Per-account scratch value and running converted total; both are reset at the start of each
     * callback so a repeated onStart refresh does not add onto the previous total.
     */
    private BigDecimal amount = BigDecimal.ZERO;
    private BigDecimal zhehe = BigDecimal.ZERO;

    @Override
    public AssetsPresenter getPresenter() {
        return new AssetsPresenter();
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        tvDrawOut.setOnClickListener(this);
        tvIn.setOnClickListener(this);
        tvExchange.setOnClickListener(this);
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        tvZhehe = findViewById(R.id.tv_zhehe);
        tvDrawOut = findViewById(R.id.tv_draw_out);
        tvIn = findViewById(R.id.tv_in);
        tvExchange = findViewById(R.id.tv_exchange);
        rvAssets = findViewById(R.id.rv_assets);

        tvTitle.setText("我的资产");

        rvAssets.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //返回键
            case R.id.rl_back:
                finish();
                break;
            //提币
            case R.id.tv_draw_out:
                showToast("暂未开放...");
                break;
            case R.id.tv_in:
                IntentUtils.builder(this).targetClass(WalletInActivity.class).jump();
                break;
            case R.id.tv_exchange:
                IntentUtils.builder(this).targetClass(WalletExchangeActivity.class).jump();
                break;
        }
    }

    @Override
    public void handleGetAccoutByMemberId(List<GetAccoutByMemberIdBean> mList) {
        // A null or empty list leaves the previous total, adapter and cached BaseData list
        // untouched.
        if(mList != null && mList.size() > 0){
            // Cached in the shared singleton so the withdrawal screen can build its coin choices
            // and USDT balance without another request.
            BaseData.getInstance().mList = mList;
            amount = BigDecimal.ZERO;
            zhehe = BigDecimal.ZERO;
            for (int i = 0; i < mList.size(); i++) {
                amount = new BigDecimal(mList.get(i).getAccAmount());
                // setScale binds to the rate, not to the product: a rate of 0.123456789 is first
                // rounded half-up to 0.12345679, so an account holding 2 adds 0.24691358.
                zhehe = zhehe.add(amount.multiply(new BigDecimal(mList.get(i).getExchangeRate()).setScale(8, BigDecimal.ROUND_HALF_UP)));
            }
            // The sum is cut, not rounded, to 8 decimals, so 0.246913589 shows as 0.24691358.
            tvZhehe.setText(""+new BigDecimal(zhehe.toPlainString()).setScale(8,BigDecimal.ROUND_DOWN).toPlainString());
            AssetsAdapter adapter = new AssetsAdapter(this,mList);
            adapter.setOnItemClickListener(new AssetsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(GetAccoutByMemberIdBean bean) {
                    // Passes the clicked account as a Serializable extra under the key
                    // WalletDetailsActivity reads back in initView.
                    IntentUtils.builder(AssetsActivity.this).serializableObj("getAccoutByMemberIdBean",bean).targetClass(WalletDetailsActivity.class).jump();
                }
            });
            rvAssets.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public AssetsContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_assets;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }
}
