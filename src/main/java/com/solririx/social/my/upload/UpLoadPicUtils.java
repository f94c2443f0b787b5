/*
 * Starts camera and gallery intents from the held activity and turns the chosen image into a
 * readable file path. The activity receives the result; the caller then reads the camera file or
 * passes the gallery uri to getPath. rotates stands apart and only returns a rotated copy of a
 * bitmap.
 */
package com.solririx.social.my.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import com.solririx.utils.file.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照 / 相册选图。结果回到 activity 的 onActivityResult：拍照 requestCode 1（图片在 cacheDir/v.png），
 * 相册 requestCode 2（data.getData() 交给 getPath）。
 */
public class UpLoadPicUtils {
    private Activity activity;

    public UpLoadPicUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * 拍照，相机把照片写到 cacheDir/v.png
     */
    public void takePhoto() {
        // The same name is used each time, so a new photo replaces the previous one.
        File file = new File(activity.getCacheDir(), "v.png");
        Uri uri = FileUtil.getUri(activity, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write the photo to the uri from FileUtil.getUri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * 从相册选图
     */
    public void takePhotoFromSD() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * 旋转图片
     */
    public Bitmap rotates(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With filter set to true the rotated pixels are smoothed. The result is sized to the
        // rotated image, so a 400x300 bitmap turned 90 degrees gives 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 选中图片的文件路径。content:// 的图片先复制到 cacheDir/pick.png，因为它不一定有可读的文件路径。
     */
    public String getPath(Context context, Uri uri) throws IOException {
        // A file uri already carries a usable path, so nothing is copied.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The name is fixed, so each pick overwrites the previous copy.
        File file = new File(context.getCacheDir(), "pick.png");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            FileUtil.copy(in, out);
        }
        return file.getAbsolutePath();
    }
}
