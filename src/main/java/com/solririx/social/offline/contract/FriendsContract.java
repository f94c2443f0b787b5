/*
 * Splits the friends screen into view, presenter and model roles for three server calls: listing
 * address-book friends, uploading the phone's contacts and getting an invite link. Each presenter
 * request method has a respones/response counterpart that the model calls with the result. That
 * counterpart pairs with a handle method on the view.
 */
package com.solririx.social.offline.contract;

import com.solririx.social.offline.bean.FindAddressBookListBean;
import com.solririx.social.offline.bean.TbAddressBook;

import java.util.List;

public interface FriendsContract {
    interface View {
        void handleFindAddressBookList(List<FindAddressBookListBean> result);

        void handleImportAddressBook();

        void handleInviteUrl(String url);
    }

    interface Presenter {
        void requestFindAddressBookList();

        void requestImportAddressBook(List<TbAddressBook> addressBooksList);

        void requestInviteUrl();


        void responesFindAddressBookList(List<FindAddressBookListBean> result);

        void responesImportAddressBook();

        void responseInviteUrl(String url);

    }

    interface Model {
        /**
         * 手机通讯录朋友列表
         */
        void executeFindAddressBookList();

        /**
         * 上传通讯录
         *
         * @param addressBooksList
         */
        void executeImportAddressBook(List<TbAddressBook> addressBooksList);

        /**
         * 获取邀请链接
         */
        void executeInviteUrl();
    }
}
