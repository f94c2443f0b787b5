/*
 * Relays address-book work between the FriendsFragment view and m's contract: importing a list of
 * TbAddressBook contacts, fetching the friend list as FindAddressBookListBean items, and fetching
 * an invite URL. Each request method passes its arguments straight to the matching execute method,
 * and each response method hands its result to the view's matching handle method without changing
 * it. getModel builds a FriendsModel constructed with this presenter, and each getContract call
 * returns a new relay object with no state of its own.
 */
package com.solririx.social.offline.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.offline.bean.FindAddressBookListBean;
import com.solririx.social.offline.bean.TbAddressBook;
import com.solririx.social.offline.contract.FriendsContract;
import com.solririx.social.offline.model.FriendsModel;
import com.solririx.social.offline.view.FriendsFragment;

import java.util.List;

public class FriendsPresenter extends BasePresenter<FriendsModel, FriendsFragment, FriendsContract.Presenter> {

    @Override
    public FriendsContract.Presenter getContract() {
        return new FriendsContract.Presenter() {
            @Override
            public void requestImportAddressBook(List<TbAddressBook> list) {
                m.getContract().executeImportAddressBook(list);
            }

            @Override
            public void responesImportAddressBook() {
                // The import response carries no data; the view is only told to react.
                getView().getContract().handleImportAddressBook();
            }

            @Override
            public void requestFindAddressBookList() {
                m.getContract().executeFindAddressBookList();
            }

            @Override
            public void responesFindAddressBookList(List<FindAddressBookListBean> list) {
                getView().getContract().handleFindAddressBookList(list);
            }

            @Override
            public void requestInviteUrl() {
                m.getContract().executeInviteUrl();
            }

            @Override
            public void responseInviteUrl(String inviteUrl) {
                getView().getContract().handleInviteUrl(inviteUrl);
            }
        };
    }

    @Override
    public FriendsModel getModel() {
        return new FriendsModel(this);
    }
}
