/*
 * A queued task that fetches the details of one ticket template by templateId. It sends params and
 * the inherited orgId as well, and a TemplateDetailsCallbackAdapter holding this request handles
 * the reply and can reach templateCallback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class TemplateDetailsRequest extends PortalApiTask {
    public final String templateId;
    public final ZDPortalCallback.TemplatesDetailsCallback templateCallback;
    public TemplateDetailsRequest(TicketRepository repository,
                                  HashMap params,
                                  ZDPortalCallback.TemplatesDetailsCallback callback,
                                  String templateId, ZDPortalCallback.TemplatesDetailsCallback templateCallback) {
        super(repository, params, callback);
        this.templateId = templateId;
        this.templateCallback = templateCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If error is set after the base run, the request is dropped silently and no callback is
        // invoked here.
        if(error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTicketTemplateDetails(templateId, params, orgId).enqueue(new TemplateDetailsCallbackAdapter(this));
    }
}
