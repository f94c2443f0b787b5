package com.solririx.social;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solririx.common.network.NetworkConstant;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;

import java.util.WeakHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Uploads one local file to index/uploadQr (multipart part "file", apptoken in the query) and
 * hands back the stored file's URL from the reply's result, on the main thread. Subscribed here
 * directly, not through RxBus, so no @RegisterRxBus handler of that url runs as well.
 */
public class FileUploadManager {

    public static void upload(String absolutePath, UploadCallback cb) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        RxRetrofitClient.builder()
                .url("index/uploadQr")
                .file(absolutePath)
                .params(RequestUtil.paramsWithToken(params))
                .build()
                .upload()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (NetworkConstant.SUCCESS.equals(jsonObject.getString("errCode"))) {
                        cb.onUpload(jsonObject.getString("result"));
                    } else {
                        cb.onError(jsonObject.getString("errDesc"));
                    }
                }, e -> cb.onError(e.toString()));
    }

    public interface UploadCallback {
        void onUpload(String url);

        void onError(String msg);
    }
}
