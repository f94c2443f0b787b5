package com.solririx.common.network;

import io.reactivex.Observable;

import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RxRetrofitService {

    String URL_TICKER = "url_name:ticker";

    /**
     * GET请求
     * @param url 请求包含的端口路径
     * @param params 请求的参数
     * @return 返回一个被观察者
     */
    @GET
    @Headers({URL_TICKER})
    Observable<String> get(@Url String url, @QueryMap WeakHashMap<String, Object> params);

    /**
     * Same request as get, but without the url_name header.
     */
    @GET
    Observable<String> get2(@Url String url, @QueryMap WeakHashMap<String, Object> params);

    /**
     * POST请求
     * @param @url 请求包含的端口路径
     * @param params 请求的参数
     * @return 返回一个被观察者
     */
    @FormUrlEncoded
    @POST
    Observable<String> post(@Url String url, @FieldMap WeakHashMap<String, Object> params);

    /**
     * PUT 请求
     * @param url 请求包含的端口路径
     * @param params 请求的参数
     * @return 返回一个被观察者
     */
    @FormUrlEncoded
    @PUT
    Observable<String> put(@Url String url, @FieldMap WeakHashMap<String, Object> params);

    /**
     * DELETE 请求
     * @param url 请求包含的端口路径
     * @param params 请求的参数
     * @return 返回一个被观察者
     */
    @DELETE
    Observable<String> delete(@Url String url, @QueryMap WeakHashMap<String, Object> params);

    /**
     * 文件下载
     * @param url  下载文件的服务器地址
     * @param params  文件下载所需要的参数
     * @return  返回一个被观察者
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * The file is the only multipart part; params go into the URL query, not into the body.
     */
    @Multipart
    @POST
    Observable<String> upload(@Url String url, @Part MultipartBody.Part file, @QueryMap Map<String, Object> params);

    /**
     * PostRaw请求
     * @param @url 请求包含的端口路径
     * @param params 请求的参数
     * @return 返回一个被观察者
     */
    @POST
    Observable<String> postRaw(@Url String url, @Body RequestBody params);


    /**
     * PUT_RAW请求
     * @param @url 请求包含的端口路径
     * @param params 请求的参数
     * @return 返回一个被观察者
     */
    @PUT
    Observable<String> putRaw(@Url String url, @Body RequestBody params);
}
