package com.zoho.desk.asap.api.util;

import android.content.Context;

import com.zoho.accounts.externalportal.IAMErrorCodes;
import com.zoho.accounts.externalportal.IAMToken;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.desk.asap.api.repositorys.CommunityApiRepository;
import com.zoho.desk.asap.api.repositorys.ContextRepository;
import com.zoho.desk.asap.api.repositorys.DeskBaseAPIRepository;
import com.zoho.desk.asap.api.repositorys.KnowledgeBaseRepository;
import com.zoho.desk.asap.api.repositorys.TicketRepository;
import com.zoho.desk.asap.api.repositorys.UserDetailsRepository;

import java.io.File;

/**
 * Stand-in for the support-desk SDK's core (not in the tree): it holds the API repositories and
 * the desk server's address. The address is the setting zd.desk.host (a JVM system property, e.g.
 * http://127.0.0.1:8090/), read here where the SDK builds its URLs. The portal's own OAuth sign-in
 * (IAM) is a sign-in service and is not rebuilt: the token handed to the API calls is the portal
 * user's token kept by ZohoDeskPrefUtil.
 */
public final class ZohoDeskAPIImpl {
    public static final String HOST_PROPERTY = "zd.desk.host";
    private static ZohoDeskAPIImpl instance;
    private static Context appContext;

    public final DeskBaseAPIRepository baseAPIRepository;
    public final ContextRepository contactsAPIRepository;
    public final UserDetailsRepository usersAPIRepository;
    public final KnowledgeBaseRepository kbAPIRepository;
    public final TicketRepository ticketsAPIRepository;
    public final CommunityApiRepository communityAPIRepository;

    private ZohoDeskAPIImpl(Context context) {
        baseAPIRepository = DeskBaseAPIRepository.getInstance(context);
        contactsAPIRepository = new ContextRepository(context);
        usersAPIRepository = new UserDetailsRepository(context);
        kbAPIRepository = new KnowledgeBaseRepository(context);
        ticketsAPIRepository = new TicketRepository(context);
        communityAPIRepository = new CommunityApiRepository(context);
    }

    public static ZohoDeskAPIImpl getInstance(Context context) {
        appContext = context.getApplicationContext();
        return getInstance();
    }

    public static ZohoDeskAPIImpl getInstance() {
        if (instance == null) {
            instance = new ZohoDeskAPIImpl(appContext);
        }
        return instance;
    }

    /** True once the app has handed the SDK a context (ZDPortalHome or the API classes). */
    public static boolean checkInit() {
        return appContext != null;
    }

    public static String getDomain() {
        String host = System.getProperty(HOST_PROPERTY, "http://127.0.0.1:8090/");
        return host.endsWith("/") ? host : host + "/";
    }

    public static String getDomainFromResponse(Context context) {
        return getDomain();
    }

    public static File getNetworkCacheDir() {
        return appContext == null ? null : new File(appContext.getCacheDir(), "zd-desk-http");
    }

    public boolean isIAMLoggedIn() {
        return false;
    }

    public void startOAuthToken(IAMTokenCallback callback) {
        ZohoDeskPrefUtil prefUtil = ZohoDeskPrefUtil.getInstance(appContext);
        if (prefUtil.isUserSignedIn()) {
            callback.onTokenReceived(new IAMToken(prefUtil.getUserToken(), 3600L));
        } else {
            callback.onTokenError(IAMErrorCodes.no_user);
        }
    }

    /** The portal's OAuth redirect: the sign-in service is not rebuilt, so the page just closes. */
    public void handleIAMRedirection(android.app.Activity activity) {
        activity.finish();
    }

    public void removeUser() {
        ZohoDeskPrefUtil.getInstance(appContext).setUserToken(null);
    }
}
