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

    private final java.util.List<APIProviderContract.ClearDataContract> clearDataContracts = new java.util.ArrayList<>();
    private final java.util.List<APIProviderContract.AuthenticationContract> authenticationContracts = new java.util.ArrayList<>();

    /** An add-on module's hook, run when the portal's data is cleared. */
    public void registerClearDataContract(APIProviderContract.ClearDataContract contract) {
        clearDataContracts.add(contract);
    }

    /** An add-on module's hook, run when a portal user signs in. */
    public void registerAuthenticationContract(APIProviderContract.AuthenticationContract contract) {
        authenticationContracts.add(contract);
    }

    /** Clears the add-on modules' stored data: each registered clear-data contract runs. */
    public void clearData(Context context) {
        for (APIProviderContract.ClearDataContract contract : clearDataContracts) {
            contract.clearData(context);
        }
    }

    /** The Referer header the chat modules send: the desk server's address. */
    public static String getRefererHeader() {
        return getDomain();
    }

    /** The portal sign-in service is not rebuilt: a signed-in user holds the full scope. */
    public boolean isLoggedInAfterScopeEnhanced() {
        return ZohoDeskPrefUtil.getInstance(appContext).isUserSignedIn();
    }

    /** The signed-in portal user's token for the chat modules; an error when nobody is signed in. */
    public void getToken(com.zoho.desk.asap.api.ZDPortalCallback.ZDPortalTokenCallback callback) {
        ZohoDeskPrefUtil prefUtil = ZohoDeskPrefUtil.getInstance(appContext);
        if (prefUtil.isUserSignedIn()) {
            callback.onTokenSuccess(prefUtil.getUserToken(), 3600L);
        } else {
            callback.onException(new com.zoho.desk.asap.api.ZDPortalException("No user signed in"));
        }
    }

    private ZDPortalChatInterface chatInterface;

    /** The live-chat module's hook, which the portal hands its chat keys, user and push token. */
    public void setChatInterface(ZDPortalChatInterface chatInterface) {
        this.chatInterface = chatInterface;
    }

    /**
     * Syncs the portal's configuration (fetched from the desk server when it is not kept yet), then
     * hands the live-chat module the chat keys that the configuration gives, if any, and tells the
     * callback.
     */
    public void checkAndSyncASAPConfig(com.zoho.desk.asap.api.ZDPortalCallback.ASAPSyncCallback callback) {
        Object config = baseAPIRepository.getASAPConfigData();
        if (config instanceof retrofit2.Call) {
            ((retrofit2.Call<com.zoho.desk.asap.api.response.ASAPConfigurationOld>) config).enqueue(new PortalRequestHandler(appContext) {
                @Override
                public void onSuccess() {
                    chatKeysSynced(callback);
                }

                @Override
                public void onFailure(com.zoho.desk.asap.api.ZDPortalException exception) {
                    callback.onException(exception);
                }
            });
        } else if (config instanceof com.zoho.desk.asap.api.ZDPortalException) {
            callback.onException((com.zoho.desk.asap.api.ZDPortalException) config);
        } else {
            chatKeysSynced(callback);
        }
    }

    private void chatKeysSynced(com.zoho.desk.asap.api.ZDPortalCallback.ASAPSyncCallback callback) {
        com.zoho.desk.asap.api.response.ASAPConfigurationOld config = ZohoDeskPrefUtil.getInstance(appContext).getASAPConfig();
        if (chatInterface != null && config != null && config.getChatSDKAppKey() != null && config.getChatSDKAccessKey() != null) {
            chatInterface.initChat(appContext, config.getChatSDKAppKey(), config.getChatSDKAccessKey(), com.zoho.desk.asap.api.ZohoDeskPortalSDK.DataCenter.US,
                    com.zoho.desk.asap.common.utils.DeskCommonUtil.getInstance().isDarkTheme());
        }
        callback.onASAPSyncSuccess();
    }

    /** The chat's article link: the portal opens at its home, where the help center is listed. */
    public void showKbDetails(android.app.Activity activity, String permaLink) {
        com.zoho.desk.asap.ZDPortalHome.show(activity);
    }

    /** The chat's live-chat link: the portal's live-chat bridge starts the chat. */
    public void showSaleIqChat(android.app.Activity activity) {
        if (com.zoho.desk.asap.common.utils.DeskCommonUtil.getInstance().getChatInterface() != null) {
            com.zoho.desk.asap.common.utils.DeskCommonUtil.getInstance().getChatInterface().startChat(activity);
        }
    }

    /** The chat's ticket link: the portal opens at its home, where tickets are submitted. */
    public void showSubmitTicket(android.app.Activity activity, String subject, String description, com.zoho.desk.asap.api.ZDPortalCallback.CreateTicketCallback callback) {
        com.zoho.desk.asap.ZDPortalHome.show(activity);
    }
}
