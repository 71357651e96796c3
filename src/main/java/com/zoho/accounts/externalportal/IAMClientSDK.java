/*
 * Central entry point for portal sign-in and token access, built around a process-wide singleton
 * plus static state. getInstance must run first: it creates the instance, binds the context and
 * restores the current user from preferences. init then stores endpoints and client settings and
 * migrates older stored data. launchLoginPage records a random state and the callback, and
 * handleRedirect checks that state on the returning intent before starting the code exchange on a
 * background thread. processTokenResponse turns the token reply into a user-info request whose
 * callback stores the user and token, and getAccessToken later reads that token and refreshes it
 * when it is near expiry.
 */
package com.zoho.accounts.externalportal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.database.User;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class IAMClientSDK {
    /**
     * Login activity kept so handleRedirect can bring it back to the front after a redirect.
     */
    public static ChromeTabActivity sChromeTabActivity;
    /**
     * Currently selected user row; replaced by setCurrentUser and init, read by isUserLoggedIn.
     */
    public static User sUser;
    /**
     * Single instance created lazily by getInstance; static helpers such as getClientId and
     * getPortalId dereference it, so they require getInstance to have run.
     */
    public static IAMClientSDK sInstance;
    /**
     * Callback of the most recently started login; handleRedirect reports the outcome to it.
     */
    public static IAMTokenCallback sTokenCallback;
    /**
     * State generated by the latest login launch; handleRedirect accepts a redirect only when its
     * state parameter equals this, and clears it after a match so each value is accepted at most
     * once.
     */
    private static String sAuthState;
    public String zuid;
    public String portalId;
    public String clientId;
    public String clientSecret;
    /**
     * Fixed scope list assigned in init and stored with each new token.
     */
    public String defaultScopes;
    public String scopes;
    public String redirectUrl;
    public String accountsUrl;
    /**
     * Context most recently passed to getInstance; used for preferences and database access.
     */
    public Context appContext;

    /**
     * Returns the client id URL-encoded, the form used in URLs and in stored user rows.
     */
    public static String getClientId(){
        return Util.urlEncode(sInstance.clientId);
    }

    /**
     * Reads the zuid saved by setCurrentUser from preferences.
     */
    public static String getCurrentZuid(Context mContext) {
        String currentzuid = new NewSharedPref(mContext).getPrefString("current_zuid");
        return currentzuid;
    }

    /**
     * Creates the singleton on the first call and restores the last current user from the saved
     * portal id and zuid; later calls only rebind the context. Any exception during that restore
     * is swallowed, so an instance is returned even when preferences or the database fail.
     */
    public static IAMClientSDK getInstance(Context appContext) {
        if (sInstance == null) {
            sInstance = new IAMClientSDK();
            sInstance.appContext = appContext;
            try{
                DBHelper.getInstance(appContext);// to perform db initialization operations
                String portalId = new NewSharedPref(appContext).getPrefString("current_portal_Id");
                String currentZuid = getCurrentZuid(appContext);
                sInstance.setCurrentUser(portalId, currentZuid);
            }catch (Exception e){}
        }else {
            sInstance.appContext = appContext;
        }
        return sInstance;
    }

    /**
     * Returns the current portal id URL-encoded; rows written by the sign-in and migration paths
     * use this encoded form.
     */
    public static String getPortalId() {
        return Util.urlEncode(sInstance.portalId);
    }

    /**
     * Handles the token endpoint reply: both access and refresh tokens must be present, otherwise
     * the error field is mapped, or general_error is used when there is none. A JSON parse failure
     * is mapped from the exception message, falling back to general_error.
     */
    public final void processTokenResponse(NetworkingUtil.Response response, IAMTokenCallback tokenCallback) {
        try {
            JSONObject object = new JSONObject(response.body);
            if (object.has("access_token") && object.has("refresh_token")) {
                String clientId = getClientId();
                String clientSecret = Util.urlEncode(this.clientSecret);
                String tokenType = object.getString("token_type");
                long expiresIn = object.getLong("expires_in");
                // expires_in is added to the current millisecond clock to give an absolute expiry;
                // for example 3600000 read at time T gives T + 3600000.
                Long expiresAt = System.currentTimeMillis() + expiresIn;
                String accessToken = object.getString("access_token");
                String refreshToken = object.getString("refresh_token");
                String portalId = getPortalId();
                // Nothing is stored yet; the token values travel in this callback until the user
                // info returns.
                IAMClientSDK$6 userCallback = new IAMClientSDK$6(this, clientSecret, clientId, accessToken, refreshToken, expiresAt, tokenType, tokenCallback);
                // the token is stored only after the user info has been fetched with it
                String userInfoUrl = Uri.parse(getInstance(appContext).accountsUrl + "/accounts/op/" + portalId + "/oauth/v2/user/info").toString();
                if (accessToken != null) {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("authorization", "Zoho-oauthtoken ".concat(accessToken));
                    // The request runs on a new single-thread executor, and the handler targets
                    // the main looper so results can be delivered on the main thread; the executor
                    // itself is passed to the task.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    executor.execute(new UserInfoFetchTask(userInfoUrl, headers, handler, userCallback, executor));
                }
            } else {
                IAMErrorCodes errorCode = object.has("error") ? Util.toErrorCode(object.getString("error"))
                        : IAMErrorCodes.general_error;
                if (tokenCallback != null) {
                    tokenCallback.onTokenError(errorCode);
                }
            }
        } catch (JSONException e) {
            if (tokenCallback != null) {
                IAMErrorCodes errorCode = Util.toErrorCode(e.getMessage());
                tokenCallback.onTokenError(errorCode == null ? IAMErrorCodes.general_error : errorCode);
            }
        } catch (Exception e) {
            tokenCallback.onTokenError(IAMErrorCodes.general_error);
        }
    }

    /**
     * Starts remote authentication with the given token on a background thread; the caller's
     * onCancelled is invoked first, before any work starts.
     */
    public final void exchangeJwtToken(final String tokenForAuthentication, final IAMTokenCallback callback,
                                       final String portalID, final boolean isJwtTokenSent) {
        callback.onCancelled();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new RemoteAuthTask(this, tokenForAuthentication, portalID, isJwtTokenSent, callback));
        // shutdown only stops new submissions, so the queued task still runs and the thread ends
        // afterwards.
        executor.shutdown();
    }

    /**
     * Returns the stored token for a portal and zuid, refreshing it when fewer than 60 seconds
     * remain. The shared account handler is created if needed and rebound to this context on each
     * call, and the caller's callback is wrapped so every result passes through the wrapper.
     */
    public final void getAccessToken(String portalID, String zuid, IAMTokenCallback tokenCallback) {
        Context context = this.appContext;
        if (AccountsHandler.instance == null) {
            AccountsHandler.instance = new AccountsHandler();
        }
        AccountsHandler.appContext = context;
        AccountsHandler.dbHelper = DBHelper.getInstance(context);
        AccountsHandler accountsHandler = AccountsHandler.instance;
        TokenTable oldTokenTable = DBHelper.database.userDao().findUserWithToken(zuid, portalID).getTokenTable();
        AccountsHandler$1 callback = new AccountsHandler$1(accountsHandler, tokenCallback, portalID);
        // The wrapper's onCancelled is called before any result, as in exchangeJwtToken.
        callback.onCancelled();
        // refresh when the token expires within the next minute
        if (oldTokenTable != null && oldTokenTable.expiry - 60000L < System.currentTimeMillis()) {
            // On the main thread the refresh moves to a background executor; on any other thread
            // it runs synchronously, and a thrown exception becomes an error token built from its
            // message.
            if (Looper.getMainLooper().isCurrentThread()) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new TokenFetchTask(accountsHandler, portalID, zuid, oldTokenTable, handler, callback, executor));
            } else {
                IAMToken result;
                try {
                    result = AccountsHandler.refreshToken(portalID, zuid, oldTokenTable);
                } catch (Exception e) {
                    result = new IAMToken(Util.toErrorCode(e.getMessage()));
                }
                AccountsHandler.dispatchResult(result, callback);
            }
        } else if (oldTokenTable != null) {
            // A token valid for more than another minute is returned straight from the stored row;
            // when no row exists, no result is reported.
            callback.onTokenReceived(new IAMToken(oldTokenTable.token, oldTokenTable.expiry));
        }
    }

    /**
     * Processes the redirect intent of the login flow and reports the outcome to the callback
     * saved at launch; nothing further happens when the intent carries no data URI.
     */
    public final void handleRedirect(Activity context) {
        // The saved callback is told onCancelled before the outcome is examined.
        if (sTokenCallback != null) {
            sTokenCallback.onCancelled();
        }
        Intent intent = context.getIntent();
        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            data.toString();
            // Outcomes are checked in order: an error parameter, then a scope_enhanced flag
            // reported as no_user, then the state match; only a matching state leads to the code
            // exchange.
            String errorCode = data.getQueryParameter("error");
            if (errorCode == null) {
                String isScopeEnhanced = data.getQueryParameter("scope_enhanced");
                if (isScopeEnhanced != null) {
                    if (sTokenCallback != null)
                        sTokenCallback.onTokenError(IAMErrorCodes.no_user);
                } else {
                    String returnedState = data.getQueryParameter("state");
                    String expectedState = sAuthState;
                    // A missing saved state or a mismatch is reported as general_error, so
                    // redirects not started by a login launch are rejected.
                    if (expectedState == null || !expectedState.equals(returnedState)) {
                        if (sTokenCallback != null)
                            sTokenCallback.onTokenError(IAMErrorCodes.general_error);
                    } else {
                        // Clearing the state before the exchange means a replay of the same
                        // redirect fails the state check.
                        sAuthState = null;
                        String code = data.getQueryParameter("code");
                        String clientId = getClientId();
                        String clientSecret = this.clientSecret;
                        String redirectUrl = getInstance(context).redirectUrl;
                        getInstance(this.appContext);
                        String portalId = getPortalId();
                        // The exchange task gets a main-thread handler and its own executor, as in
                        // processTokenResponse.
                        ExecutorService executors = Executors.newSingleThreadExecutor();
                        executors.execute(new AuthCodeExchangeTask(this, clientId, redirectUrl, clientSecret, code, portalId, new Handler(Looper.getMainLooper()), executors));
                    }
                }
            } else {
                if (sTokenCallback != null) {
                    IAMErrorCodes errorCodes = Util.toErrorCode(errorCode);
                    sTokenCallback.onTokenError(errorCodes);
                }
            }
            // The login activity is restarted with CLEAR_TOP, so the existing instance comes
            // forward with isUserClosing false.
            if (sChromeTabActivity != null) {
                sChromeTabActivity.isUserClosing = false;
                Intent intentLogin = new Intent(sChromeTabActivity, ChromeTabActivity.class);
                intentLogin.putExtra("isUserClosing", false);
                intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                sChromeTabActivity.startActivity(intentLogin);
            }
            // The redirect activity finishes itself unless the custom web view preference is set.
            if (!new NewSharedPref(this.appContext).getPrefBoolean("is_custom_web_view")){
                context.finish();
            }
        }
    }

    /**
     * True when a user row exists for the given portal and zuid.
     */
    public final boolean isUserSignedIn(String portalId, String zuid) {
        DBHelper.getInstance(this.appContext);
        return DBHelper.getUser(portalId, zuid) != null;
    }

    /**
     * Calls getInstance first so the current user is restored, then checks that its row still
     * exists in the database.
     */
    public final boolean isUserLoggedIn() {
        getInstance(this.appContext);
        if (sUser != null) {
            DBHelper.getInstance(this.appContext);
            User dbUser = DBHelper.getUser(sUser.portalId, sUser.zuid);
            if (dbUser != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the login page wrapped in an outer URL: the real authorization URL is passed as the
     * serviceurl query parameter, together with the client id and the caller's extra parameters.
     */
    public final void launchLoginPage(Context activity, IAMTokenCallback callback,
                                String urlString, int bgColor, HashMap anyLoginParams) {
        sTokenCallback = callback;
        HashMap<String, String> authUrlQueryParams = new HashMap<>();
        authUrlQueryParams.putAll(anyLoginParams);
        // State comes from a random UUID: its 36-character string encodes to 48 Base64 characters,
        // and the first 20 are kept and saved for handleRedirect.
        String randomKey = UUID.randomUUID().toString();
        String encodedRandomKey = new String(android.util.Base64.encode(randomKey.getBytes(), Base64.DEFAULT));
        String state = encodedRandomKey.substring(0, 20);
        sAuthState = state;
        // The state and the caller's parameters go into the authorization URL that the outer page
        // receives.
        String serviceUrl = URLUtil.buildAuthUrl(appContext, state, anyLoginParams, portalId);
        authUrlQueryParams.put("serviceurl", serviceUrl);
        authUrlQueryParams.put("IAM_CID", getClientId());
        Uri urlScheme = Uri.parse(urlString);
        urlScheme = URLUtil.appendParams(urlScheme, authUrlQueryParams);
        String uri = urlScheme.toString();
        Intent intentLogin = new Intent(activity, ChromeTabActivity.class);
        intentLogin.putExtra("com.zoho.accounts.url", uri);
        intentLogin.putExtra("com.zoho.accounts.color", bgColor);
        // NEW_TASK lets a context that is not an activity start the login activity.
        intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intentLogin);
    }

    /**
     * Same as launchLoginPage, but opens the authorization URL directly, with no outer page or
     * extra query parameters.
     */
    public final void launchLoginPageWithDefaults(Context activity, IAMTokenCallback callback,
                                            int bgColor, HashMap anyLoginParams) {
        sTokenCallback = callback;
        String randomKey = UUID.randomUUID().toString();
        String encodedRandomKey = new String(android.util.Base64.encode(randomKey.getBytes(), Base64.DEFAULT));
        String state = encodedRandomKey.substring(0, 20);
        sAuthState = state;
        String serviceUrl = URLUtil.buildAuthUrl(appContext, state, anyLoginParams, portalId);
        String uri = serviceUrl.toString();
        Intent intentLogin = new Intent(activity, ChromeTabActivity.class);
        intentLogin.putExtra("com.zoho.accounts.url", uri);
        intentLogin.putExtra("com.zoho.accounts.color", bgColor);
        intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intentLogin);
    }

    /**
     * Stores endpoints, client credentials, portal and scopes, then picks the current user and
     * migrates older stored data. It assumes getInstance already ran, since it writes through
     * sInstance and uses appContext.
     */
    public final void init(String accountsS, String redirect, String clientId , String clientSecret, String portalId, String scopes) {
        accountsUrl = accountsS;
        redirectUrl = redirect;
        sInstance.clientId = clientId;
        sInstance.clientSecret = clientSecret;
        sInstance.portalId = portalId;
        // The portal id is saved so getInstance can restore it in a later process.
        new NewSharedPref(appContext).setPrefString("current_portal_Id", portalId);
        sInstance.defaultScopes = "ZohoSupport.articles.ALL,ZohoSupport.tickets.ALL,ZohoSupport.basic.ALL,ZohoSupport.settings.ALL,Desk.Search.READ,Desk.community.ALL,ZohoIM.basic.ALL,ZohoSupport.zwafencryption.CREATE,AAAserver.profile.read";
        sInstance.scopes = scopes;
        zuid = getCurrentZuid(appContext);
        new NewSharedPref(appContext).isMigration34Done();
        // Before the migration flag is set and while a zuid is stored, the user is looked up by
        // portal and zuid; otherwise the lookup is by portal through findByZuid.
        if (!(new NewSharedPref(appContext).isMigration34Done()) && zuid != null) {
            DBHelper.getInstance(appContext);
            sUser = DBHelper.getUser(portalId, zuid);
        } else {
            DBHelper.getInstance(appContext);
            sUser = DBHelper.database.userDao().findByZuid(portalId);
        }
        new NewSharedPref(appContext).migrateLegacyData();
        // moves a token saved by the older SDK into the database
        if (new NewSharedPref(appContext).getStoredString("com.zoho.accounts.data." + getPortalId()) != null && !new NewSharedPref(appContext).getPrefBoolean("migration_finished")) {
            DBHelper.getInstance(appContext);
            User migratedUser = null;
            try {
                // The migrated token is attached to the fixed placeholder zuid zohouserZuid,
                // because the stored token data carries no user id.
                User tableUser = new User();
                tableUser.zuid = "zohouserZuid";
                tableUser.portalId = getPortalId();
                tableUser.clientSecret = Util.urlEncode(sInstance.clientSecret);
                tableUser.clientId = getClientId();
                DBHelper.database.userDao().insertUser(tableUser);
                IAMOAuth2Token v2Token = new IAMOAuth2Token(new NewSharedPref(appContext).getStoredString("com.zoho.accounts.data." + getPortalId()));
                TokenTable token = new TokenTable();
                long currentTime = System.currentTimeMillis();
                // The stored expiry is compared with the current millisecond clock; an expired
                // token is saved without its access token, leaving only the refresh token.
                if (v2Token.expiresIn < currentTime) {
                    token.token = null;
                } else {
                    token.token = v2Token.accessToken;
                }
                token.zuid = "zohouserZuid";
                token.refreshToken = v2Token.refreshToken;
                token.scopes = v2Token.scopes;
                token.expiry = v2Token.expiresIn;
                token.portalId = getPortalId();
                token.tokenType = v2Token.tokenType;
                DBHelper.database.tokenDao().insertToken(token);
                // The flag is set only after both rows are inserted; a failure records false, so
                // this block runs again on the next init while the stored data remains.
                new NewSharedPref(appContext).setPrefBoolean(true, "migration_finished");
                migratedUser = tableUser;
            } catch (Exception e) {
                new NewSharedPref(appContext).setPrefBoolean(false, "migration_finished");
            }
            // sUser becomes the placeholder user on success and null on failure, replacing the
            // lookup above.
            sUser = migratedUser;
        }
    }

    /**
     * Saves the portal and zuid in preferences and on the instance; sUser changes only when a
     * matching row exists, so an unknown pair leaves the previous user in place.
     */
    public final void setCurrentUser(String portalId, String zuid) {
        sInstance.zuid = zuid;
        new NewSharedPref(appContext).setPrefString("current_zuid", zuid);
        sInstance.portalId = portalId;
        new NewSharedPref(appContext).setPrefString("current_portal_Id", portalId);
        DBHelper.getInstance(appContext);
        User tableUser = DBHelper.getUser(portalId, zuid);
        if (tableUser != null) {
            sUser = tableUser;
        }
    }
}
