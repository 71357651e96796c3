/*
 * Runs a global search as a runnable task. run() lets the base task run, then queues globalSearch
 * with the inherited params and orgId, handing this task to a SearchResultHandler.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

import java.util.HashMap;

public final class GlobalSearchRequest extends PortalApiTask {

    public final ZDPortalCallback.GlobalSearchCallback globalSearchCallback;

    public GlobalSearchRequest(DeskBaseAPIRepository baseAPIRepository, HashMap<String, String> params,
                        ZDPortalCallback.GlobalSearchCallback callback,
                        ZDPortalCallback.GlobalSearchCallback globalSearchCallback) {
        super(baseAPIRepository, params, callback);
        this.globalSearchCallback = globalSearchCallback;
    }

    @Override
    public final void run() {
        super.run();
        // When super.run() leaves an error, only its message is logged and the method returns; no
        // search is queued and no callback is called here.
        ZDPortalException zdPortalException = error;
        if(zdPortalException != null) {
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(zdPortalException.getErrorMsg());
            return;
        }
        DeskBaseAPIRepository.networkInterface.globalSearch(params, orgId)
                .enqueue(new SearchResultHandler(GlobalSearchRequest.this));
    }
}
