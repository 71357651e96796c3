/*
 * Returns a KBCategoriesTreeRequest's result to its owner. A success is cast to KBCategory and
 * passed to categoryCallback, while a failure goes to the owner's general callback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBCategory;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class KBCategoryCallbackAdapter extends ApiUtilHolder {

    public final KBCategoriesTreeRequest owner;

    public KBCategoryCallbackAdapter(KBCategoriesTreeRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        // A result of another type throws ClassCastException.
        KBCategory category = (KBCategory) success;
        owner.categoryCallback.onKBCategoryDownloaded(category);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.callback.onException(exception);
    }
}
