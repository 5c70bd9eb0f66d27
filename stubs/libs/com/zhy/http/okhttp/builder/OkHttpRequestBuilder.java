// Part of the stand-in for the zhy okhttputils library: what every request builder has (the address,
// and build()). url() answers with the concrete builder so that calls chain on it.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

    String mUrl;

    OkHttpRequestBuilder() {
    }

    @SuppressWarnings("unchecked")
    public T url(String url) {
        mUrl = url;
        return (T) this;
    }

    public RequestCall build() {
        return new RequestCall(createRequest());
    }

    abstract Request createRequest();
}
