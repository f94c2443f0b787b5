/*
 * Collects request settings through chained setters and passes them to RxRetrofitClient in
 * build(). Unset values stay null, except params, which starts as an empty map.
 */
package com.solririx.common.network;

import android.content.Context;

import com.solririx.utils.loader.LoaderStyle;

import java.io.File;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * description :网络请求参数构建中心
 */

public class RxRetrofitClientBuilder {

    private WeakHashMap<String, Object> params = new WeakHashMap<>();
    private String url = null;
    private RequestBody body = null;
    private Context context = null;
    private LoaderStyle loaderStyle = null;
    private File file = null;

    public final RxRetrofitClientBuilder url(String url) {
        this.url = url;
        return this;
    }

    public final RxRetrofitClientBuilder params(WeakHashMap<String, Object> params) {
        // Replaces the default map outright rather than merging into it, and passing null leaves
        // params null.
        this.params = params;
        return this;
    }


    public final RxRetrofitClientBuilder raw(String raw) {
        // Sets a JSON body, which makes post() and put() on the built client use their raw
        // variants.
        this.body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), raw);
        return this;
    }

    public final RxRetrofitClientBuilder loader(Context context) {
        // A null context is ignored, so no loader is shown. Otherwise the spinner style is always
        // BallSpinFadeLoaderIndicator.
        if (context != null) {
            this.context = context;
            this.loaderStyle = LoaderStyle.BallSpinFadeLoaderIndicator;
        }
        return this;
    }

    public final RxRetrofitClientBuilder file(String file) {
        // Wraps the path string in a File without checking that it exists.
        this.file = new File(file);
        return this;
    }

    public final RxRetrofitClientBuilder file(File file) {
        this.file = file;
        return this;
    }

    public final RxRetrofitClient build() {
        return new RxRetrofitClient(params, url, body, context, loaderStyle, file);
    }
}
