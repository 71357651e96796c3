/*
 * Fetches the portal's accounts as a background task. run() lets the base task prepare first and
 * stops if that left an error; otherwise it enqueues the accounts request with an AccountsHandler
 * built on this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

import java.util.HashMap;

public final class AccountsTask extends PortalApiTask {

    public final ZDPortalCallback.AccountsCallback callback;

    public AccountsTask(DeskBaseAPIRepository baseRepos, HashMap<String, ?> params,
                        ZDPortalCallback.AccountsCallback callback,
                        ZDPortalCallback.AccountsCallback callback1) {

        // The first callback goes to the base task, and callback1 is kept in this class's own
        // field.
        super(baseRepos, params, callback);
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        // Unlike most sibling tasks, the error message is logged before returning, and no request
        // is sent.
        if (error != null) {
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(error.getErrorMsg());
            return;
        }
        DeskBaseAPIRepository.networkInterface.getAccounts(params, orgId).enqueue(new AccountsHandler(this));
    }
}
