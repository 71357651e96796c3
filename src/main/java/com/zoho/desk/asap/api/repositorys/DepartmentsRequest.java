/*
 * Lists departments as a runnable task. run() lets the base task run, then queues getDepartments
 * with the inherited params and orgId, handing this task to a DepartmentsListHandler.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class DepartmentsRequest extends PortalApiTask {

    public final ZDPortalCallback.DepartmensCallback departmentsCallback;

    public DepartmentsRequest(DeskBaseAPIRepository baseAPIRepository, HashMap<String, String> params,
                       ZDPortalCallback.DepartmensCallback callback,
                       ZDPortalCallback.DepartmensCallback departmentsCallback) {
        super(baseAPIRepository, params, callback);
        this.departmentsCallback = departmentsCallback;
    }

    @Override
    public final void run() {
        super.run();
        // A non-null error after super.run() means the request is never queued.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getDepartments(params, orgId)
                .enqueue(new DepartmentsListHandler(DepartmentsRequest.this));
    }
}
