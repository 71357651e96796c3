package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Requests translated values for ticket fields: after super.run(), an error ends the task here,
 * and otherwise getTicketFieldsTranslatedValues is enqueued with params and orgId, its result
 * handled by a TranslatedValuesHandler holding this request.
 */
public final class FieldsTranslatedValuesRequest extends PortalApiTask {
    /**
     * Holds the second callback; the base task gets the first.
     */
    public final ZDPortalCallback.FieldsTranslatedValuesCallback callback34;

    public FieldsTranslatedValuesRequest(TicketRepository ticketApiRepository, HashMap paramsMap,
                                  ZDPortalCallback.FieldsTranslatedValuesCallback callback,
                                  ZDPortalCallback.FieldsTranslatedValuesCallback callback2) {
        super(ticketApiRepository, paramsMap, callback);
        this.callback34 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTicketFieldsTranslatedValues(params, orgId).enqueue(new TranslatedValuesHandler(this));
    }
}
