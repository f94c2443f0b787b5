/*
 * Model for a team-level screen with two paths. executeTeamAllData makes no request: it builds a
 * fixed MiningTeamBean from the label passed in and returns it to the presenter at once.
 * executeGetMachine posts machineTypeId with the token to machine/drGetKJ, using the view's
 * Context rather than the view as the RxBus owner and loader. handleGetMachine then tells the
 * presenter when the reply arrives.
 */
package com.solririx.social.my.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.my.bean.MiningTeamBean;
import com.solririx.social.my.contract.MiningTeamContract;
import com.solririx.social.my.presenter.MiningTeamPresenter;

import java.util.WeakHashMap;

public class MiningTeamModel extends BaseModel<MiningTeamPresenter, MiningTeamContract.Model> {
    public MiningTeamModel(MiningTeamPresenter p) {
        super(p);
    }

    @Override
    public MiningTeamContract.Model getContract() {
        return new MiningTeamContract.Model() {
            @Override
            public void executeTeamAllData(String teamName) {
                // Runs synchronously; for a label outside the five known ones the presenter
                // receives null.
                MiningTeamBean bean = handleTeamBean(teamName);
                p.getContract().responseTeamAllData(bean);
            }

            @Override
            public void executeGetMachine(String machineTypeId) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("machineTypeId",machineTypeId);
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(), "machine/drGetKJ",
                        RxRetrofitClient.builder()
                                .loader(p.getView().getContext())
                                .url("machine/drGetKJ")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    /**
     * Maps a label to a fixed bean in two steps: the first switch turns one of the five labels
     * into a code from 0 to 4, and the second builds the bean for that code. Any other label keeps
     * code -1, no case matches, and null is returned. For example "三星达人" gives code 2 and a bean
     * whose last argument is 3.
     */
    private MiningTeamBean handleTeamBean(String teamName){
        MiningTeamBean miningTeamBean = null;
        int code = -1;
        // teamName must not be null, since a switch on a null String throws NullPointerException.
        switch (teamName){
            case "一星达人":
                code = 0;
                break;
            case "二星达人":
                code = 1;
                break;
            case "三星达人":
                code = 2;
                break;
            case "四星达人":
                code = 3;
                break;
            case "五星达人":
                code = 4;
                break;
        }
        switch (code){
            case 0:
                // Values are fixed per level; the last int argument is always the code plus one.
                miningTeamBean = new MiningTeamBean("一星达人","20","500",
                        "5%","100","初级矿机一台","","2",1);
                break;
            case 1:
                miningTeamBean = new MiningTeamBean("二星达人","500","2000",
                        "20%","1000","中级矿机一台","300","3",2);
                break;
            case 2:
                miningTeamBean = new MiningTeamBean("三星达人","2000","8000",
                        "15%","1万","高级矿机一台","2000","5",3);
                break;
            case 3:
                miningTeamBean = new MiningTeamBean("四星达人","25000","100000",
                        "10%","4万","精英矿机一台","6000","6",4);
                break;
            case 4:
                miningTeamBean = new MiningTeamBean("五星达人","125000","500000",
                        "5%","10万","超级矿机一台","1万","7",5);
                break;
        }
        return miningTeamBean;
    }

    @RegisterRxBus(url = "machine/drGetKJ")
    private void handleGetMachine(JSONObject object){
        // The body is not read; arriving here only signals the presenter.
        p.getContract().responseGetMachine();
    }

}
