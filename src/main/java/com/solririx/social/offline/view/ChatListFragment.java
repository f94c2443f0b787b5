/*
 * Lists the user's conversations in a RecyclerView. The list is requested through the
 * ChatListPresenter contract in onStart and again whenever the fragment is shown after being
 * hidden. Each result arrives in handleFindSendMessageHome, which installs a new adapter, while a
 * null or empty result keeps whatever list was shown before.
 */
package com.solririx.social.offline.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseFragment;
import com.solririx.social.R;
import com.solririx.social.offline.adapter.ChatListAdapter;
import com.solririx.social.offline.bean.FindSendMessageHomeBean;
import com.solririx.social.offline.contract.ChatListContract;
import com.solririx.social.offline.presenter.ChatListPresenter;

import java.util.List;

public class ChatListFragment extends BaseFragment<ChatListPresenter, ChatListContract.View> implements ChatListContract.View, View.OnClickListener {
    private RecyclerView rvChatList;
    private TextView tvNodata;

    @Override
    public ChatListPresenter getPresenter() {
        return new ChatListPresenter();
    }

    @Override
    public ChatListContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initView(View view) {
        rvChatList = view.findViewById(R.id.rv_chat_list);
        tvNodata = view.findViewById(R.id.tv_nodata);
        rvChatList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onStart() {
        super.onStart();
        p.getContract().requestFindSendMessageHome();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not run onStart, so this request refreshes the list when
        // the user switches back to it.
        if (!hidden) {
            p.getContract().requestFindSendMessageHome();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void handleFindSendMessageHome(List<FindSendMessageHomeBean> mList) {
        // A new ChatListAdapter is built for every non-empty result; tvNodata is not changed here.
        if (mList != null && mList.size() > 0) {
            ChatListAdapter chatListAdapter = new ChatListAdapter(mList, getContext());
            rvChatList.setAdapter(chatListAdapter);
            chatListAdapter.notifyDataSetChanged();
        }
    }
}
