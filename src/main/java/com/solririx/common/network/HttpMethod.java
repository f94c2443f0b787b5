/*
 * Names the request kinds that RxRetrofitClient.requestAction switches on to pick a service call.
 */
package com.solririx.common.network;

/**
 * description : http请求方式
 */
public enum HttpMethod {
    GET,
    POST,
    POST_RAW,
    PUT,
    PUT_RAW,
    DELETE,
    DOWNLOAD,
    UPLOAD,
    UPLOAD_MULTI
}
