/*
 * A queued task that fetches one community category by id. It passes the id, the params and the
 * orgId inherited from the base task to the network interface, and a CommunityCategoryAdapter
 * built around this request receives the reply.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class CommunityCategoryRequest extends PortalApiTask {
    public final String categoryId;
    public final ZDPortalCallback.CommunityCategoryCallback categoryCallback;
    public CommunityCategoryRequest(CommunityApiRepository repository, HashMap params,
                                    ZDPortalCallback.CommunityCategoryCallback callback, String categoryId, ZDPortalCallback.CommunityCategoryCallback categoryCallback) {
        super(repository, params, callback);
        this.categoryId = categoryId;
         this.categoryCallback = categoryCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If the base run left error set, the fetch is skipped silently, without logging.
        if(error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getSingleCommunityCategory(categoryId, params, orgId).enqueue(new CommunityCategoryAdapter(this));
    }
}
