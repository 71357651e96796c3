/*
 * Forwards the result of a topic participants call to the parent TopicParticipantsTask's
 * participantsCallback. A success is cast to ASAPUsersList and passed to onUsersDownloaded, and
 * errors go to onException.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPUsersList;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

/**
 * A response handler for user list api's.
 */

public final class UsersHandler extends ApiResponseHandler {

    public final TopicParticipantsTask parent;

    public UsersHandler(TopicParticipantsTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.participantsCallback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // Any other response type throws ClassCastException here.
        ASAPUsersList usersList = (ASAPUsersList) response;
        parent.participantsCallback.onUsersDownloaded(usersList);
    }
}
