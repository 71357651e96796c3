/*
 * Forwards a KbCategoryRequest outcome to its callback33, sending errors to onException and
 * casting a successful response to KBCategory for onKBCategoryDownloaded; a response of another
 * type throws ClassCastException.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBCategory;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class KbCategoryHandler extends ApiUtilHolder {
    public final KbCategoryRequest holder;

    public KbCategoryHandler(KbCategoryRequest holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback33.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.callback33.onKBCategoryDownloaded((KBCategory) response);
    }
}
