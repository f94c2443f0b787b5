/*
 * Fetches the conversation list for the chat-list screen. The contract's execute method posts
 * reply/findSendMessageHome through RxBus. The response returns to the method annotated with the
 * same name and url, which parses it and hands it to the presenter.
 */
package com.solririx.social.offline.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.offline.bean.FindSendMessageHomeBean;
import com.solririx.social.offline.contract.ChatListContract;
import com.solririx.social.offline.presenter.ChatListPresenter;

import java.util.WeakHashMap;

public class ChatListModel extends BaseModel<ChatListPresenter, ChatListContract.Model> {

    public ChatListModel(ChatListPresenter p) {
        super(p);
    }

    @Override
    public ChatListContract.Model getContract() {
        return new ChatListContract.Model() {
            @Override
            public void executeFindSendMessageHome() {
                // Has no request fields of its own; only what RequestUtil.paramsWithToken adds is
                // sent.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(), "reply/findSendMessageHome", "ChatListModel", RxRetrofitClient.builder()
                        .loader(p.getView().getContext())
                        .url("reply/findSendMessageHome")
                        .params(RequestUtil.paramsWithToken(params))
                        .build()
                        .post());
            }
        };
    }

    /**
     * The name and url here repeat the strings passed to doProcessInvoke above and must stay equal
     * to them. The handler expects a "result" array and turns each element into a
     * FindSendMessageHomeBean.
     */
    @RegisterRxBus(name = "ChatListModel", url = "reply/findSendMessageHome")
    private void responseFindSendMessageHome(JSONObject jsonObject) {
        p.getContract().responesFindSendMessageHome(jsonObject.getJSONArray("result").toJavaList(FindSendMessageHomeBean.class));
    }
}
