/*
 * Model that saves the user's brief introduction. It posts the text with the token to
 * index/updateImprovePersonalInformation and tells the presenter when the reply arrives. The call
 * carries the tag "EditIntroductionModel", which matches the name on
 * handleUpdateImprovePersonalInformation. EditInfoModel registers the same url with no name for
 * avatar updates.
 */
package com.solririx.social.my.model;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.my.contract.EditIntroductionContract;
import com.solririx.social.my.presenter.EditIntroductionPresenter;

import java.util.WeakHashMap;

public class EditIntroductionModel extends BaseModel<EditIntroductionPresenter, EditIntroductionContract.Model> {
    public EditIntroductionModel(EditIntroductionPresenter p) {
        super(p);
    }

    @Override
    public EditIntroductionContract.Model getContract() {
        return new EditIntroductionContract.Model() {
            @Override
            public void executeUpdateImprovePersonalInformation(String briefIntroduction) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // The text is sent as given; an empty introduction is not filtered here.
                params.put("briefIntroduction", briefIntroduction);
                RxBus.getInstance().doProcessInvoke(p.getView(), "index/updateImprovePersonalInformation",
                        "EditIntroductionModel",
                        RxRetrofitClient.builder()
                                .loader(p.getView())
                                .url("index/updateImprovePersonalInformation")
                                .params(RequestUtil.paramsWithToken(params))
                                .build()
                                .post());
            }
        };
    }

    /**
     * The body is not read; arriving here only signals the presenter.
     */
    @RegisterRxBus(name = "EditIntroductionModel", url = "index/updateImprovePersonalInformation")
    private void handleUpdateImprovePersonalInformation(JSONObject object){
        p.getContract().responseUpdateImprovePersonalInformation();
    }


}
