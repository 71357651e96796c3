/*
 * Base for portal API tasks: each subclass shown calls super.run() first, returns if error is then
 * set, and otherwise sends its own request with params and orgId.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ZohoDeskUtil;

import java.util.HashMap;

// Base task: builds the shared request params and reports errors or a missing network via the callback.
public abstract class PortalApiTask implements Runnable{
    public ZDPortalException error;
    /**
     * The constructor sets neither, so both must be assigned before run; an unset portalId is
     * stored in params as null.
     */
    public String orgId, portalId;
    public final HashMap<String, Object> params = new HashMap<String, Object>();
    public final HashMap<String, ?> extraParams;
    public final ZDPortalCallback callback;
    public final DeskBaseAPIRepository repository;

    public PortalApiTask(DeskBaseAPIRepository repository, HashMap<String, ?> extraParams, ZDPortalCallback exceptionCallback) {
        this.repository = repository;
        // allocated but never kept
        new HashMap<String, Object>();
        this.extraParams = extraParams;
        this.callback = exceptionCallback;
    }

    @Override
    public void run() {
        params.put("portalId",portalId);
        repository.checkAndAddParams(params, extraParams);
        if(error != null){
            callback.onException(error);
        }
        // The network check runs even when error was already set, and a missing network replaces
        // error with code 101.
        if(!ZohoDeskUtil.isConnectedToNetwork(repository.context)) {
            error = new ZDPortalException(101, "No Network connection");
            if (callback != null) {
                callback.onException(error);
            }
        }
    }
}
