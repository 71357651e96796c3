/*
 * Fetches game achievements for one user id as a runnable task. run() lets the base task run, then
 * queues getUserGameAchievements with the user id, params and orgId, handing this task to a
 * GameAchievementHandler.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

import java.util.HashMap;

public final class GameAchievementsRequest extends PortalApiTask {

    public final ZDPortalCallback.GameAchievementCallback achievementCallback;
    public final String userId;

    public GameAchievementsRequest(UserDetailsRepository usersRepository, HashMap<String, String> params,
                            ZDPortalCallback.GameAchievementCallback callback, String userId,
                            ZDPortalCallback.GameAchievementCallback achievementCallback) {
        super(usersRepository, params, callback);
        this.userId = userId;
        this.achievementCallback = achievementCallback;
    }

    @Override
    public final void run() {
        super.run();
        // An error from super.run() is logged by its message through
        // ZohoDeskPortalSDK.Logger.checkAndLogMessage. The method then returns without queuing a
        // request or calling a callback.
        ZDPortalException zdPortalException = error;
        if (zdPortalException != null) {
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(zdPortalException.getErrorMsg());
            return;
        }
        DeskBaseAPIRepository.networkInterface.getUserGameAchievements(userId, params, orgId)
                .enqueue(new GameAchievementHandler(GameAchievementsRequest.this));
    }
}
