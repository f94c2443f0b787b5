/*
 * Model for the account-switching screen: it loads the linked accounts, switches the active login
 * to one of them, or removes a link. Each request is posted through RxRetrofitClient with the
 * token added. RxBus routes each reply to the @RegisterRxBus method whose url and name match the
 * key and tag given at call time. A switch replaces the global user and token in GlobalConstants
 * and stores both through SPUtil before the presenter is told.
 */
package com.solririx.social.my.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.common.share.main.UserInfoBean;
import com.solririx.social.my.bean.ChangeUserBean;
import com.solririx.social.my.contract.ChangeUserContract;
import com.solririx.social.my.presenter.ChangeUserPresenter;
import com.solririx.utils.SPUtil;

import java.util.List;
import java.util.WeakHashMap;

public class ChangeUserModel extends BaseModel<ChangeUserPresenter, ChangeUserContract.Model> {


    public ChangeUserModel(ChangeUserPresenter p) {
        super(p);
    }

    @Override
    public ChangeUserContract.Model getContract() {
        return new ChangeUserContract.Model() {
            @Override
            public void executeUserList() {
                // The params stay empty but still go through paramsWithToken, so the request
                // carries the token.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                RxBus.getInstance().doProcessInvoke(p.getView(), "index/getMutiMemberList",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("index/getMutiMemberList")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void executeChangeUserStatus(int type, String memberUid, String bindMemberUid) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("memberUid",memberUid);
                params.put("bindMemberUid",bindMemberUid);
                // Type 0 switches the login; any other value, e.g. 1, unbinds. Both branches send
                // the same two uids.
                if(type == 0) {
                    RxBus.getInstance().doProcessInvoke(p.getView(), "index/changeLogin",
                            "change",
                            RxRetrofitClient.builder()
                                    .loader(p.getView())
                                    .url("index/changeLogin")
                                    .params(RequestUtil.paramsWithToken(params))
                                    .build()
                                    .post());
                }else {
                    RxBus.getInstance().doProcessInvoke(p.getView(), "index/deleteMutiLoginMember",
                            "unbind",
                            RxRetrofitClient.builder()
                                    .loader(p.getView())
                                    .url("index/deleteMutiLoginMember")
                                    .params(RequestUtil.paramsWithToken(params))
                                    .build()
                                    .post());
                }
            }
        };
    }

    @RegisterRxBus(url = "index/getMutiMemberList")
    private void responseUserList(JSONObject object){
        // result must be a JSON array; each element is mapped by field name to ChangeUserBean.
        JSONArray array = object.getJSONArray("result");
        List<ChangeUserBean> changeUserBeans = array.toJavaList(ChangeUserBean.class);
        p.getContract().responseUserList(changeUserBeans);
    }

    @RegisterRxBus(name = "change", url = "index/changeLogin")
    private void responseChange(JSONObject object){
        // The new token comes in errDesc, not in result; result holds the user info object.
        String token = object.getString("errDesc");
        // The raw result string is kept to store as-is, while its parsed bean goes into memory.
        String userInfo = object.getString("result");
        UserInfoBean userInfoBean = object.getObject("result",UserInfoBean.class);
        // Globals are replaced first, then the same values are written to the sp_cow_ranch file
        // under the keys userInfo and token.
        GlobalConstants.USER_INFO = userInfoBean;
        GlobalConstants.TOKEN = token;
        SPUtil.put(p.getView(),"sp_cow_ranch","userInfo",userInfo);
        SPUtil.put(p.getView(),"sp_cow_ranch","token",token);
        p.getContract().responseChange();
    }

    @RegisterRxBus(name = "unbind",url = "index/deleteMutiLoginMember")
    private void responseUnbind(JSONObject object){
        // The body is not read; arriving here only tells the presenter the unbind finished.
        p.getContract().responseUnBind();
    }
}
