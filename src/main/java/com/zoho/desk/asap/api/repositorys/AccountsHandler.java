/*
 * Relays the outcome of an asynchronous accounts request to the owning task's callback: failures
 * pass the ZDPortalException through unchanged, and successes are cast to ASAPAccounts before
 * delivery.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPAccounts;

public final class AccountsHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final AccountsTask task;

    public AccountsHandler(AccountsTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.task.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The response object must be an ASAPAccounts; any other type throws ClassCastException
        // here.
        this.task.callback.onAccountsDownloaded((ASAPAccounts) obj);
    }
}
