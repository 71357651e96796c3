/*
 * Sync callback that, after the portal sync succeeds, asks ZohoDeskPortalSalesIQ to show live chat
 * when showLauncher is false; serverHitNeeded and onException do nothing.
 */
package com.zoho.desk.asap.siq;

import android.app.Activity;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;

public final class ASAPSyncLauncherCallback implements ZDPortalCallback.ASAPSyncCallback {

    public final boolean showLauncher;
    public final Activity activity;

    public ASAPSyncLauncherCallback(Activity activity, boolean showLauncher) {
        this.showLauncher = showLauncher;
        this.activity = activity;
    }

    @Override
    public final void serverHitNeeded() {

    }

    @Override
    public final void onASAPSyncSuccess() {
        // Only a false showLauncher reaches showLiveChatIfReady, with the stored activity and
        // true; a true flag makes this callback a no-op.
        if(!showLauncher){
            ZohoDeskPortalSalesIQ.showLiveChatIfReady(activity, true);
        }
    }

    @Override
    public final void onException(ZDPortalException zdPortalException) {

    }

}
