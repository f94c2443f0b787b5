/*
 * Links the chat-list screen, presenter and model: the presenter asks the model to fetch
 * conversations, and the parsed FindSendMessageHomeBean list is handed back toward the view.
 */
package com.solririx.social.offline.contract;

import com.solririx.social.offline.bean.FindSendMessageHomeBean;

import java.util.List;

public interface ChatListContract {
    interface View {
        void handleFindSendMessageHome(List<FindSendMessageHomeBean> result);
    }

    interface Presenter {
        void requestFindSendMessageHome();

        void responesFindSendMessageHome(List<FindSendMessageHomeBean> result);
    }

    interface Model {
        /**
         * 聊天列表
         */
        void executeFindSendMessageHome();
    }
}
