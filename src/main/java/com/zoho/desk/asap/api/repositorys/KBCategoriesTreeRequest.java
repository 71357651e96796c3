/*
 * A queued task that fetches the knowledge-base category tree under categoryId. It sends params
 * and the inherited orgId as well, and a KBCategoryCallbackAdapter built around this request
 * receives the reply.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class KBCategoriesTreeRequest extends PortalApiTask {
    public final ZDPortalCallback.KBCategoryCallback categoryCallback;
    public final String categoryId;
    public KBCategoriesTreeRequest(KnowledgeBaseRepository repository, HashMap params,
                                   ZDPortalCallback.KBCategoryCallback callback, ZDPortalCallback.KBCategoryCallback categoryCallback, String categoryId) {
        super(repository, params, callback);
         this.categoryCallback = categoryCallback;
        this.categoryId = categoryId;
    }

    @Override
    public final void run() {
        super.run();
        // If error is set, the method returns before the adapter is created, so no network call
        // happens.
        if(error != null) {
            return;
        }
        // The adapter takes the whole request, so it can reach categoryCallback after the response
        // arrives.
        KBCategoryCallbackAdapter callbackAdapter = new KBCategoryCallbackAdapter(this);
        DeskBaseAPIRepository.networkInterface.getKBCategoriesTree(categoryId, params, orgId).enqueue(callbackAdapter);
    }
}
