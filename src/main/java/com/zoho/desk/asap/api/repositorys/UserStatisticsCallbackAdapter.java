/*
 * Returns a UserStatisticsRequest's result through statisticsCallback. A success is cast to
 * ASAPUserStatistics, and failures go to the same callback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPUserStatistics;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class UserStatisticsCallbackAdapter extends ApiUtilHolder {

    public final UserStatisticsRequest owner;

    public UserStatisticsCallbackAdapter(UserStatisticsRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        // Any other result type causes ClassCastException.
        ASAPUserStatistics statistics = (ASAPUserStatistics) success;
        owner.statisticsCallback.onUserStatisticsDownloaded(statistics);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.statisticsCallback.onException(exception);
    }
}
