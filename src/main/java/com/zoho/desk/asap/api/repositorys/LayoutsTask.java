/*
 * Fetches layouts with the base task's params and orgId and enqueues the call with a
 * LayoutsListener holding this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

import java.util.HashMap;

public final class LayoutsTask extends PortalApiTask {
    public final ZDPortalCallback.LayoutsCallback layoutsCallback;
    public LayoutsTask(DeskBaseAPIRepository repository, HashMap<String, ?> extraParams, ZDPortalCallback.LayoutsCallback exceptionCallback, ZDPortalCallback.LayoutsCallback layoutsCallback) {
        super(repository, extraParams, exceptionCallback);
        this.layoutsCallback = layoutsCallback;
    }

    @Override
    public final void run() {
        super.run();
        // The base run has already sent this error to the callback, if any; here its message is
        // also logged, and the method returns without a request.
        if (error != null) {
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(error.getErrorMsg());
            return;
        }
        DeskBaseAPIRepository.networkInterface.getLayouts(params, orgId).enqueue(new LayoutsListener(LayoutsTask.this));
    }
}
