/*
 * Maps the result of the delete comment call onto the parent DeleteCommentTask's deleteCallback.
 * Errors pass through unchanged, and success becomes onCommentDeleted.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

import okhttp3.ResponseBody;

/**
 * A response handler for delete comment api.
 */

public final class CommentDeleteHandler extends ApiResponseHandler {

    public final DeleteCommentTask parent;

    public CommentDeleteHandler(DeleteCommentTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.deleteCallback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // Nothing is read from the body; the callback is told of the deletion with no data.
        ResponseBody responseBody = (ResponseBody) response;
        parent.deleteCallback.onCommentDeleted();
    }
}
