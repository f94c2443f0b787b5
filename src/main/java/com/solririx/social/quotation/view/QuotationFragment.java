/*
 * Shows the market list tab. On start, and again each time the tab becomes visible, it asks the
 * presenter for the pair list and for the prices. Each reply refreshes the RecyclerView. Pair-list
 * replies replace the contents of mList, the list handed to the adapter, without replacing the
 * list object. Price replies carry no data here, so the rows are only rebound. Tapping a row puts
 * its item into a global field and opens the detail screen.
 */
package com.solririx.social.quotation.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseFragment;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.share.main.QuotationListBean;
import com.solririx.social.R;
import com.solririx.social.quotation.adapter.QuotationAdapter;
import com.solririx.social.quotation.contract.QuotationContract;
import com.solririx.social.quotation.presenter.QuotationPresenter;
import com.solririx.utils.intent.IntentUtils;

import java.util.ArrayList;

/**
 * 说明 :行情列表。交易对来自 ticker/findTickerCurrencyList，价格来自 open/api/get_allticker
 */
public class QuotationFragment extends BaseFragment<QuotationPresenter, QuotationContract.View> implements QuotationContract.View {
    private RecyclerView rvQuotation;
    /**
     * Handed to the adapter in initView. Later updates change its contents but never the
     * reference, and the row click handler indexes into it by adapter position.
     */
    private ArrayList<QuotationListBean> mList = new ArrayList<>();
    private QuotationAdapter quotationAdapter;

    @Override
    public QuotationPresenter getPresenter() {
        return new QuotationPresenter();
    }

    @Override
    public QuotationContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_quotation;
    }

    @Override
    protected void initView(View view) {
        rvQuotation = view.findViewById(R.id.rv_quotation);
        rvQuotation.setLayoutManager(new LinearLayoutManager(getContext()));
        quotationAdapter = new QuotationAdapter(getContext(), mList);
        rvQuotation.setAdapter(quotationAdapter);
    }

    @Override
    protected void initListener() {
        // QuotationAdapter has no click hook, so each row gets its listener when attached.
        rvQuotation.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // The listener is set again each time a recycled row is reattached, which replaces
                // the previous one, so a row never holds more than one listener.
                view.setOnClickListener(v -> {
                    // QuotationDetailActivity reads the tapped pair from here.
                    GlobalConstants.quotationListBean = mList.get(rvQuotation.getChildAdapterPosition(v));
                    IntentUtils.builder(getContext()).targetClass(QuotationDetailActivity.class).jump();
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetched on start and again when shown, like the other tabs.
        p.getContract().getTickerList();
        // The two requests are independent, and either reply triggers a full notifyDataSetChanged.
        p.getContract().getTicker();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible triggers a refetch; hiding the tab does nothing.
        if (!hidden) {
            p.getContract().getTickerList();
            p.getContract().getTicker();
        }
    }

    @Override
    public void handleResponseTickerList(ArrayList<QuotationListBean> quotationListBeans) {
        // Clearing and refilling the same list object keeps both the adapter and the click lookup
        // pointed at the new data.
        mList.clear();
        mList.addAll(quotationListBeans);
        quotationAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleResponseTicker() {
        // GlobalConstants.tickerBean has been refilled; the rows read it when rebound.
        quotationAdapter.notifyDataSetChanged();
    }
}
