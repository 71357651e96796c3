/*
 * Loads community preferences as a runnable task. run() lets the base task run first, then queues
 * getCommunityPreferences with the inherited params and orgId, handing this task to a
 * CommunityPreferenceHandler.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class CommunityPreferencesRequest extends PortalApiTask {

    public final ZDPortalCallback.CommunityPreferenceCallback preferencesCallback;

    public CommunityPreferencesRequest(CommunityApiRepository communityApiRepository,
                                HashMap<String, String> params,
                                ZDPortalCallback.CommunityPreferenceCallback callback,
                                ZDPortalCallback.CommunityPreferenceCallback preferencesCallback) {
        super(communityApiRepository, params, callback);
        this.preferencesCallback = preferencesCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If super.run() set error, nothing is sent and the method ends here.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getCommunityPreferences(params, orgId)
                .enqueue(new CommunityPreferenceHandler(CommunityPreferencesRequest.this));
    }
}
