/*
 * Routes the result of a community categories call to the forumsCallback of the parent
 * FollowedForumsTask. Errors go to onException, and a successful response, cast to
 * CommunityCategoriesList, goes to onCommunityCategoriesDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityCategoriesList;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

/**
 * A response handler for community categories api .
 */

public final class CommunityCategoriesHandler extends ApiResponseHandler {

    public final FollowedForumsTask parent;

    public CommunityCategoriesHandler(FollowedForumsTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.forumsCallback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response of any other type throws ClassCastException here, before the callback is
        // reached.
        CommunityCategoriesList categoriesList = (CommunityCategoriesList) response;
        parent.forumsCallback.onCommunityCategoriesDownloaded(categoriesList);
    }
}
