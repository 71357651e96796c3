/*
 * Passes the result of a user-badges call back to its UserBadgesRequest. Failures reach the
 * request's callback, and successes go to callback46 as an ASAPBadges object.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPBadges;

public final class BadgesHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final UserBadgesRequest request;

    public BadgesHandler(UserBadgesRequest request) {
        super();
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.request.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the response is not an ASAPBadges.
        this.request.callback46.onBadgesDownloaded((ASAPBadges) obj);
    }
}
