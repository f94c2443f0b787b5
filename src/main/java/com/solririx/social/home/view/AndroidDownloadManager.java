/*
 * Downloads a url through RxRetrofitClient and streams the response body into a new file,
 * reporting to one listener. The caller builds it with a context and url, sets the listener, then
 * calls download(). The listener must be set first, because onPrepare, onSuccess and onFailed each
 * call it directly.
 */
package com.solririx.social.home.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.solririx.common.network.RxRetrofitClient;
import com.solririx.utils.file.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.WeakHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Downloads one url into the app's download folder (FileUtil.DIR_DOWNLOAD). The listener hears
 * onPrepare, then onSuccess with the file's path or onFailed, always on the main thread, whichever
 * thread calls download().
 */
public class AndroidDownloadManager {

    private final Context context;
    private final String url;
    private AndroidDownloadManagerListener listener;

    public AndroidDownloadManager(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void setListener(AndroidDownloadManagerListener listener) {
        this.listener = listener;
    }

    public void download() {
        // onPrepare is posted rather than called, so it reaches the main looper even when
        // download() runs on a worker thread.
        new Handler(Looper.getMainLooper()).post(() -> listener.onPrepare());
        // The millisecond prefix keeps repeated downloads of the same url apart: a url ending in
        // a.apk gives the current millis followed by "_a.apk".
        File file = new File(FileUtil.getDir(context, FileUtil.DIR_DOWNLOAD),
                System.currentTimeMillis() + "_" + Uri.parse(url).getLastPathSegment());
        // subscribeOn(io) runs both the request and the save inside map on a background thread.
        // observeOn then hands the path, or any error including an IOException from save, to the
        // main thread.
        RxRetrofitClient.builder().url(url).params(new WeakHashMap<>()).build().download()
                .subscribeOn(Schedulers.io())
                .map(body -> save(body, file))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> listener.onSuccess(path), e -> listener.onFailed(e));
    }

    /**
     * try-with-resources closes both streams even when the copy throws. That exception then
     * travels down the chain to onFailed.
     */
    private static String save(ResponseBody body, File file) throws IOException {
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            FileUtil.copy(in, out);
        }
        return file.getAbsolutePath();
    }
}
