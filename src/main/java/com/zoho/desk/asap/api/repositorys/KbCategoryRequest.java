package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Loads one knowledge-base category through getKBCategoryWithPermalink, sending the task's params
 * and orgId once the base task leaves no error; a KbCategoryHandler holding this request takes the
 * result.
 */
public final class KbCategoryRequest extends PortalApiTask {
    public final ZDPortalCallback.KBCategoryCallback callback33;

    public KbCategoryRequest(KnowledgeBaseRepository kbApiRepository, HashMap paramsMap,
                      ZDPortalCallback.KBCategoryCallback callback,
                      ZDPortalCallback.KBCategoryCallback callback2) {
        super(kbApiRepository, paramsMap, callback);
        this.callback33 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        // An error after super.run() returns before any call is enqueued.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getKBCategoryWithPermalink(params, orgId).enqueue(new KbCategoryHandler(this));
    }
}
