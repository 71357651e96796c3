/*
 * Fetches ticket layout rules using only the params map and orgId. run() does the base task's work
 * first, returns on error, and otherwise enqueues the request with a LayoutRulesHandler built on
 * this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class LayoutRulesTask extends PortalApiTask {

    public final ZDPortalCallback.LayoutRulesCallback callback;

    public LayoutRulesTask(TicketRepository ticketRepos, HashMap<String, Object> params,
                           ZDPortalCallback.LayoutRulesCallback callback, ZDPortalCallback.LayoutRulesCallback callback1) {

        // The first callback goes to the base task, and callback1 to this class's field.
        super(ticketRepos, params, callback);
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getLayoutRules(params, orgId).enqueue(new LayoutRulesHandler(this));
    }
}
