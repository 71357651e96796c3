/*
 * Registers or unregisters push delivery, chosen by the register flag, once the base task's run
 * has left no error. In this request errors are logged instead of being passed on. Before the
 * call, the token taken from orgId is added to params as authtoken.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

import java.util.HashMap;

/**
 * A portal api task for push registration and unregistration.
 */


public final class PushRegisterRequest extends PortalApiTask {

    public final boolean register;
    public final ZDPortalCallback.PushRegisterCallback callback;

    public PushRegisterRequest(DeskBaseAPIRepository repository, HashMap<String, String> params, ZDPortalCallback.PushRegisterCallback forceCallback, boolean register, ZDPortalCallback.PushRegisterCallback callback) {
        super(repository, params, forceCallback);
        this.register = register;
        this.callback = callback;
    }

    @Override
    public final void run() {
        super.run();
        if (error != null) {
            // Only the error message is logged; the task then returns without a network call.
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(error.getErrorMsg());
            return;
        }
        // Removes the "Zoho-oauthtoken " prefix, so an orgId of "Zoho-oauthtoken abc" gives
        // authtoken=abc. A value without the prefix is used unchanged.
        String token = this.orgId.replace("Zoho-oauthtoken ", "");
        params.put("authtoken", token);
        if(register) {
            // The boolean passed matches register: true for register, false for unregister. Both
            // paths hand this task to PushRegistrationAdapter.
            DeskBaseAPIRepository.networkInterface.register(params,true,orgId).enqueue(new PushRegistrationAdapter(this));
        } else {
            DeskBaseAPIRepository.networkInterface.unregister(params,false,orgId).enqueue(new PushRegistrationAdapter(this));
        }
    }
}
