/*
 * Passes the outcome of a GameAchievementsRequest's call to its achievementCallback. Errors are
 * forwarded as exceptions, and success delivers the response as an ASAPGameAchievement.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPGameAchievement;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class GameAchievementHandler extends ApiUtilHolder {

    public final GameAchievementsRequest request;

    public GameAchievementHandler(GameAchievementsRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.achievementCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // A response of any other type throws on this cast, and the callback is not reached.
        request.achievementCallback.onGameAchievementDownloaded((ASAPGameAchievement) responseObj);
    }
}
