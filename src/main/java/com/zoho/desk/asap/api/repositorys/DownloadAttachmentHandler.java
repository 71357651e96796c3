/*
 * Passes a downloaded attachment body to a DownloadAttachmentCallback as a byte stream, and passes
 * errors on. It holds the callback directly rather than a parent task, so a request such as
 * TopicAttachmentDownloadRequest can build it from a callback alone.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

import okhttp3.ResponseBody;

/**
 * A response handler for attachment download api.
 */


public final class DownloadAttachmentHandler extends ApiResponseHandler {

    public final ZDPortalCallback.DownloadAttachmentCallback callback;

    public DownloadAttachmentHandler(ZDPortalCallback.DownloadAttachmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBody responseBody = (ResponseBody) response;
        try {
            // The stream is handed to the callback and is not closed here.
            callback.onAttachmentDownloaded(responseBody.byteStream());
        } catch (Exception e) {
            callback.onException(new ZDPortalException(103, "Parse Exception"));
        }
    }
}
