/*
 * Forwards the result of a scoreboard call to the parent ScoreBoardTask's callback. A success is
 * cast to ASAPScoreBoards and passed to onScoreBoardDownloaded, and errors go to onException.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPScoreBoards;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

/**
 * A response handler for scoreboard api.
 */

public final class ScoreBoardHandler extends ApiResponseHandler {

    public final ScoreBoardTask parent;

    public ScoreBoardHandler(ScoreBoardTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response of another type throws ClassCastException before the callback is called.
        ASAPScoreBoards scoreBoards = (ASAPScoreBoards) response;
        parent.callback.onScoreBoardDownloaded(scoreBoards);
    }
}
