/*
 * Does the network and device work behind the chat screen: loading the message history with one
 * member, sending a message, requesting camera or storage permissions, and saving a bitmap as a
 * PNG that is then uploaded. Requests go out through RxBus under the name ChatModel. Responses
 * return to the private methods annotated with that name and the matching url. A saved photo takes
 * a separate path: savePhoto writes the file, upLoadImage hands it to FileUploadManager, and the
 * resulting url goes to the presenter's responseUpload.
 */
package com.solririx.social.offline.model;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.social.FileUploadManager;
import com.solririx.social.my.upload.UpLoadPicUtils;
import com.solririx.social.offline.bean.FindSendMessagePageBean;
import com.solririx.social.offline.contract.ChatContract;
import com.solririx.social.offline.presenter.ChatPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.WeakHashMap;

public class ChatModel extends BaseModel<ChatPresenter, ChatContract.Model> {

    public ChatModel(ChatPresenter p) {
        super(p);
    }

    @Override
    public ChatContract.Model getContract() {
        return new ChatContract.Model() {
            @Override
            public void executeFindSendMessagePage(String memberUid) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // The other member is sent as relMemberUid. Here the view itself, not its context,
                // is passed to doProcessInvoke, and no loader is given.
                params.put("relMemberUid", memberUid);
                RxBus.getInstance().doProcessInvoke(p.getView(), "reply/findSendMessagePage", "ChatModel", RxRetrofitClient.builder()
                        .loader(null)
                        .url("reply/findSendMessagePage")
                        .params(RequestUtil.paramsWithToken(params))
                        .build()
                        .post());
            }

            @Override
            public void executeSendMessage(String isUrl, String content, String toMemberUid) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // content, toMemberUid and isUrl are forwarded unchanged, with toMemberUid sent
                // under the relMemberUid key.
                params.put("content", content);
                params.put("relMemberUid", toMemberUid);
                params.put("isUrl", isUrl);
                RxBus.getInstance().doProcessInvoke(p.getView(), "reply/sendMessage", "ChatModel", RxRetrofitClient.builder()
                        .loader(null)
                        .url("reply/sendMessage")
                        .params(RequestUtil.paramsWithToken(params))
                        .build()
                        .post());
            }

            @Override
            public void getPermission(final int type, FragmentActivity fragmentActivity, String... strings) {
                RxPermissions rxPermission = new RxPermissions(fragmentActivity);
                // RxPermissions emits a single true only when every requested permission is
                // granted. Then type 1 opens the camera and any other type opens the album. A
                // refusal goes back to the presenter through responsePermission.
                rxPermission.request(strings).subscribe(b -> {
                    if (b) {
                        UpLoadPicUtils upLoadPicUtils = new UpLoadPicUtils(fragmentActivity);
                        if (type == 1) {
                            //相机
                            upLoadPicUtils.takePhoto();
                        } else {
                            //相册
                            upLoadPicUtils.takePhotoFromSD();
                        }
                    } else {
                        p.getContract().responsePermission();
                    }
                });
            }

            @Override
            public void savePhoto(Bitmap bitmap) {
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
                // Names are formatted to the second, so two saves within the same second share a
                // name; the earlier file is deleted and overwritten.
                final String fileName = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                File file = new File(GlobalConstants.savePath, fileName + ".png");
                if (file.exists()) {
                    file.delete();
                }
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    // PNG is lossless, so Android ignores the quality value 70 here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
                    out.flush();
                    out.close();
                    // The upload only starts once the stream is flushed and closed. If writing
                    // throws an IOException, the exception is dropped and neither the upload nor
                    // any presenter callback happens.
                    upLoadImage(file);
                } catch (IOException e) {
                }
            }
        };
    }

    /**
     * 上传图片
     *
     * @param file
     */
    private void upLoadImage(File file) {
        FileUploadManager.upload(file.getAbsolutePath(), new FileUploadManager.UploadCallback() {

            @Override
            public void onUpload(String url) {
                p.getContract().responseUpload(url);
            }

            @Override
            public void onError(String msg) {
                // Upload failures are only logged; the presenter is not told.
                Log.e("asd", msg);
            }

        });
    }

    @RegisterRxBus(name = "ChatModel", url = "reply/findSendMessagePage")
    private void responseFindSendMessagePage(JSONObject jsonObject) {
        p.getContract().responesFindSendMessagePage(jsonObject.getJSONArray("result").toJavaList(FindSendMessagePageBean.class));
    }

    /**
     * The reply body is not read; any response under this url only triggers responesSendMessage.
     */
    @RegisterRxBus(name = "ChatModel", url = "reply/sendMessage")
    private void responseSendMessage(JSONObject jsonObject) {
        p.getContract().responesSendMessage();
    }
}
