/*
 * Forwards template details to a TemplateDetailsRequest. A success is cast to a String-to-Object
 * HashMap for templateCallback, and failures go to the owner's general callback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import java.util.HashMap;

public final class TemplateDetailsCallbackAdapter extends ApiUtilHolder {

    public final TemplateDetailsRequest owner;

    public TemplateDetailsCallbackAdapter(TemplateDetailsRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        // The cast is unchecked for key and value types, so only a non-HashMap result fails here,
        // with ClassCastException.
        HashMap<String, Object> templateMap = (HashMap<String, Object>) success;
        owner.templateCallback.onTemplateDetailsDownloaded(templateMap);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.callback.onException(exception);
    }
}
