/*
 * Fetches statistics for one user as a queued task. After the base run, and only if error is still
 * null, the call goes out with userId, params and orgId. Its reply is handed to
 * UserStatisticsCallbackAdapter, which holds this request.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class UserStatisticsRequest extends PortalApiTask {
    /**
     * Selects the user in the statistics call and is read only after the error check passes.
     */
    public final String userId;
    public final ZDPortalCallback.UserStatisticsCallback statisticsCallback;

    public UserStatisticsRequest(UserDetailsRepository userDetailsRepository, HashMap<String, String> params, ZDPortalCallback.UserStatisticsCallback error, String userId, ZDPortalCallback.UserStatisticsCallback statisticsCallback) {
        super(userDetailsRepository, params, error);
        this.userId = userId;
        this.statisticsCallback = statisticsCallback;
    }

    @Override
    public void run() {
        super.run();
        if(error != null){
            return;
        }
        // The call is enqueued asynchronously, so the statistics arrive through the adapter after
        // run returns.
        DeskBaseAPIRepository.networkInterface.getUserStatistics(userId, params, orgId).enqueue(new UserStatisticsCallbackAdapter(this));
    }
}
