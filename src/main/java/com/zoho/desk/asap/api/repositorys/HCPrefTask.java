/*
 * Loads help-centre preferences for the help-centre id read from the repository's prefUtil. The
 * base run goes first, then either the call is enqueued to HcPreferencesHandler, or a pending
 * error is only logged. In the error case no callback is invoked from this method.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

import java.util.HashMap;

public final class HCPrefTask extends PortalApiTask {
    /**
     * This field keeps the repository so run() can read the help-centre id when it sends the call.
     */
    public final DeskBaseAPIRepository repository;
    public final ZDPortalCallback.HCPrefCallback callback;

    public HCPrefTask(DeskBaseAPIRepository repository, HashMap params, ZDPortalCallback.HCPrefCallback callback, ZDPortalCallback.HCPrefCallback callback2) {
        super(repository, params, callback);
        this.repository = repository;
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        if (this.error != null) {
            // This only logs the failure message through the SDK logger; the caller's callback is
            // not told here.
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(this.error.getErrorMsg());
        } else {
            // getHCId is read at run time, so the id current when the task runs is the one used.
            DeskBaseAPIRepository.networkInterface.getHCPref(this.repository.prefUtil.getHCId(), this.params, this.orgId).enqueue(new HcPreferencesHandler(this));
        }
    }
}
