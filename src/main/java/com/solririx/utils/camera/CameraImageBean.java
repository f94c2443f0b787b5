/*
 * Process-wide holder for the uri of the last captured photo and for the fixed crop output file.
 * The uri is null until setPath is called. The crop file is placed in GlobalConstants.savePath,
 * which must already be set.
 */
package com.solririx.utils.camera;

import android.net.Uri;

import com.solririx.common.constants.GlobalConstants;

import java.io.File;

/**
 * 拍照图片的 uri 与裁剪输出文件
 */
public final class CameraImageBean {

    private static final CameraImageBean INSTANCE = new CameraImageBean();

    private Uri mPath = null;

    private CameraImageBean() {
    }

    public static CameraImageBean getInstance() {
        return INSTANCE;
    }

    public Uri getPath() {
        return mPath;
    }

    public void setPath(Uri path) {
        this.mPath = path;
    }

    /**
     * 裁剪结果文件（图片目录下）
     */
    public File getCropImage() {
        // The file name is the same every time, so each crop overwrites the previous one.
        return new File(GlobalConstants.savePath, "crop_image.png");
    }
}
