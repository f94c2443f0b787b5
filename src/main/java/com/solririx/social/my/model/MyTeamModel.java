/*
 * Loads a member's team list page by page, the team header and a mining detail bean, and hands
 * each parsed reply to the presenter. Each contract method posts through RxBus.doProcessInvoke.
 * The team list is keyed by URL alone, while the other two requests also carry a bus name. The
 * handler with the matching url and name parses "result" into beans. Only the team list request
 * chooses its loader from a caller flag.
 */
package com.solririx.social.my.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.my.bean.MineTeamBean;
import com.solririx.social.my.bean.MiningGGBean;
import com.solririx.social.my.bean.MyTeamHeadBean;
import com.solririx.social.my.contract.MyTeamContract;
import com.solririx.social.my.presenter.MyTeamPresenter;

import java.util.List;
import java.util.WeakHashMap;

public class MyTeamModel extends BaseModel<MyTeamPresenter, MyTeamContract.Model> {
    public MyTeamModel(MyTeamPresenter p) {
        super(p);
    }

    @Override
    public MyTeamContract.Model getContract() {
        return new MyTeamContract.Model() {
            @Override
            public void executeTeamData(String userUid, int page, boolean isPullRefresh) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // paramUid comes from the caller rather than from the global user, so one call can
                // load any member's team.
                params.put("paramUid", userUid);
                params.put("page", page);
                // Page size is fixed at 10 for every request; only the caller advances page.
                params.put("limit", "10");
                // A loader view is attached only when isPullRefresh is true; otherwise null is
                // passed and the request runs without one.
                RxBus.getInstance().doProcessInvoke(p.getView(), "index/findMyTeam",
                        RxRetrofitClient.builder()
                                .loader(isPullRefresh?p.getView():null)
                                .url("index/findMyTeam")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeTeamHeadData() {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // The bus name "MineTeamModel" differs from this class name. It must stay equal to
                // the name on handleTeamHeadData, or the reply is not matched.
                RxBus.getInstance().doProcessInvoke(p.getView(), "machine/findMemberDeal", "MineTeamModel",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("machine/findMemberDeal")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeMMyGGData() {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // The bus name "getGGdetails" must equal the name on handleMiningGGData, the same
                // pairing rule as findMemberDeal above.
                RxBus.getInstance().doProcessInvoke(p.getView(), "machine/getGGdetails", "getGGdetails",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("machine/getGGdetails")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    @RegisterRxBus(url = "index/findMyTeam")
    private void handleTeamData(JSONObject result) {
        // Each element of the "result" array becomes a MineTeamBean, and the list for this one
        // page goes to the presenter as is.
        List<MineTeamBean> list = result.getJSONArray("result").toJavaList(MineTeamBean.class);
        p.getContract().responseTeamData(list);
    }

    /**
     * Serves findMemberDeal and delivers the team header bean.
     */
    @RegisterRxBus(name = "MineTeamModel", url = "machine/findMemberDeal")
    private void handleTeamHeadData(JSONObject result) {
        MyTeamHeadBean bean = result.getObject("result", MyTeamHeadBean.class);
        p.getContract().responseTeamHeadData(bean);
    }

    @RegisterRxBus(name = "getGGdetails", url = "machine/getGGdetails")
    private void handleMiningGGData(JSONObject result) {
        // Here "result" is read as a single object, not an array, into MiningGGBean.
        MiningGGBean bean = result.getObject("result", MiningGGBean.class);
        p.getContract().responseMMyGGData(bean);
    }
}
