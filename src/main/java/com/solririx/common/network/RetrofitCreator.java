/*
 * Builds one shared Retrofit service lazily through nested holder classes. The first
 * getRxRetrofitService call loads RxRetrofitServiceHolder, which in turn initializes
 * RetrofitHolder and then OkHttpHolder. Java class initialization runs each holder once, which
 * gives a single instance without explicit locking.
 */
package com.solririx.common.network;

import com.solririx.common.constants.GlobalConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * description : Retrofit创建器使用统一okHttp请求
 */

public class RetrofitCreator {

    /**
     * 生成本地okHttp请求服务方法，返回RxJava
     */
    public static RxRetrofitService getRxRetrofitService() {
        return RxRetrofitServiceHolder.RX_RETROFIT_SERVICE;
    }

    private static final class RxRetrofitServiceHolder {
        private static final RxRetrofitService RX_RETROFIT_SERVICE = RetrofitHolder.RETROFIT_CLIENT.create(RxRetrofitService.class);
    }


    /**
     * 生成Retrofit实例
     */
    private static final class RetrofitHolder {
        /**
         * The scalars converter delivers responses as plain strings. GlobalConstants.URL is read
         * here only once, at holder initialization.
         */
        private static final Retrofit RETROFIT_CLIENT = new Retrofit.Builder()
                .baseUrl(GlobalConstants.URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpHolder.OK_HTTP_CLIENT)
                .build();
    }

    /**
     * 生成OkHttp请求
     */
    private static final class OkHttpHolder {
        /**
         * A value in seconds, used for both the connect and read timeouts; BaseUrlInterceptor runs
         * on every call made through this client.
         */
        private static final int TIME_OUT = 20;
        private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new BaseUrlInterceptor())
                .build();
    }
}
