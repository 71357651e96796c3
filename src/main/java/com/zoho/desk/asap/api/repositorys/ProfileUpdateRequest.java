/*
 * A queued task that sends a profile update. At run time the caller's profileMap is turned into
 * JSON by the repository's mapToJson, sent with the base params and orgId, and the reply goes to a
 * UserProfileResponseHandler that holds this request.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

import java.util.HashMap;

public final class ProfileUpdateRequest extends PortalApiTask {
    /**
     * The repository is kept here because the JSON conversion in run() needs it.
     */
    public final DeskBaseAPIRepository apiRepository;
    public final HashMap profileMap;
    public final ZDPortalCallback.UserDetailsCallback userDetailsCallback;
    public ProfileUpdateRequest(DeskBaseAPIRepository repository,
                                ZDPortalCallback.UserDetailsCallback callback, HashMap profileMap, ZDPortalCallback.UserDetailsCallback userDetailsCallback) {
        // No params map is passed in, so the call uses whatever params the base task holds.
        super(repository, null, callback);
         this.apiRepository = repository;
         this.profileMap = profileMap;
         this.userDetailsCallback = userDetailsCallback;
    }

    @Override
    public final void run() {
        super.run();
        if(error != null) {
            // The error message is logged before returning, so no update is sent.
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(error.getErrorMsg());
            return;
        }
        DeskBaseAPIRepository.networkInterface.updateProfileInfo(apiRepository.mapToJson(profileMap), params, orgId).enqueue(new UserProfileResponseHandler(this));
    }
}
