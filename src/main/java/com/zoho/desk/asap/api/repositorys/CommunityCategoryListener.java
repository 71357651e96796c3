/*
 * Routes the result of a community category request to the owning task's callback. Errors go to
 * onException, and a successful response is cast to CommunityCategory and passed to
 * onCommunityCategoryDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityCategory;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class CommunityCategoryListener extends ApiUtilHolder {

    public final CommunityCategoryTask owner;

    public CommunityCategoryListener(CommunityCategoryTask o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.callback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {
        // Any other response type makes this cast throw ClassCastException.
        CommunityCategory categories = (CommunityCategory) response;
        owner.callback.onCommunityCategoryDownloaded(categories);
    }
}
