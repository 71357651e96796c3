/*
 * Fetches the root knowledge base categories with params and orgId once the base task's run has
 * left no error. The reply goes to a KbCategoriesResponseHandler built around this task, which
 * reaches callback through it.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for KB categories api .
 */

public final class KBCategoriesRequest extends PortalApiTask {

    public final ZDPortalCallback.KBCategoriesCallback callback;

    public KBCategoriesRequest(KnowledgeBaseRepository repository, HashMap<String, String> params, ZDPortalCallback.KBCategoriesCallback forceCallback, ZDPortalCallback.KBCategoriesCallback callback) {
        // forceCallback goes to the base class, while callback is kept for the response handler.
        super(repository, params, forceCallback);
        this.callback = callback;
    }

    @Override
    public final void run() {
        super.run();
        // When error is set, the method returns before the handler is created or the call is
        // queued.
        if (error != null) {
            return;
        }
       KbCategoriesResponseHandler categoriesResponseHandler = new KbCategoriesResponseHandler(this);
        DeskBaseAPIRepository.networkInterface.getKRootCategories(params, orgId).enqueue(categoriesResponseHandler);
    }
}
