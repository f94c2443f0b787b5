/*
 * Fetches the ticker leaderboard and the full ticker set for the quotation list screen. The
 * contract starts two RxBus requests. Each reply reaches the private method whose RegisterRxBus
 * annotation matches its url, and for the ticker call also its name. The leaderboard reply is
 * passed to the presenter as a list of QuotationListBean. The full ticker reply is not passed on
 * directly: it replaces the contents of the shared GlobalConstants.tickerBean list, and the
 * presenter is then told only that the list changed.
 */
package com.solririx.social.quotation.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.common.share.main.QuotationListBean;
import com.solririx.common.share.main.TickerBean;
import com.solririx.social.quotation.contract.QuotationContract;
import com.solririx.social.quotation.presenter.QuotationPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class QuotationModel extends BaseModel<QuotationPresenter, QuotationContract.Model> {
    public QuotationModel(QuotationPresenter p) {
        super(p);
    }

    @Override
    public QuotationContract.Model getContract() {
        return new QuotationContract.Model(){

            /**
             * 获取报价榜
             */
            @Override
            public void getTickerList() {
                // A POST with a body built by RequestUtil.paramsWithToken from an empty map. No
                // name is given, so the handler below is registered by url alone.
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(),"ticker/findTickerCurrencyList", RxRetrofitClient.builder().url("ticker/findTickerCurrencyList").params(RequestUtil.paramsWithToken(new WeakHashMap<String, Object>())).build().post());
            }
            /**
             * 获取行情
             */
            @Override
            public void getTicker() {
                // A GET with no parameters, registered under the name allTicker so that it reaches
                // responseTickerResult.
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(),"open/api/get_allticker","allTicker",RxRetrofitClient.builder().url("open/api/get_allticker").params(new WeakHashMap<String, Object>()).build().get());
            }
        };
    }
    /**
     * 获取报价榜结果返回
     */
    @RegisterRxBus(url = "ticker/findTickerCurrencyList")
    private void responseTickerListResult(JSONObject object){
        // The leaderboard rows sit in the reply's result array, and each is mapped to a
        // QuotationListBean.
        JSONArray jsonArray = object.getJSONArray("result");
        ArrayList<QuotationListBean> quotationListBeans = (ArrayList<QuotationListBean>) jsonArray.toJavaList(QuotationListBean.class);
        p.getContract().responseTickerList(quotationListBeans);

    }

    /**
     * 获取行情结果返回
     */
    @RegisterRxBus(name = "allTicker",url = "open/api/get_allticker")
    private void responseTickerResult(JSONObject object){
        // The tickers are nested two levels deep, under data and then ticker.
        JSONObject dataObject = object.getJSONObject("data");
        JSONArray jsonArray = dataObject.getJSONArray("ticker");
        List<TickerBean> tickerBeans = jsonArray.toJavaList(TickerBean.class);
        // The shared list is emptied and refilled rather than swapped for a new one, so any code
        // holding the same list object sees the new tickers.
        if(GlobalConstants.tickerBean != null && GlobalConstants.tickerBean.size() > 0){
            GlobalConstants.tickerBean.clear();
        }

        GlobalConstants.tickerBean.addAll(tickerBeans);
        // No data travels with this callback. The refreshed tickers can only be read from
        // GlobalConstants.tickerBean.
        p.getContract().responseTicker();

    }

}
