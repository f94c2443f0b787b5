/*
 * Relays the quotation list screen's two requests, leaderboard and full ticker set, from the view
 * to QuotationModel, and relays their completions back to QuotationFragment. The leaderboard
 * result carries its list of beans. The ticker completion carries nothing, because the model has
 * already written the tickers into GlobalConstants.tickerBean.
 */
package com.solririx.social.quotation.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.common.share.main.QuotationListBean;
import com.solririx.social.quotation.contract.QuotationContract;
import com.solririx.social.quotation.model.QuotationModel;
import com.solririx.social.quotation.view.QuotationFragment;

import java.util.ArrayList;

/**
 * 报价榜
 */
public class QuotationPresenter extends BasePresenter<QuotationModel, QuotationFragment, QuotationContract.Presenter> {
    @Override
    public QuotationContract.Presenter getContract() {
        return new QuotationContract.Presenter() {

            /**
             * 获取报价榜
             */
            @Override
            public void getTickerList() {
                // Starts the leaderboard request. Its result returns through responseTickerList
                // below.
                m.getContract().getTickerList();
            }

            /**
             * 获取报价榜
             */
            @Override
            public void responseTickerList(ArrayList<QuotationListBean> quotationListBeans) {
                // Called by the model once the result array has been mapped to beans.
                getView().getContract().handleResponseTickerList(quotationListBeans);
            }

            /**
             * 获取行情
             */
            @Override
            public void getTicker() {
                // Starts the full ticker request. Completion is signalled through responseTicker
                // below.
                m.getContract().getTicker();
            }

            /**
             * 获取行情
             */
            @Override
            public void responseTicker() {
                // Only tells the fragment to refresh. The fragment has to read the shared ticker
                // list itself.
                getView().getContract().handleResponseTicker();
            }

        };
    }

    @Override
    public QuotationModel getModel() {
        // A new model bound to this presenter, so its response handlers can call back into it.
        return new QuotationModel(this);
    }
}
