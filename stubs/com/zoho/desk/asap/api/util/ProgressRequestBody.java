package com.zoho.desk.asap.api.util;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Stand-in for the support-desk SDK's upload body (not in the tree): it sends the wrapped
 * multipart body of the file.
 */
public final class ProgressRequestBody extends RequestBody {
    private final RequestBody body;

    public ProgressRequestBody(File file, RequestBody body, ZDPortalCallback.UploadAttachmentCallback callback) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
