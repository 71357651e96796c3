/*
 * Reports the result of posting article feedback through the task's callback. A failure forwards
 * the exception, and a success calls onFeedbackPosted without data.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;

public final class FeedbackPostHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final ArticleFeedbackTask task;

    public FeedbackPostHandler(ArticleFeedbackTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.task.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The response body is not read.
        this.task.callback.onFeedbackPosted();
    }
}
