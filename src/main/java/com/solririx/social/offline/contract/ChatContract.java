package com.solririx.social.offline.contract;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.solririx.social.offline.bean.FindSendMessagePageBean;

import java.util.List;

public interface ChatContract {
    interface View {
        void handleFindSendMessagePage(List<FindSendMessagePageBean> result);

        void handleSendMessage();

        void handleResponsePermission();

        void handleUpload(String url);

    }

    interface Presenter {

        void requestFindSendMessagePage(String memberUid);

        void requestSendMessage(String isUrl, String content, String toMemberUid);

        void responesFindSendMessagePage(List<FindSendMessagePageBean> result);

        void responesSendMessage();


        /**
         * type 1 opens the camera and any other value opens the album (see
         * ChatModel.getPermission). The Model calls responsePermission only when a permission is
         * refused.
         */
        void getPermission(int type, FragmentActivity activity, String... permissions);

        void responsePermission();

        void savePhoto(Bitmap bitmap);

        /**
         * url is the address returned by the upload callback, not a local file path.
         */
        void responseUpload(String url);


    }

    interface Model {
        /**
         * 获取信息
         *
         * @param memberUid
         */
        void executeFindSendMessagePage(String memberUid);

        /**
         * 发送信息
         *
         * @param content
         * @param toMemberUid
         */
        void executeSendMessage(String isUrl, String content, String toMemberUid);

        /**
         * 获取权限
         *
         * @param type
         * @param activity
         * @param strings
         */
        void getPermission(int type, FragmentActivity activity, String... strings);

        /**
         * 保存图片
         *
         * @param bitmap
         */
        void savePhoto(Bitmap bitmap);
    }
}
