/*
 * Fetches the community category list as a queued task. After the base run, and only if error is
 * still null, the list call goes out with params and orgId. Its reply goes to
 * CommunityCategoriesCallbackAdapter, which is built around this request.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class CommunityCategoriesRequest extends PortalApiTask {

    /**
     * Receives the category list. It is kept apart from the error-typed callback that the
     * constructor gives to the base task.
     */
    public final ZDPortalCallback.CommunityCategoriesCallback categoriesCallback;

    public CommunityCategoriesRequest(CommunityApiRepository communityApiRepository, HashMap<String, String> params, ZDPortalCallback.CommunityCategoriesCallback error, ZDPortalCallback.CommunityCategoriesCallback categoriesCallback) {
        super(communityApiRepository, params, error);
        this.categoriesCallback = categoriesCallback;
    }

    @Override
    public void run() {
        super.run();
        if(error != null){
            return;
        }
        DeskBaseAPIRepository.networkInterface.getCommunityCategoriesList(params, orgId).enqueue(new CommunityCategoriesCallbackAdapter(this));
    }
}
