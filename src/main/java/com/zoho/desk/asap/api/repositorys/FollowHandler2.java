/*
 * Reports a CommunityFollowRequest result through callback38: errors go to onException, while a
 * success calls onFollowSuccess and the response body itself is ignored.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class FollowHandler2 extends ApiUtilHolder {
    public final CommunityFollowRequest holder;

    public FollowHandler2(CommunityFollowRequest holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback38.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.callback38.onFollowSuccess();
    }
}
