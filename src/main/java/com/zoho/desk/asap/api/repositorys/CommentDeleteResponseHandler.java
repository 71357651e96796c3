/*
 * Passes the outcome of a CommentDeleteRequest's call to its deleteCallback. Errors are forwarded
 * as exceptions, and success calls onCommentDeleted with no data.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import okhttp3.ResponseBody;

public final class CommentDeleteResponseHandler extends ApiUtilHolder {

    public final CommentDeleteRequest request;

    public CommentDeleteResponseHandler(CommentDeleteRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.deleteCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // The body must be a ResponseBody, or this cast throws before onCommentDeleted runs.
        ResponseBody commentResponse = (ResponseBody) responseObj;
        request.deleteCallback.onCommentDeleted();
    }
}
