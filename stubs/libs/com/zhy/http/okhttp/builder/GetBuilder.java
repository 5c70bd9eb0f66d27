// Part of the stand-in for the zhy okhttputils library: a GET request.
package com.zhy.http.okhttp.builder;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    Request createRequest() {
        return new Request.Builder().url(mUrl).get().build();
    }
}
