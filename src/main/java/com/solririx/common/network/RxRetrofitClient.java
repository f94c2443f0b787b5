/*
 * Executes one configured request against the shared RxRetrofitService and returns it as an RxJava
 * Observable. RxRetrofitClientBuilder fills the final fields. Each public verb picks an
 * HttpMethod, and requestAction maps it to a service call. post and put switch to their raw
 * variants when a body was set. download differs: it calls the service directly, returns a
 * ResponseBody, and never shows the loader.
 */
package com.solririx.common.network;

import android.content.Context;

import com.solririx.utils.loader.LoaderStyle;
import com.solririx.utils.loader.MyLoader;

import io.reactivex.Observable;

import java.io.File;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * description : 业务请求处理中心
 */

public class RxRetrofitClient {

    private final String URL;
    private final RequestBody BODY;
    private final WeakHashMap<String, Object> PARAMS;
    private final Context CONTEXT;
    private final LoaderStyle LOADER_STYLE;
    private final File FILE;

    public RxRetrofitClient(WeakHashMap<String, Object> params,
                            String url,
                            RequestBody body,
                            Context context,
                            LoaderStyle loaderStyle,
                            File file) {
        this.PARAMS = params;
        this.URL = url;
        this.BODY = body;
        this.CONTEXT = context;
        this.LOADER_STYLE = loaderStyle;
        this.FILE = file;
    }

    public static RxRetrofitClientBuilder builder() {
        return new RxRetrofitClientBuilder();
    }

    /**
     * 处理接口请求行为
     */
    private Observable<String> requestAction(HttpMethod method) {
        final RxRetrofitService rxRetrofitService = RetrofitCreator.getRxRetrofitService();
        Observable<String> responseObservable = null;
        // Runs synchronously inside requestAction, before the Observable is returned or
        // subscribed. The builder's loader() sets both the context and the style together.
        if (LOADER_STYLE != null) {
            MyLoader.showLoading(CONTEXT, LOADER_STYLE);
        }
        // HttpMethod values without a case here, such as DOWNLOAD and UPLOAD_MULTI, leave the
        // result null; none of the public methods below passes them.
        switch (method) {
            case GET:
                responseObservable = rxRetrofitService.get(URL, PARAMS);
                break;
            case POST:
                responseObservable = rxRetrofitService.post(URL, PARAMS);
                break;
            case POST_RAW:
                responseObservable = rxRetrofitService.postRaw(URL, BODY);
                break;
            case PUT:
                responseObservable = rxRetrofitService.put(URL, PARAMS);
                break;
            case PUT_RAW:
                responseObservable = rxRetrofitService.putRaw(URL, BODY);
                break;
            case UPLOAD:
                // FILE must be set, because its name becomes the part's filename. The file is sent
                // under the form field "file" together with PARAMS.
                final RequestBody requestBody =
                        RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()), FILE);
                final MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", FILE.getName(), requestBody);
                responseObservable = rxRetrofitService.upload(URL, body, PARAMS);
                break;
            case DELETE:
                responseObservable = rxRetrofitService.delete(URL, PARAMS);
                break;
            default:
                break;
        }
        return responseObservable;
    }

    public final Observable<String> get() {
        return requestAction(HttpMethod.GET);
    }

    public final Observable<ResponseBody> download() {
        return RetrofitCreator.getRxRetrofitService().download(URL, PARAMS);
    }

    public final Observable<String> post() {
        // A body set through builder.raw takes precedence, and PARAMS are then not sent; put
        // follows the same rule.
        if (BODY == null) {
            return requestAction(HttpMethod.POST);
        }
        return requestAction(HttpMethod.POST_RAW);
    }

    public final Observable<String> put() {
        if (BODY == null) {
            return requestAction(HttpMethod.PUT);
        }
        return requestAction(HttpMethod.PUT_RAW);
    }

    public final Observable<String> upload() {
        return requestAction(HttpMethod.UPLOAD);
    }

    public final Observable<String> delete() {
        return requestAction(HttpMethod.DELETE);
    }
}
