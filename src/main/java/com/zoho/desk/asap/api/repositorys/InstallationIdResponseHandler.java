package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import java.util.HashMap;

/**
 * Passes the outcome of its InstallationIdRequest's call to that request's installationIdCallback:
 * onException on failure, and on success the response cast to a raw HashMap goes to
 * onInstallationIdDownloaded.
 */
public final class InstallationIdResponseHandler extends ApiUtilHolder {
    public final InstallationIdRequest owner;

    public InstallationIdResponseHandler(InstallationIdRequest ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.installationIdCallback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response that is not a HashMap throws ClassCastException here.
        HashMap map = (HashMap) response;
        owner.installationIdCallback.onInstallationIdDownloaded(map);
    }
}
