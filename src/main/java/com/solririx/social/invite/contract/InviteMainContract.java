/*
 * Declares the three roles of the invite screen. The view asks the presenter, the presenter calls
 * the model, and the model's network result comes back through a presenter response to the
 * matching view handler.
 */
package com.solririx.social.invite.contract;

import com.solririx.social.invite.bean.FindRecommenderListBean;

import java.util.List;

public interface InviteMainContract {

    interface Model {
        //查询邀请用户id，获取邀请的URL
        void executeInviteUrl();
        //查询当前用户邀请的好友列表
        void executeFindRecommenderList();
    }

    interface View {
        //处理邀请链接的返回结果
        void handleInviteUrl(String result);
        //处理已邀请好友列表的查询结果
        void handleFindRecommenderList(List<FindRecommenderListBean> list);
    }

    interface Presenter {
        void requestInviteUrl();

        void responseInviteUrl(String result);

        void requestFindRecommenderList();

        void responseFindRecommenderList(List<FindRecommenderListBean> list);
    }
}
