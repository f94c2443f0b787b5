/*
 * Declares the quotation screen's view, presenter and model roles; the list calls pass an
 * ArrayList of QuotationListBean, while the single-ticker calls take and return nothing.
 */
package com.solririx.social.quotation.contract;

import com.solririx.common.share.main.QuotationListBean;

import java.util.ArrayList;

public interface QuotationContract {
    interface View {
        void handleResponseTickerList(ArrayList<QuotationListBean> quotationListBeans);

        void handleResponseTicker();

    }

    interface Presenter {
        void getTickerList();

        void responseTickerList(ArrayList<QuotationListBean> quotationListBeans);

        void getTicker();

        void responseTicker();
    }

    interface Model {
        void getTickerList();

        void getTicker();

    }
}
