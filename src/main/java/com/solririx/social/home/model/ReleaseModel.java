/*
 * Fetches customer-service details for the release screen and runs a runtime-permission request,
 * reporting both results to the presenter. The customer-service call goes through RxBus under the
 * tag "ReleaseModel" and is answered by responseFindCustomerService. The permission check is
 * handled entirely inside getPermission through RxPermissions and does not involve the network
 * layer.
 */
package com.solririx.social.home.model;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.home.bean.FindCustomerServiceBean;
import com.solririx.social.home.contract.ReleaseContract;
import com.solririx.social.home.presenter.ReleasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.WeakHashMap;

public class ReleaseModel extends BaseModel<ReleasePresenter, ReleaseContract.Model> {
    public ReleaseModel(ReleasePresenter presenter) {
        super(presenter);
    }

    @Override
    public ReleaseContract.Model getContract() {
        return new ReleaseContract.Model() {
            @Override
            public void executeFindCustomerService() {
                WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();

                RxBus.getInstance().doProcessInvoke(p.getView(),"reply/findCustomerService","ReleaseModel",
                        RxRetrofitClient.builder()
                                .loader(null)
                                .url("reply/findCustomerService")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }

            @Override
            public void getPermission(FragmentActivity context, String... permissions) {
                // RxPermissions is bound to the given activity. request() emits a single boolean
                // that is true only if every requested permission is granted, so one denial among
                // several gives 0.
                RxPermissions rxPermission = new RxPermissions(context);
                rxPermission
                        .request(permissions)
                        .subscribe(granted -> {
                        // 1 = granted, 0 = denied
                        if (granted) {
                            p.getContract().responsePermission(1);
                        } else {
                            p.getContract().responsePermission(0);
                        }
                        });
            }
        };
    }

    @RegisterRxBus(name = "ReleaseModel",url = "reply/findCustomerService")
    private void responseFindCustomerService(JSONObject jsonObject) {
        // "result" is read as a single object, not a list, and passed on as a
        // FindCustomerServiceBean.
        p.getContract().responesFindCustomerService(jsonObject.getObject("result", FindCustomerServiceBean.class));
    }
}
