/*
 * Maps the reply to a FollowedCategoriesRequest onto that request's categoriesCallback. On success
 * the result is cast to CommunityCategoriesList; on failure the exception is passed on unchanged.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityCategoriesList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class CommunityCategoriesAdapter extends ApiUtilHolder {

    public final FollowedCategoriesRequest requestOwner;

    public CommunityCategoriesAdapter(FollowedCategoriesRequest followedCategoriesRequest){
        this.requestOwner = followedCategoriesRequest;
    }

    @Override
    public void onSuccess(Object results) {
        // If results is not a CommunityCategoriesList, the cast throws ClassCastException before
        // the callback is reached.
        requestOwner.categoriesCallback.onCommunityCategoriesDownloaded((CommunityCategoriesList) results);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        requestOwner.categoriesCallback.onException(exception);
    }
}
