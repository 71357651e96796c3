package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityCategoriesList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Relays a CommunityCategoriesRequest's result or failure to its categoriesCallback.
 */
public final class CommunityCategoriesCallbackAdapter extends ApiUtilHolder {

    public final CommunityCategoriesRequest owner;

    public CommunityCategoriesCallbackAdapter(CommunityCategoriesRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        // A result that is not a CommunityCategoriesList throws ClassCastException before the
        // callback runs.
        CommunityCategoriesList categoriesList = (CommunityCategoriesList) success;
        owner.categoriesCallback.onCommunityCategoriesDownloaded(categoriesList);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.categoriesCallback.onException(exception);
    }
}
