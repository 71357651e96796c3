/*
 * Fetches the signed-in user's profile details. The superclass receives null params and prepares
 * the task. Then either a pending error is logged, or getProfileDetails is enqueued to
 * UserProfileHandler with params and orgId.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

public final class ProfileDetailsTask extends PortalApiTask {
    public final ZDPortalCallback.UserDetailsCallback callback;

    public ProfileDetailsTask(DeskBaseAPIRepository repository, ZDPortalCallback.UserDetailsCallback callback, ZDPortalCallback.UserDetailsCallback callback2) {
        // Null params are passed up here, so the request uses whatever params the superclass run
        // leaves in place.
        super(repository, null, callback);
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        if (this.error != null) {
            // In the error case the failure is only logged, and no callback is invoked from this
            // method.
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(this.error.getErrorMsg());
        } else {
            DeskBaseAPIRepository.networkInterface.getProfileDetails(this.params, this.orgId).enqueue(new UserProfileHandler(this));
        }
    }
}
