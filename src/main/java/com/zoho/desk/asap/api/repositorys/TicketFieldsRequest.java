/*
 * Requests ticket fields, passing params, orgId and the fieldNames string, once the base task's
 * run has left no error. TicketFieldsAdapter receives this task and reaches callback through it.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for ticket fields api .
 */

public final class TicketFieldsRequest extends PortalApiTask {

    public final ZDPortalCallback.TicketFieldsCallback callback;
    public final String fieldNames;

    public TicketFieldsRequest(TicketRepository repository, HashMap<String, String> params, ZDPortalCallback.TicketFieldsCallback forceCallback, String fieldNames, ZDPortalCallback.TicketFieldsCallback callback) {
        // forceCallback goes to the base class, while callback is stored here for the adapter.
        super(repository, params, forceCallback);
        this.fieldNames = fieldNames;
        this.callback = callback;
    }

    @Override
    public final void run() {
        super.run();
        // When error is set, the method returns before the fields call is queued.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTicketFields(params, orgId, fieldNames).enqueue(new TicketFieldsAdapter(this));
    }
}
