/*
 * A queued task that fetches an installation id through getInsId. It sends the base task's params
 * and orgId, and an InstallationIdResponseHandler holding this request receives the reply.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

public final class InstallationIdRequest extends PortalApiTask {
    public final ZDPortalCallback.InstallationIdCallback installationIdCallback;
    public InstallationIdRequest(DeskBaseAPIRepository repository,
                                 ZDPortalCallback.InstallationIdCallback callback, ZDPortalCallback.InstallationIdCallback installationIdCallback) {
        // The constructor supplies no params map, so the later call sends whatever params the base
        // task holds.
        super(repository, null, callback);
        this.installationIdCallback = installationIdCallback;
    }

    @Override
    public final void run() {
        super.run();
        if(error != null) {
            // Unlike most request tasks, this one logs the error message before giving up, and the
            // callback is still not invoked.
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(error.getErrorMsg());
            return;
        }
        DeskBaseAPIRepository.networkInterface.getInsId(params, orgId).enqueue(new InstallationIdResponseHandler(this));
    }
}
