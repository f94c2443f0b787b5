/*
 * OkHttp interceptor that reroutes marked requests from the main server to the market server. If a
 * request has a url_name header, the header is stripped and every occurrence of
 * GlobalConstants.URL in its address is replaced by MARKET_URL. Any header value leads to the same
 * swap. A request without the header passes through unchanged.
 */
package com.solririx.common.network;

import com.solririx.common.constants.GlobalConstants;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldHttpUrl = request.url();
        Request.Builder builder = request.newBuilder();
        List<String> urlname = request.headers("url_name");
        // With no url_name header the request is ordinary and goes on as is.
        if (urlname == null || urlname.size() <= 0) {
            return chain.proceed(request);
        }
        builder.removeHeader("url_name");
        if ("ticker".equals(urlname.get(0))) {
            HttpUrl.parse("https://openapi.ooex.org/exchange-open-api/");
        }
        // 将默认服务地址替换为行情服务地址
        String newUrl=oldHttpUrl.toString().replace(GlobalConstants.URL, GlobalConstants.MARKET_URL);

        // If the address did not contain URL, the string is unchanged and only the header removal
        // takes effect.
        HttpUrl newHttpUrl = HttpUrl.parse(newUrl);

        // 构建请求
        Request newRequest = builder.url(newHttpUrl).build();
        return chain.proceed(newRequest);
    }
}
