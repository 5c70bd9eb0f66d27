// Part of the stand-in for the zhy okhttputils library: a POST whose body is one file's bytes.
package com.zhy.http.okhttp.builder;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFileBuilder extends OkHttpRequestBuilder<PostFileBuilder> {

    private File mFile;

    public PostFileBuilder file(File file) {
        mFile = file;
        return this;
    }

    @Override
    Request createRequest() {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), mFile);
        return new Request.Builder().url(mUrl).post(body).build();
    }
}
