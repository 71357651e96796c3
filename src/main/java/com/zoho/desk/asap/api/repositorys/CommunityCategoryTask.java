/*
 * Loads a community category by permalink. The superclass run prepares the task first; only if no
 * error remains is the call enqueued with params and orgId. CommunityCategoryListener is given
 * this task to report back.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class CommunityCategoryTask extends PortalApiTask {
    public final ZDPortalCallback.CommunityCategoryCallback callback;

    /**
     * The first callback is handed to the superclass, and the second is stored in this class's
     * field.
     */
    public CommunityCategoryTask(CommunityApiRepository repository, HashMap params, ZDPortalCallback.CommunityCategoryCallback callback, ZDPortalCallback.CommunityCategoryCallback callback2) {
        super(repository, params, callback);
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        // When error is set, the method returns silently without logging or making a network call.
        if (this.error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getCommunityCategoryWithPermalink(this.params, this.orgId).enqueue(new CommunityCategoryListener(this));
    }
}
