/*
 * Declares the quotation detail roles: presenter and model request a ticker by a symbol string,
 * and presenter and view receive a QuotationDetailBean.
 */
package com.solririx.social.quotation.contract;

import com.solririx.social.quotation.bean.QuotationDetailBean;

public interface QuotationDetailContract {
    interface View {
        void handleResponseTicker(QuotationDetailBean quotationDetailBean);

    }

    interface Presenter {
        void getTicker(String symbol);

        void responseTicker(QuotationDetailBean quotationDetailBean);
    }

    interface Model {
        void getTicker(String symbol);
    }
}
