/*
 * Fetches one page of notices for the presenter. executeNotificationList builds the parameters and
 * hands a POST to RxBus under a tag and url. handleNotificationList, registered with the same tag
 * and url, parses the reply and returns it through the presenter's contract.
 */
package com.solririx.social.index.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solririx.common.base.BaseModel;
import com.solririx.common.base.BasePageBean;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.index.bean.NotificationBean;
import com.solririx.social.index.contract.IndexNotificationContract;
import com.solririx.social.index.presenter.IndexNotificationPresenter;

import java.util.WeakHashMap;

public class IndexNotificationModel extends BaseModel<IndexNotificationPresenter, IndexNotificationContract.Model> {


    public IndexNotificationModel(IndexNotificationPresenter p) {
        super(p);
    }

    @Override
    public IndexNotificationContract.Model getContract() {
        return new IndexNotificationContract.Model() {
            @Override
            public void executeNotificationList(int page, boolean isShowLoading) {
                // Page size is fixed at ten and the type at the notice category string, so only
                // the page number varies between calls.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                params.put("page", page);
                params.put("limit", "10");
                params.put("type", "公告");
                // The tag and url here must stay identical to the @RegisterRxBus annotation below.
                // The view is passed as loader only when isShowLoading is true, so load-more
                // requests run without it.
                RxBus.getInstance().doProcessInvoke(
                        p.getView(),
                        "index/findNotesParent",
                        "IndexNotificationModel",
                        RxRetrofitClient.builder()
                                .loader(isShowLoading ? p.getView() : null)
                                .url("index/findNotesParent")
                                .params(RequestUtil.paramsWithToken(params))
                                .build().post());
            }
        };
    }

    @RegisterRxBus(name = "IndexNotificationModel", url = "index/findNotesParent")
    private void handleNotificationList(JSONObject result) {
        // The anonymous TypeReference subclass keeps the generic type, so fastjson can build
        // BasePageBean<NotificationBean> from the reply's "result" field.
        p.getContract().responseNotificationList(result.getObject("result", new TypeReference<BasePageBean<NotificationBean>>() {
        }));
    }


}
