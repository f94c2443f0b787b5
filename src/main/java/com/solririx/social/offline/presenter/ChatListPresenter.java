/*
 * Relays the conversation-list lookup: requestFindSendMessageHome calls executeFindSendMessageHome
 * on m's contract, and responesFindSendMessageHome hands the resulting list unchanged to the
 * view's handleFindSendMessageHome, which ChatListFragment implements. getModel builds a
 * ChatListModel constructed with this presenter, and each getContract call returns a new relay
 * object that keeps no state.
 */
package com.solririx.social.offline.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.offline.bean.FindSendMessageHomeBean;
import com.solririx.social.offline.contract.ChatListContract;
import com.solririx.social.offline.model.ChatListModel;
import com.solririx.social.offline.view.ChatListFragment;

import java.util.List;

public class ChatListPresenter extends BasePresenter<ChatListModel, ChatListFragment, ChatListContract.Presenter> {

    @Override
    public ChatListContract.Presenter getContract() {
        return new ChatListContract.Presenter() {
            @Override
            public void requestFindSendMessageHome() {
                m.getContract().executeFindSendMessageHome();
            }

            @Override
            public void responesFindSendMessageHome(List<FindSendMessageHomeBean> mList) {
                getView().getContract().handleFindSendMessageHome(mList);
            }
        };
    }

    @Override
    public ChatListModel getModel() {
        return new ChatListModel(this);
    }
}
