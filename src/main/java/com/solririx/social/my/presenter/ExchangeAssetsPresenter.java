/*
 * Fetches the exchange list through ExchangeAssetsModel and hands the returned beans to
 * ExchangeAssetsActivity. The request goes down through getExchangeList, and the answer returns
 * through responseExchangeList.
 */
package com.solririx.social.my.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.my.bean.ExchangeAssetsBean;
import com.solririx.social.my.contract.ExchangeAssetsContract;
import com.solririx.social.my.model.ExchangeAssetsModel;
import com.solririx.social.my.view.ExchangeAssetsActivity;

import java.util.List;

public class ExchangeAssetsPresenter extends BasePresenter<ExchangeAssetsModel, ExchangeAssetsActivity, ExchangeAssetsContract.Presenter> {

    @Override
    public ExchangeAssetsContract.Presenter getContract() {
        return new ExchangeAssetsContract.Presenter() {
            @Override
            public void getExchangeList() {
                m.getContract().getExchangeList();
            }

            @Override
            public void responseExchangeList(List<ExchangeAssetsBean> list) {
                // The view's handleExchangeList receives the model's list reference without
                // copying.
                getView().getContract().handleExchangeList(list);
            }
        };
    }

    @Override
    public ExchangeAssetsModel getModel() {
        return new ExchangeAssetsModel(this);
    }
}
