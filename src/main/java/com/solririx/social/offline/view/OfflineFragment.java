/*
 * Hosts the offline-social screen: a two-item tab bar (friends, chat) above a container filled
 * with child fragments. initView selects the friends tab and adds a single FriendsFragment to the
 * container through the child fragment manager. Tapping chat only shows a "coming soon" toast.
 * transFragment and changeUi hold the tab-switch pattern: hide every child that exists, add the
 * chosen one on first use, show it, and mark its tab selected.
 */
package com.solririx.social.offline.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.solririx.common.base.BaseFragment;
import com.solririx.social.R;
import com.solririx.social.offline.contract.OfflineContract;
import com.solririx.social.offline.presenter.OfflinePresenter;

/**
 * 说明 :离线社交的fragment
 */
public class OfflineFragment extends BaseFragment<OfflinePresenter, OfflineContract.View> implements OfflineContract.View, View.OnClickListener {
    private LinearLayout llFriends;
    private TextView tvFriends;
    private View vFriends;
    private LinearLayout llChat;
    private TextView tvChat;
    private View vChat;
    /**
     * Id of the selected tab layout, set to the friends tab when the view is built.
     */
    private int current;
    /**
     * Created on first need and reused after that; it lives in R.id.main_container.
     */
    private FriendsFragment friendsFragment;
    private ChatListFragment chatListFragment;


    @Override
    public OfflinePresenter getPresenter() {
        return new OfflinePresenter();
    }

    @Override
    public OfflineContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_offline;
    }

    @Override
    public void initListener() {
        llFriends.setOnClickListener(this);
        llChat.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        llFriends = view.findViewById(R.id.ll_friends);
        tvFriends = view.findViewById(R.id.tv_friends);
        vFriends = view.findViewById(R.id.v_friends);
        llChat = view.findViewById(R.id.ll_chat);
        tvChat = view.findViewById(R.id.tv_chat);
        vChat = view.findViewById(R.id.v_chat);
        current = R.id.ll_friends;
        llFriends.setSelected(true);
        // The friends tab starts selected. Its fragment is added once here; the null check keeps
        // the same instance when the view is rebuilt, and it is not added a second time.
        if (friendsFragment == null) {
            friendsFragment = new FriendsFragment();
        }
        if (!friendsFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.main_container, friendsFragment).commit();
        }

    }


    @Override
    public void onClick(View v) {
        // Only the chat tab reacts to a click, and only with a toast; the friends tab already
        // shows its fragment.
        if (v.getId() == R.id.ll_chat) {
            showToast("即将开放...");
        }
    }

    /**
     * Hides and shows happen in one transaction committed at the end, so the old child vanishes
     * and the new one appears together. A child is added only when its field is still null, so no
     * fragment goes into the container twice.
     */
    private void transFragment(int id) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();//开始FragmentTransaction
        hideFragments(transaction);//隐藏已经显示的Fragment
        if (id == R.id.ll_friends) {
            if (friendsFragment == null) {
                friendsFragment = new FriendsFragment();
                transaction.add(R.id.main_container, friendsFragment);//把friendsFragment添加到事务中
            }
            transaction.show(friendsFragment);//显示friendsFragment
        } else if (id == R.id.ll_chat) {
            if (chatListFragment == null) {
                chatListFragment = new ChatListFragment();
                transaction.add(R.id.main_container, chatListFragment);//把chatListFragment添加到事务中
            }
            transaction.show(chatListFragment);//显示ChatListFragment
        }
        //事务提交
        transaction.commit();
    }

    //隐藏所有Fragment
    public void hideFragments(FragmentTransaction transaction) {
        if (friendsFragment != null) {
            transaction.hide(friendsFragment);
        }
        if (chatListFragment != null) {
            transaction.hide(chatListFragment);
        }
    }

    /**
     * Clears both tabs, then selects the one whose id matches; an unknown id leaves neither
     * selected.
     */
    private void changeUi(int id) {
        llFriends.setSelected(false);
        llChat.setSelected(false);

        if (id == R.id.ll_friends) {
            llFriends.setSelected(true);
        }else if (id == R.id.ll_chat) {
            llChat.setSelected(true);
        }
    }

}
