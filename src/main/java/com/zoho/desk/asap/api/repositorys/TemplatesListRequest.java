package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Lists ticket templates: if the base task leaves no error, getTicketTemplates is enqueued with
 * params and orgId, and a TemplatesListHandler holding this request takes the result.
 */
public final class TemplatesListRequest extends PortalApiTask {
    public final ZDPortalCallback.TemplatesListCallback callback42;

    public TemplatesListRequest(TicketRepository ticketApiRepository, HashMap paramsMap,
                         ZDPortalCallback.TemplatesListCallback callback,
                         ZDPortalCallback.TemplatesListCallback callback2) {
        super(ticketApiRepository, paramsMap, callback);
        // The second callback is kept here; the first is given to the base task.
        this.callback42 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTicketTemplates(params, orgId).enqueue(new TemplatesListHandler(this));
    }
}
