/*
 * Requests profile info with auto-provisioning turned on. The base run executes first. The flag is
 * then added to params, and the call goes to SetUserHandler unless an error is pending, in which
 * case the message is only logged.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

public final class ProfileInfoTask extends PortalApiTask {
    public final DeskBaseAPIRepository repository;
    public final ZDPortalCallback.SetUserCallback callback;

    public ProfileInfoTask(DeskBaseAPIRepository repository, ZDPortalCallback.SetUserCallback callback, ZDPortalCallback.SetUserCallback callback2) {
        // Params start as null in the superclass, so the map is expected to be supplied by
        // super.run().
        super(repository, null, callback);
        this.repository = repository;
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        // The value is the string "true". It is added before the error check, so it is added
        // whether or not the request is sent.
        this.params.put("isAutoProvision", String.valueOf(true));
        if (this.error != null) {
            // A failure is logged only, and the SetUserCallback is not called here.
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(this.error.getErrorMsg());
        } else {
            DeskBaseAPIRepository.networkInterface.getProfileInfo(this.params, this.orgId).enqueue(new SetUserHandler(this));
        }
    }
}
