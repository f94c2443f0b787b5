/*
 * File helpers built on one rule: app files live in named subdirectories of the external
 * app-specific directory, or of internal storage when external storage is unavailable, and each
 * subdirectory is created on first use. createAll prepares both directories and records the image
 * path in a global that other code reads. The three saveImage overloads copy a uri's content or a
 * bitmap into the image directory, or publish a file to the shared Pictures collection through
 * MediaStore. copy does the streaming for two of them. getUri turns a file into a content uri that
 * other apps, such as the package installer, can open.
 */
package com.solririx.utils.file;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.solririx.common.constants.GlobalConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * 文件工具。应用文件放在外部私有目录（getExternalFilesDir(null)，不可用时 getFilesDir()）下：
 * image/ 图片（GlobalConstants.savePath），download/ 下载的安装包
 */
public class FileUtil {

    /**
     * getUriForFile needs a FileProvider registered under exactly this authority.
     */
    public static final String AUTHORITY = "com.solririx.social.fileprovider";
    public static final String DIR_IMAGE = "image";
    public static final String DIR_DOWNLOAD = "download";

    /**
     * 创建应用目录，并设置图片保存路径 GlobalConstants.savePath
     */
    public static void createAll(Context context) {
        getDir(context, DIR_DOWNLOAD);
        GlobalConstants.savePath = getDir(context, DIR_IMAGE).getAbsolutePath();
    }

    /**
     * 应用目录下的子目录，不存在则创建
     */
    public static File getDir(Context context, String name) {
        // getExternalFilesDir returns null when shared storage is not available, hence the
        // fallback to internal storage.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            // If mkdirs fails, the returned directory does not exist, so writes into it throw
            // IOException, which the save methods turn into null.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 文件的 FileProvider content uri
     */
    public static Uri getUri(Context context, File file) {
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    /**
     * 把 uri 指向的图片复制到图片目录，返回新文件的 file: uri；失败返回 null
     */
    public static Uri saveImage(Context context, String fileName, Uri uri) {
        // An existing file with the same name is overwritten.
        File file = new File(getDir(context, DIR_IMAGE), fileName);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Returns a plain file: uri rather than the content uri that getUri produces.
        return Uri.fromFile(file);
    }

    /**
     * 把 bitmap 以 PNG 存入图片目录；失败返回 null
     */
    public static File saveImage(Context context, String fileName, Bitmap bitmap) {
        File file = new File(getDir(context, DIR_IMAGE), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * 把已下载的图片复制进系统相册（MediaStore，Pictures 目录）
     */
    public static void saveImage(Context context, File file) {
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // guessContentTypeFromName works from the file extension; an unrecognised extension falls
        // back to JPEG.
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType != null ? mimeType : "image/jpeg");
        // RELATIVE_PATH exists only from Android 10. On earlier versions the image goes to the
        // collection's default location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the entry cannot be created, and then nothing is copied.
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把输入流全部写入输出流
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads until the end of the stream. Neither stream is closed here; the callers close them
        // with try-with-resources.
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
