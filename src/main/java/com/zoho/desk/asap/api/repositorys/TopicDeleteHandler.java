/*
 * Reports the result of deleting a community topic through the task's callback. A failure passes
 * on the exception, and a success calls onTopicDeleted with no data.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;

public final class TopicDeleteHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final DeleteCommunityTopicTask task;

    public TopicDeleteHandler(DeleteCommunityTopicTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.task.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The response object is ignored; only the completion is signalled.
        this.task.callback.onTopicDeleted();
    }
}
