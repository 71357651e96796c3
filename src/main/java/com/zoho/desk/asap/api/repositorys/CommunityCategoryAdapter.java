/*
 * Maps the reply to a CommunityCategoryRequest onto its categoryCallback. Success delivers a
 * single CommunityCategory, and failure forwards the exception unchanged.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityCategory;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class CommunityCategoryAdapter extends ApiUtilHolder {

    public final CommunityCategoryRequest requestOwner;

    public CommunityCategoryAdapter(CommunityCategoryRequest communityCategoryRequest){
        this.requestOwner = communityCategoryRequest;
    }

    @Override
    public void onSuccess(Object results) {
        // If results is of another type, the cast throws ClassCastException and
        // onCommunityCategoryDownloaded is not called.
        requestOwner.categoryCallback.onCommunityCategoryDownloaded((CommunityCategory) results);
    }

    @Override
    public void onFailure(ZDPortalException exception) {

        requestOwner.categoryCallback.onException(exception);

    }
}
