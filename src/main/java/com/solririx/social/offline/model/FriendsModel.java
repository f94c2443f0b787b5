/*
 * Runs the three friends-screen requests: uploading contacts, listing address-book friends and
 * fetching the invite link. Each execute method posts its url through RxBus under the name
 * FriendsModel. The response reaches the annotated private method with the same url, which reads
 * the reply and calls the presenter. The import and invite requests pass the view's context as
 * loader, while the list request passes null.
 */
package com.solririx.social.offline.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.offline.bean.FindAddressBookListBean;
import com.solririx.social.offline.bean.TbAddressBook;
import com.solririx.social.offline.contract.FriendsContract;
import com.solririx.social.offline.presenter.FriendsPresenter;

import java.util.List;
import java.util.WeakHashMap;

public class FriendsModel extends BaseModel<FriendsPresenter, FriendsContract.Model> {

    public FriendsModel(FriendsPresenter p) {
        super(p);
    }

    @Override
    public FriendsContract.Model getContract() {
        return new FriendsContract.Model() {

            @Override
            public void executeImportAddressBook(List<TbAddressBook> addressBooksList) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // The whole contact list goes as one JSON string under addressBooksList, not as
                // separate fields. An empty list is sent as "[]".
                params.put("addressBooksList", JSON.toJSONString(addressBooksList));
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(), "addressBook/importAddressBook", "FriendsModel", RxRetrofitClient.builder()
                        .loader(p.getView().getContext())
                        .url("addressBook/importAddressBook")
                        .params(RequestUtil.paramsWithToken(params))
                        .build()
                        .post());
            }

            @Override
            public void executeFindAddressBookList() {
                // Only the fields that paramsWithToken adds are sent.
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(), "addressBook/findAddressBookList", "FriendsModel", RxRetrofitClient.builder()
                        .loader(null)
                        .url("addressBook/findAddressBookList")
                        .params(RequestUtil.paramsWithToken(params))
                        .build()
                        .post());
            }

            @Override
            public void executeInviteUrl() {
                RxBus.getInstance().doProcessInvoke(p.getView().getContext(), "index/findInviterCodeByMemberId", "FriendsModel", RxRetrofitClient.builder()
                        .loader(p.getView().getContext())
                        .url("index/findInviterCodeByMemberId")
                        .params(RequestUtil.paramsWithToken(new WeakHashMap<String, Object>()))
                        .build()
                        .post());
            }
        };
    }

    @RegisterRxBus(name = "FriendsModel", url = "addressBook/importAddressBook")
    private void responseImportAddressBook(JSONObject jsonObject) {
        // The reply body is ignored; reaching this handler is itself what tells the presenter the
        // import finished.
        p.getContract().responesImportAddressBook();
    }

    @RegisterRxBus(name = "FriendsModel", url = "addressBook/findAddressBookList")
    private void responseFindAddressBookList(JSONObject jsonObject) {
        // Expects "result" to be an array; each element maps to a FindAddressBookListBean by
        // property name.
        p.getContract().responesFindAddressBookList(jsonObject.getJSONArray("result").toJavaList(FindAddressBookListBean.class));
    }

    /**
     * Despite its name, this is a response handler: the annotation ties it to
     * index/findInviterCodeByMemberId. The "result" string is passed on as the invite url.
     */
    @RegisterRxBus(name = "FriendsModel", url = "index/findInviterCodeByMemberId")
    private void handleInviteUrl(JSONObject jsonObject) {
        p.getContract().responseInviteUrl(jsonObject.getString("result"));
    }
}
