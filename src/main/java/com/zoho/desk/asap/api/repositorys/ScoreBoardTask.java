/*
 * Loads one scoreboard by id. The base run executes first. Then either a pending error's message
 * is logged, or getScoreBoard is enqueued with the board id, params and orgId to
 * ScoreBoardHandler.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

import java.util.HashMap;

public final class ScoreBoardTask extends PortalApiTask {
    public final String boardId;
    public final ZDPortalCallback.ScoreBoardCallback callback;

    /**
     * The board id is stored once and sent as the first argument of the network call.
     */
    public ScoreBoardTask(UserDetailsRepository repository, HashMap params, ZDPortalCallback.ScoreBoardCallback callback, final String boardId, ZDPortalCallback.ScoreBoardCallback callback2) {
        super(repository, params, callback);
        this.boardId = boardId;
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        if (this.error != null) {
            // In the error case the failure is only logged, and the ScoreBoardCallback is not
            // invoked from this method.
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(this.error.getErrorMsg());
        } else {
            DeskBaseAPIRepository.networkInterface.getScoreBoard(this.boardId, this.params, this.orgId).enqueue(new ScoreBoardHandler(this));
        }
    }
}
