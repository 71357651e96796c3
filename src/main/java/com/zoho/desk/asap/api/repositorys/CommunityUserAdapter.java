/*
 * Maps the reply to a UserDetailsRequest onto that request's callback. Success delivers an
 * ASAPCommunityUser, and failure forwards the exception.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPCommunityUser;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class CommunityUserAdapter extends ApiUtilHolder {

    public final UserDetailsRequest requestOwner;

    public CommunityUserAdapter(UserDetailsRequest userDetailsRequest){
        this.requestOwner = userDetailsRequest;
    }

    @Override
    public void onSuccess(Object results) {
        // The cast requires an ASAPCommunityUser. Any other type throws ClassCastException before
        // onUserDownloaded runs.
        requestOwner.callback.onUserDownloaded((ASAPCommunityUser) results);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        requestOwner.callback.onException(exception);
    }
}
