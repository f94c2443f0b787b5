/*
 * Declares the interfaces for loading a list of ExchangeAssetsBean: getExchangeList starts the
 * load, and the Presenter's responseExchangeList hands the list to the View's handleExchangeList.
 */
package com.solririx.social.my.contract;

import com.solririx.social.my.bean.ExchangeAssetsBean;

import java.util.List;

public interface ExchangeAssetsContract {
    interface Model {
         void getExchangeList();
    }

    interface View {
        void handleExchangeList(List<ExchangeAssetsBean> list);
    }

    interface Presenter {
        void getExchangeList();
        void responseExchangeList(List<ExchangeAssetsBean> list);
    }
}
