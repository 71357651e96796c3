package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

import java.util.HashMap;

/**
 * Requests one user's badges: after super.run(), an error is passed to the SDK logger and the task
 * stops, and otherwise getUserBadges is enqueued for the user id with params and orgId, its result
 * going to a BadgesHandler holding this request.
 */
public final class UserBadgesRequest extends PortalApiTask {
    public final String userId;
    public final ZDPortalCallback.BadgesCallback callback46;

    public UserBadgesRequest(UserDetailsRepository userDetailsApiRepository, HashMap paramsMap,
                      ZDPortalCallback.BadgesCallback callback, String userId,
                      ZDPortalCallback.BadgesCallback callback2) {
        super(userDetailsApiRepository, paramsMap, callback);
        this.userId = userId;
        this.callback46 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        if (error != null) {
            // Only the error message is logged; no callback is called on this path in this class.
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(error.getErrorMsg());
            return;
        }
        DeskBaseAPIRepository.networkInterface.getUserBadges(userId, params, orgId).enqueue(new BadgesHandler(this));
    }
}
