package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBCategoriesList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Hands the outcome of its KBCategoriesRequest's call to that request's callback: failures to
 * onException, a success cast to KBCategoriesList to onKBCategoriesDownloaded.
 */
public final class KbCategoriesResponseHandler extends ApiUtilHolder {
    public final KBCategoriesRequest owner;

    public KbCategoriesResponseHandler(KBCategoriesRequest ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.callback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // Any other response type throws ClassCastException before the callback is reached.
        KBCategoriesList list = (KBCategoriesList) response;
        owner.callback.onKBCategoriesDownloaded(list);
    }
}
