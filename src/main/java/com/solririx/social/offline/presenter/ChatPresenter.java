/*
 * Relays ChatActivity's chat actions in both directions: each request or action method hands its
 * arguments unchanged to the same-named execute or action method on m's contract, and each
 * response method calls the matching handle method on the view's contract. The covered actions are
 * loading a history page for a member uid, sending a text or URL message, asking for permissions,
 * and saving a photo, with an upload URL coming back through responseUpload. getModel builds a
 * ChatModel constructed with this presenter.
 */
package com.solririx.social.offline.presenter;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.offline.bean.FindSendMessagePageBean;
import com.solririx.social.offline.contract.ChatContract;
import com.solririx.social.offline.model.ChatModel;
import com.solririx.social.offline.view.ChatActivity;

import java.util.List;

public class ChatPresenter extends BasePresenter<ChatModel, ChatActivity, ChatContract.Presenter> {

    @Override
    public ChatContract.Presenter getContract() {
        return new ChatContract.Presenter() {
            @Override
            public void requestFindSendMessagePage(String relMemberUid) {
                m.getContract().executeFindSendMessagePage(relMemberUid);
            }

            @Override
            public void responesFindSendMessagePage(List<FindSendMessagePageBean> mList) {
                getView().getContract().handleFindSendMessagePage(mList);
            }

            @Override
            public void requestSendMessage(String isUrl, String content, String relMemberUid) {
                m.getContract().executeSendMessage(isUrl, content, relMemberUid);
            }

            @Override
            public void responesSendMessage() {
                getView().getContract().handleSendMessage();
            }

            @Override
            public void getPermission(int requestCode, FragmentActivity context, String... permission) {
                // The varargs permission names arrive as one array and are passed on as that
                // array, so the receiving method sees the same names in the same order.
                m.getContract().getPermission(requestCode, context, permission);
            }

            @Override
            public void responsePermission() {
                // Carries no data; ChatActivity's handler only shows a toast asking the user to
                // grant the permission.
                getView().getContract().handleResponsePermission();
            }

            @Override
            public void savePhoto(Bitmap bitmap) {
                m.getContract().savePhoto(bitmap);
            }

            @Override
            public void responseUpload(String url) {
                // ChatActivity's handleUpload sends the URL given here as a picture message.
                getView().getContract().handleUpload(url);
            }
        };
    }

    @Override
    public ChatModel getModel() {
        return new ChatModel(this);
    }
}
