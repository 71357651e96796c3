/*
 * Completes a move-topic request. An error is forwarded to its callback field, and a success calls
 * onTopicMoved on callback44.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;

public final class TopicMoveHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final MoveTopicRequest request;

    public TopicMoveHandler(MoveTopicRequest request) {
        super();
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.request.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The response body is not used; the callback only learns that the move finished.
        this.request.callback44.onTopicMoved();
    }
}
