/*
 * Loads the "my power" screen's reward-rule summary and its paged reward-rule list, and passes
 * both replies to the presenter. Each execute method posts a token-wrapped map and registers the
 * call with RxBus under the tag "MyPowerModel" and the endpoint path. The handler below with the
 * same pair turns "result" into a bean.
 */
package com.solririx.social.home.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solririx.common.base.BaseModel;
import com.solririx.common.base.BasePageBean;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.home.bean.FindRewardRulesHomeBean;
import com.solririx.social.home.bean.FindRewardRulesPageBean;
import com.solririx.social.home.contract.MyPowerContract;
import com.solririx.social.home.presenter.MyPowerPresenter;

import java.util.WeakHashMap;

public class MyPowerModel extends BaseModel<MyPowerPresenter, MyPowerContract.Model> {
    public MyPowerModel(MyPowerPresenter presenter) {
        super(presenter);
    }

    @Override
    public MyPowerContract.Model getContract() {
        return new MyPowerContract.Model() {
            @Override
            public void executeFindRewardRulesHome() {
                WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();

                // This path is also requested by HomeModel. Only the "MyPowerModel" tag, matched
                // by responseFindRewardRulesHome below, tells the two calls apart.
                RxBus.getInstance().doProcessInvoke(p.getView(),"rewardRules/findRewardRulesHome","MyPowerModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("rewardRules/findRewardRulesHome")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeFindRewardRulesPage(int page) {
                WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
                // Page is sent as an int and limit as the fixed string "10", the same paging shape
                // HomeModel uses for reward records.
                params.put("page",page);
                params.put("limit","10");
                RxBus.getInstance().doProcessInvoke(p.getView(),"rewardRules/findRewardRulesPage","MyPowerModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("rewardRules/findRewardRulesPage")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }
    @RegisterRxBus(name="MyPowerModel",url = "rewardRules/findRewardRulesHome")
    private void responseFindRewardRulesHome(JSONObject jsonObject) {
        p.getContract().responesFindRewardRulesHome(jsonObject.getObject("result", FindRewardRulesHomeBean.class));
    }
    @RegisterRxBus(name="MyPowerModel",url = "rewardRules/findRewardRulesPage")
    private void responseFindRewardRulesPage(JSONObject jsonObject) {
        // The TypeReference subclass keeps the element type, so "result" becomes
        // BasePageBean<FindRewardRulesPageBean>.
        p.getContract().responesFindRewardRulesPage(jsonObject.getObject("result", new TypeReference<BasePageBean<FindRewardRulesPageBean>>() {
        }));
    }
}
