/*
 * Extends BaseActivity so that camera and album pictures go through the system crop screen before
 * being saved. Camera and album results start a crop whose output is the crop file from
 * CameraImageBean. The crop result is then saved to a private file.
 */
package com.solririx.common.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.solririx.utils.camera.CameraImageBean;
import com.solririx.utils.file.FileUtil;

import java.io.File;
import java.net.URI;

public abstract class BasePermissionActivity extends BaseActivity {
    private File file;

    /**
     * Same values as BaseActivity's codes, so a result is read the same way by both classes.
     */
    public static final int REQUEST_SCAN = 10;
    public static final int REQUEST_CAMERA = 10001;
    public static final int REQUEST_ALBUM = 10002;
    public static final int REQUEST_CROP = 10003;
    public static final int PERMISSION_CAMERA = 200;
    public static final int PERMISSION_CODE = 10004;
    public static final int REQUEST_SHARE = 10005;

    public static final int REQUEST_PERMISSION_SCAN = 20001;
    public static final int REQUEST_PERMISSION_CAMERA = 20002;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera and album images are cropped here, so BaseActivity does not also save them.
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        Uri uri;
        // Camera and album results still reach this switch even though super was skipped for them.
        if (resultCode == Activity.RESULT_OK && requestCode != REQUEST_SCAN) {
            switch (requestCode) {
                case REQUEST_CAMERA://相机
                    //裁剪图片
                    cropImage(CameraImageBean.getInstance().getPath());
                    break;
                case REQUEST_ALBUM:
                    uri = data.getData();
                    if (uri != null) {
                        //裁剪图片
                        cropImage(uri);
                    }
                    return;
                // REQUEST_CROP also reaches BaseActivity, which sets picFile; this branch keeps
                // its own copy in file.
                case REQUEST_CROP:
                    if (data != null) {
                        uri = FileUtil.getUri(this, CameraImageBean.getInstance().getCropImage());
                        if (uri != null) {
                            file = new File(URI.create(FileUtil.saveImage(this, CameraImageBean.getInstance().getCropImage().getName(), uri).toString()));
                        }
                    }
                    return;
                default:
                    break;
            }
        }
    }

    //剪切图片
    private void cropImage(Uri uri) {
        File crop = CameraImageBean.getInstance().getCropImage();
        // Asks the system crop activity to edit the image and write it to the crop file; its
        // result returns with REQUEST_CROP.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(crop));
        startActivityForResult(intent, REQUEST_CROP);
    }

}
