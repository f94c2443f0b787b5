/*
 * Sends the home screen's requests (member info, reward rules, reward record pages, award
 * collection, invite-chain saving and the notice list) and routes each reply back to the
 * presenter. Every execute method posts a token-wrapped map and registers the call with RxBus
 * under the tag "HomeModel" plus the endpoint path. The matching private handler below is
 * annotated with the same pair. Handlers unpack "result" and call the presenter's respones…
 * methods. The member-info handler also replaces GlobalConstants.USER_INFO and persists the raw
 * reply with SPUtil before notifying the presenter.
 */
package com.solririx.social.home.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solririx.common.base.BaseModel;
import com.solririx.common.base.BasePageBean;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.common.share.main.UserInfoBean;
import com.solririx.social.home.bean.FindRewardRulesHomeBean;
import com.solririx.social.home.bean.FindRewardRulesRecordPageBean;
import com.solririx.social.home.contract.HomeContract;
import com.solririx.social.home.presenter.HomePresenter;
import com.solririx.social.index.bean.NotificationBean;
import com.solririx.utils.SPUtil;

import java.util.WeakHashMap;

public class HomeModel extends BaseModel<HomePresenter, HomeContract.Model> {
    public HomeModel(HomePresenter presenter) {
        super(presenter);
    }

    @Override
    public HomeContract.Model getContract() {
        return new HomeContract.Model() {
            @Override
            public void executeGetUserInfo() {
                // Unlike the other models in this package, every call here passes
                // p.getView().getContext() rather than the view itself to doProcessInvoke.
                WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(),"index/getMemberInfo","HomeModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("index/getMemberInfo")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeFindRewardRulesHome() {
                WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();

                RxBus.getInstance().doProcessInvoke(p.getView().getContext(),"rewardRules/findRewardRulesHome","HomeModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("rewardRules/findRewardRulesHome")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeFindRewardRulesRecordPage(int page) {
                WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
                // page goes in as an int, while limit is the string "10". For example, page 3
                // sends page=3, limit="10".
                params.put("page",page);
                params.put("limit","10");

                RxBus.getInstance().doProcessInvoke(p.getView().getContext(),"rewardRules/findRewardRulesRecordPage","HomeModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("rewardRules/findRewardRulesRecordPage")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeGatherAward(String uid) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // uid identifies the award to collect; its raw "result" string comes back through
                // responseGatherAward.
                params.put("uid",uid);

                RxBus.getInstance().doProcessInvoke(p.getView().getContext(),"rewardRules/gatherAward","HomeModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("rewardRules/gatherAward")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeSaveChain(String inviteCode) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("inviteCode",inviteCode);
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(),"index/saveChain","HomeModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("index/saveChain")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());

            }

            @Override
            public void executeNotificationList() {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // The notice list always asks for the first page of 10 items, with a fixed type
                // filter; there is no paging parameter.
                params.put("page","1");
                params.put("limit","10");
                params.put("type","公告");
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(),"index/findNotesParent","HomeModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("index/findNotesParent")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }


        };

    }


    @RegisterRxBus(name="HomeModel",url = "index/getMemberInfo")
    private void responseResult(JSONObject jsonObject) {
        // The same "result" field is read twice: as the raw JSON string for storage and as a
        // UserInfoBean for the in-memory copy.
        String result = jsonObject.getString("result");
        GlobalConstants.USER_INFO = jsonObject.getObject("result",UserInfoBean.class);
        // The stored token is copied onto the freshly parsed bean. The string saved on the next
        // line was read before this, so it does not carry this setToken change.
        GlobalConstants.USER_INFO.setToken(GlobalConstants.TOKEN);
        SPUtil.put(p.getView().getContext(),"sp_cow_ranch","userInfo",result);
        // The global and persisted copies are updated first, so the presenter already sees the new
        // user info when this callback runs.
        p.getContract().responesGetUserInfo();
    }

    @RegisterRxBus(name="HomeModel",url = "rewardRules/findRewardRulesHome")
    private void responseFindRewardRulesHome(JSONObject jsonObject) {
        p.getContract().responesFindRewardRulesHome(jsonObject.getObject("result", FindRewardRulesHomeBean.class));
    }

    @RegisterRxBus(name="HomeModel",url = "rewardRules/findRewardRulesRecordPage")
    private void responseFindRewardRulesRecordPage(JSONObject jsonObject) {
        // An anonymous TypeReference keeps the generic type, so "result" parses into
        // BasePageBean<FindRewardRulesRecordPageBean> instead of a raw page.
        p.getContract().responesFindRewardRulesRecordPage(jsonObject.getObject("result", new TypeReference<BasePageBean<FindRewardRulesRecordPageBean>>() {
        }));
    }


    @RegisterRxBus(name="HomeModel",url = "rewardRules/gatherAward")
    private void responseGatherAward(JSONObject jsonObject) {
        // The result is forwarded as a plain string, whatever its JSON type, without parsing into
        // a bean.
        String result = jsonObject.getString("result");
        p.getContract().responesGatherAward(result);
    }

    @RegisterRxBus(name="HomeModel",url = "index/saveChain")
    private void responseSaveChain(JSONObject jsonObject) {
        // Only the arrival of a reply is reported; its content is ignored.
        p.getContract().responesSaveChain();
    }

    @RegisterRxBus(name="HomeModel",url = "index/findNotesParent")
    private void handleNotificationList(JSONObject jsonObject) {
        // Parsed the same way as the record page, with NotificationBean as the element type.
        p.getContract().responesNotificationList(jsonObject.getObject("result",new TypeReference<BasePageBean<NotificationBean>>(){}));
    }
}
