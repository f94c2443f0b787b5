/*
 * An AsyncTask whose background step returns null, so onPostExecute always receives a null File;
 * the other hooks only call their AsyncTask base versions.
 */
package com.solririx.common.network.download;

import android.os.AsyncTask;

import java.io.File;

public class SaveFileTask extends AsyncTask<Object, Void, File> {

    @Override
    protected File doInBackground(Object... params) {

        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }
}
