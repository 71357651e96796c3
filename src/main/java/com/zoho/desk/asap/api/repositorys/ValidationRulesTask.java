/*
 * Fetches validation rules with the params and orgId prepared by the base task and enqueues the
 * call with a ValidationRulesListener that receives this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class ValidationRulesTask extends PortalApiTask {
    public final ZDPortalCallback.ValidationRulesCallback validationCallback;
    public ValidationRulesTask(TicketRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.ValidationRulesCallback exceptionCallback, ZDPortalCallback.ValidationRulesCallback validationCallback) {
        super(repository, extraParams, exceptionCallback);
        this.validationCallback = validationCallback;
    }

    @Override
    public final void run() {
        super.run();
        // Skips the request when the base run set an error, which it has already sent to the
        // callback, if any.
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.getValidationRules(params, orgId).enqueue(new ValidationRulesListener(this));
    }
}
