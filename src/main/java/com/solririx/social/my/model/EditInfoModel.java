/*
 * Model behind avatar editing. getPermission requests runtime permissions with RxPermissions and,
 * once they are granted, opens the camera for type 1 or calls takePhotoFromSD for any other type;
 * a refusal goes back to the presenter. savePhoto writes a bitmap to a time-named PNG under
 * GlobalConstants.savePath and uploads it through FileUploadManager. On success it stores the
 * returned path on the global user and posts it as txImg to
 * index/updateImprovePersonalInformation, whose reply reaches responseAvatarResult.
 */
package com.solririx.social.my.model;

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
import com.solririx.social.my.contract.EditInfoContract;
import com.solririx.social.my.presenter.EditInfoPresenter;
import com.solririx.social.my.upload.UpLoadPicUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.WeakHashMap;

public class EditInfoModel extends BaseModel<EditInfoPresenter, EditInfoContract.Model> {
    public EditInfoModel(EditInfoPresenter p) {
        super(p);
    }

    @Override
    public EditInfoContract.Model getContract() {
        return new EditInfoContract.Model() {
            @Override
            public void getPermission(int type, FragmentActivity activity, String... permissions) {
                RxPermissions permission = new RxPermissions(activity);
                // request emits one combined boolean, which is true only when every permission in
                // the list is granted.
                permission.request(permissions)
                        .subscribe(aBoolean -> {
                            if(aBoolean){
                                UpLoadPicUtils upLoadPicUtils = new UpLoadPicUtils(activity);
                                if(type == 1){
                                    upLoadPicUtils.takePhoto();
                                }else {
                                    upLoadPicUtils.takePhotoFromSD();
                                }
                            }else {
                                p.getContract().responsePermission();
                            }
                        });
            }

            @Override
            public void savePhoto(Bitmap bitmap) {
                //时间戳
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
                // The name has a precision of one second, so two saves in the same second share a
                // name; the delete below clears the older file.
                String time = sDateFormat.format(new Date(System.currentTimeMillis()));
                //给图片起名字避免重复
                File file = new File(GlobalConstants.savePath, time + ".png");
                //保证每次都是新图片
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream( file);
                    // PNG is lossless, so compress ignores the quality value 70.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
                    out.flush();
                    // The stream is closed before the upload so the whole file is on disk when
                    // FileUploadManager reads it; on IOException nothing is uploaded and the
                    // presenter is not called.
                    out.close();
                    //上传图片
                    upLoadImage(file);
                } catch (IOException ignored) {
                }
            }
        };

    }

    private void upLoadImage(File file){
        FileUploadManager.upload(file.getAbsolutePath(), new FileUploadManager.UploadCallback() {
            @Override
            public void onUpload(String path) {
                // The global user gets the new path before the server has confirmed the profile
                // update.
                GlobalConstants.USER_INFO.setTxImg(path);
                setAvatar(path);
            }

            @Override
            public void onError(String msg) {
                Log.e("asd",msg);
            }
        });

    }

    private void setAvatar(String path){
        //上传服务器
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("txImg", path);
        // Called without a tag, which matches the registration of responseAvatarResult that has no
        // name.
        RxBus.getInstance().doProcessInvoke(p.getView(), "index/updateImprovePersonalInformation",
                RxRetrofitClient.builder()
                        .loader(null)
                        .url("index/updateImprovePersonalInformation")
                        .params(RequestUtil.paramsWithToken(params))
                        .build()
                        .post());
    }

    @RegisterRxBus(url = "index/uploadQr")
    private void responseUploadQrResult(JSONObject object){
        // Takes the image URL from result and reuses setAvatar to save it as the avatar.
        String imgUrl = object.getString("result");
        setAvatar(imgUrl);
    }

    /**
     * EditIntroductionModel registers the same url with the name "EditIntroductionModel"; this one
     * has no name, matching the untagged call in setAvatar.
     */
    @RegisterRxBus(url = "index/updateImprovePersonalInformation")
    private void responseAvatarResult(JSONObject object){
        p.getContract().responsePhoto();
    }
}
