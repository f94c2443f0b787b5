/*
 * Relays the detail screen's ticker request to the model and passes the model's parsed reply back
 * to the activity. The request starts from the view, goes to the model through the inherited m
 * field, and the result comes back through getView().
 */
package com.solririx.social.quotation.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.quotation.bean.QuotationDetailBean;
import com.solririx.social.quotation.contract.QuotationDetailContract;
import com.solririx.social.quotation.model.QuotationDetailModel;
import com.solririx.social.quotation.view.QuotationDetailActivity;

public class QuotationDetailPresenter extends BasePresenter<QuotationDetailModel, QuotationDetailActivity, QuotationDetailContract.Presenter> {
    @Override
    public QuotationDetailContract.Presenter getContract() {
        return new QuotationDetailContract.Presenter() {

            /**
             * 获取行情数据
             */
            @Override
            public void getTicker(String symbol) {
                // The symbol is passed through unchanged. The activity supplies the coin's real
                // name.
                m.getContract().getTicker(symbol);
            }

            /**
             * 行情数据返回
             */
            @Override
            public void responseTicker(QuotationDetailBean quotationDetailBean) {
                // Runs when the model's RxBus handler has parsed the reply, and hands the bean to
                // the activity for display.
                getView().getContract().handleResponseTicker(quotationDetailBean);
            }
        };
    }

    @Override
    public QuotationDetailModel getModel() {
        // A new model tied to this presenter, so the model can call back through p.getContract().
        return new QuotationDetailModel(this);
    }
}
