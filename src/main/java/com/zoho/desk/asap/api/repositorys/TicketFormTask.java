/*
 * Fetches one ticket form by id. Once the base task's run() finishes without error, run() enqueues
 * the form request and hands the response to a TicketFormAdapter built on this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class TicketFormTask extends PortalApiTask {

    public final String formId;

    public final ZDPortalCallback.TicketFormCallback callback;

    public TicketFormTask(TicketRepository ticketRepository, HashMap<String, Object> params,
                          ZDPortalCallback.TicketFormCallback callback, String formId,
                          ZDPortalCallback.TicketFormCallback callback1) {

        // The first callback goes to the base task, and callback1 to this class's field.
        super(ticketRepository, params, callback);
        this.formId = formId;
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        // The form id is passed last, after params and orgId, unlike the calls that lead with
        // their id.
        zohoDeskNetworkInterface.getTicketForm(params, orgId, formId).enqueue(new TicketFormAdapter(this));
    }
}
