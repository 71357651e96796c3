/*
 * Passes an HCPrefTask result to that task's callback: a ZDPortalException goes to onException,
 * and a successful response is cast to ZDPHCPreferences and given to onHCPrefDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ZDPHCPreferences;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class HcPreferencesHandler extends ApiUtilHolder {
    public final HCPrefTask holder;

    public HcPreferencesHandler(HCPrefTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.callback.onHCPrefDownloaded((ZDPHCPreferences) response);
    }
}
