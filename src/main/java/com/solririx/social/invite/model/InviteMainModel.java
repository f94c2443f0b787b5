/*
 * Sends the two invite requests and turns their JSON replies into presenter calls. Each execute
 * method posts a request with the token params, using the URL string as the request path and also
 * as the RxBus key. The reply is delivered to the private method annotated with that same URL.
 * That method reads the "result" field and hands it to the presenter's matching response method.
 */
package com.solririx.social.invite.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.invite.bean.FindRecommenderListBean;
import com.solririx.social.invite.contract.InviteMainContract;
import com.solririx.social.invite.presenter.InviteMainPresenter;

import java.util.List;
import java.util.WeakHashMap;

public class InviteMainModel extends BaseModel<InviteMainPresenter, InviteMainContract.Model> {
    public InviteMainModel(InviteMainPresenter presenter) {
        super(presenter);
    }
    @Override
    public InviteMainContract.Model getContract() {
        return new InviteMainContract.Model() {
            @Override
            public void executeInviteUrl() {
                // This string must equal the url in the @RegisterRxBus annotation on
                // handleInviteUrl. If they differ, the reply is not routed to that method.
                String uri = "index/findInviterCodeByMemberId";
                RxBus.getInstance().doProcessInvoke(p.getView(), uri, RxRetrofitClient
                        .builder()
                        .loader(p.getView())
                        .url(uri)
                        .params(RequestUtil.paramsWithToken(new WeakHashMap<>()))
                        .build().post());
            }

            @Override
            public void executeFindRecommenderList() {
                String uri = "index/findRecommenderList";
                RxBus.getInstance().doProcessInvoke(p.getView(), uri, RxRetrofitClient
                        .builder()
                        .loader(p.getView())
                        .url(uri)
                        .params(RequestUtil.paramsWithToken(new WeakHashMap<>()))
                        .build().post());
            }
        };
    }

    /**
     * Invoked through RxBus rather than called directly, which is why it can stay private.
     */
    @RegisterRxBus(url = "index/findInviterCodeByMemberId")
    private void handleInviteUrl(JSONObject jsonObject) {
        // Passes the raw "result" string on unchanged; the view turns it into a QR code.
        p.getContract().responseInviteUrl(jsonObject.getString("result"));
    }

    @RegisterRxBus(url = "index/findRecommenderList")
    private void handleFindRecommenderList(JSONObject jsonObject) {
        // Here "result" is read as a JSON array, and each element is mapped onto one
        // FindRecommenderListBean in array order.
        List<FindRecommenderListBean> list = jsonObject.getJSONArray("result").toJavaList(FindRecommenderListBean.class);
        p.getContract().responseFindRecommenderList(list);
    }
}
