/*
 * Finishes a logout on the handler's thread after a revoke attempt, branching on whether the
 * revoke produced a response body. With a body, or with none and shouldRetainAccount false, it
 * clears the static current user, deletes the user and token rows for this userId and portalId,
 * and reports success. With no body and shouldRetainAccount true it keeps everything and reports
 * failure. In each branch the executor is shut down last.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.OnLogoutListener;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

import java.util.concurrent.ExecutorService;

public final class LogoutTask implements Runnable
{


    public final IAMClientSDK sdk;
    public final String response;
    public final String portalId;

    public final OnLogoutListener logoutListener;
    public final ExecutorService service;
    public final String userId;
    public final boolean shouldRetainAccount;

    public LogoutTask(IAMClientSDK sdk, String response, OnLogoutListener logoutListener, String portalId, String userId,
        boolean shouldRetainAccount, ExecutorService service)
    {
        this.sdk = sdk;
        this.response=response;
        this.portalId=portalId;
        this.logoutListener=logoutListener;
        this.service=service;
        this.userId = userId;
        this.shouldRetainAccount =shouldRetainAccount;
    }

    @Override
    public final void run()
    {
            if(this.response!=null){
                NewSharedPref sPref=new NewSharedPref(this.sdk.appContext);
                // Resets the migration_3_4 preference to false; only the branch with a response
                // body does this.
                sPref.setPrefBoolean(Boolean.FALSE, "migration_3_4");
                // In this branch success is reported before the user and rows are removed, whereas
                // the no-response branch deletes first and reports afterwards.
                this.logoutListener.onLogoutSuccess();
                IAMClientSDK.sUser = null;
                // getInstance is called for its effect alone, ahead of the reads of the static
                // DBHelper.database whose DAOs follow.
                DBHelper.getInstance(this.sdk.appContext);
                DBHelper.database.userDao().deleteByZuidAndPortalId(this.userId, this.portalId);
                DBHelper.database.tokenDao().deleteByPortalIdAndZuid(this.portalId, this.userId);
            } else if(shouldRetainAccount){
                logoutListener.onLogoutFailed();
            }else {
                IAMClientSDK.sUser = null;
                DBHelper.getInstance(this.sdk.appContext);
                DBHelper.database.userDao().deleteByZuidAndPortalId(this.userId, this.portalId);
                DBHelper.database.tokenDao().deleteByPortalIdAndZuid(this.portalId, this.userId);
                this.logoutListener.onLogoutSuccess();
            }
            service.shutdownNow();
    }
}
