package com.zoho.desk.asap.api;

import android.content.Context;
import android.util.Log;

import com.zoho.desk.asap.api.repositorys.DeskBaseAPIRepository;
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil;

/**
 * Stand-in for the support-desk SDK's init class (not in the tree): getInstance hands the SDK the
 * app's context (its API calls and add-on modules wait for it); initDesk keeps the org and app
 * ids and syncs the portal's configuration; isUserSignedIn tells whether a portal user is set;
 * Logger logs to android.util.Log when logs are enabled.
 */
public final class ZohoDeskPortalSDK {
    private static ZohoDeskPortalSDK instance;
    private final Context context;

    private ZohoDeskPortalSDK(Context context) {
        this.context = context.getApplicationContext();
        com.zoho.desk.asap.api.util.ZohoDeskAPIImpl.getInstance(this.context);
    }

    public static ZohoDeskPortalSDK getInstance(Context context) {
        if (instance == null) {
            instance = new ZohoDeskPortalSDK(context);
        }
        return instance;
    }

    public void initDesk(long orgId, String appId, DataCenter dataCenter) {
        ZohoDeskPrefUtil.getInstance(context).saveDataCenter(dataCenter.name());
        DeskBaseAPIRepository.getInstance(context).checkAndInit(orgId, appId);
    }

    public boolean isUserSignedIn() {
        return ZohoDeskPrefUtil.getInstance(context).isUserSignedIn();
    }

    public enum DataCenter {
        US, EU, IN, AU, CN, JP
    }

    public static final class Logger {
        private static boolean logsEnabled;

        private Logger() {
        }

        public static void enableLogs() {
            logsEnabled = true;
        }

        public static boolean isLogsEnabled() {
            return logsEnabled;
        }

        public static void checkAndLogMessage(String message) {
            if (logsEnabled) {
                Log.d("ZohoDeskPortalSDK", String.valueOf(message));
            }
        }
    }
}
