/*
 * Streams a downloaded package body to a file in the app's download directory on a background
 * thread, reporting whole-number percentages to the update dialog as it goes. On success it opens
 * the system installer for the file through a FileProvider uri. On an I/O failure it shows the
 * failure text and re-enables the dialog's confirm button for another try. execute must receive
 * the ResponseBody first and then the file name.
 */
package com.solririx.social.splash;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.solririx.utils.file.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 把下载的安装包（ResponseBody）写入应用的下载目录，在弹窗上显示进度，完成后打开安装界面
 * 参数：ResponseBody，文件名
 */
public class DownloadAppAsyncTask extends AsyncTask<Object, Integer, File> {

    private final Context context;
    private final AppUpdateDialog dialog;

    public DownloadAppAsyncTask(Context context, AppUpdateDialog dialog) {
        // Keeps the application context so the task does not hold an Activity. Because of this,
        // the install intent needs FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        this.dialog = dialog;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.setProgressText("0%");
    }

    @Override
    protected File doInBackground(Object... params) {
        ResponseBody body = (ResponseBody) params[0];
        String name = (String) params[1];
        File file = new File(FileUtil.getDir(context, FileUtil.DIR_DOWNLOAD), name);
        // contentLength is -1 when the size is unknown. In that case no progress is published, and
        // the text stays at 0% until the download finishes.
        long total = body.contentLength();
        long current = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                if (total > 0) {
                    // Multiplying before dividing keeps precision in long arithmetic. For example,
                    // 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
                    publishProgress((int) (current * 100 / total));
                }
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A null result is how onPostExecute tells failure from success.
            return null;
        }
        return file;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        dialog.setProgressText(values[0] + "%");
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if (file == null) {
            dialog.setProgressText("下载失败");
            dialog.setConfirmEnabled(true);
            return;
        }
        dialog.setProgressText("100%");
        //安装
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileUtil.getUri(context, file), "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
