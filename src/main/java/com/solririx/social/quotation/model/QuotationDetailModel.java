/*
 * Requests the ticker for one symbol and hands the parsed reply to the presenter. The contract's
 * getTicker sends a GET to open/api/get_ticker through RxBus under the name get_ticker.
 * responseTickerResult carries the same name and url in its RegisterRxBus annotation and receives
 * that reply. It turns the reply into a QuotationDetailBean and passes it to the presenter's
 * responseTicker.
 */
package com.solririx.social.quotation.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.quotation.bean.QuotationDetailBean;
import com.solririx.social.quotation.contract.QuotationDetailContract;
import com.solririx.social.quotation.presenter.QuotationDetailPresenter;

import java.util.WeakHashMap;

public class QuotationDetailModel extends BaseModel<QuotationDetailPresenter, QuotationDetailContract.Model> {
    public QuotationDetailModel(QuotationDetailPresenter p) {
        super(p);
    }

    @Override
    public QuotationDetailContract.Model getContract() {
        return new QuotationDetailContract.Model(){

            /**
             * 获取单个币种行情
             * @param symbol 币种标识
             */
            @Override
            public void getTicker(String symbol) {
                WeakHashMap<String, Object> param = new WeakHashMap<>();
                param.put("symbol",symbol);
                // The view object itself goes to RxBus here. The list model passes the view's
                // Context instead.
                RxBus.getInstance().doProcessInvoke(p.getView(),"open/api/get_ticker","get_ticker",RxRetrofitClient.builder().url("open/api/get_ticker").params(param).build().get());
            }
        };
    }
    /**
     * 获取单个币种行情结果返回
     */
    @RegisterRxBus(name = "get_ticker",url = "open/api/get_ticker")
    private void responseTickerResult(JSONObject object){
        // The whole reply object is mapped onto the bean, not a nested field, so the bean reads
        // its data section itself.
        QuotationDetailBean quotationDetailBean = object.toJavaObject(QuotationDetailBean.class);
        p.getContract().responseTicker(quotationDetailBean);

    }
}
