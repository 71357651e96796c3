/*
 * Completes sign-in once the user-info request succeeds. It is built with the token values taken
 * from the token response, then records the user and that token in the local database. It makes
 * the user current and finally reports the token to the caller's callback. processTokenResponse
 * creates it and hands it to the user-info fetch task, so the token row is written only after a
 * request made with the access token has succeeded.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.database.User;
import com.zoho.accounts.externalportal.database.UserData;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.listeners.IAMUserCallback;

class IAMClientSDK$6 implements IAMUserCallback {
    /**
     * Values captured at construction from the token response; clientSecret and gaId arrive
     * already URL-encoded, and gaId is stored as the user's client id.
     */
    public final IAMClientSDK sdk;
    public final String clientSecret;
    public final String gaId;
    public final String accessToken;
    public final String refreshToken;
    public final Long expiresAt;
    public final String tokenType;
    public final IAMTokenCallback callback;

    public IAMClientSDK$6(final IAMClientSDK sdk, final String clientSecret, final String gaId, final String accessToken, final String refreshToken, final Long expiresAt, final String tokenType, final IAMTokenCallback tokenCallback) {
        this.sdk = sdk;
        this.clientSecret = clientSecret;
        this.gaId = gaId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.tokenType = tokenType;
        this.callback = tokenCallback;
    }

    @Override
    public final void onSuccess(final UserData userData) {

        String portalId = IAMClientSDK.getPortalId();

        User tableUser = new User();
        tableUser.zuid = userData.getZuid();
        tableUser.portalId = portalId;
        tableUser.clientSecret = clientSecret;
        tableUser.displayName = userData.getDisplayName();
        tableUser.firstName = userData.getFirstName();
        tableUser.lastName = userData.getLastName();
        tableUser.email = userData.getEmail();
        tableUser.clientId = gaId;

        DBHelper.getInstance(sdk.appContext);
        // The user row is inserted only when no row exists for this portal and zuid, so repeated
        // sign-ins do not add duplicate users.
        if (DBHelper.getUser(portalId, userData.getZuid()) == null) {
            DBHelper.getInstance(sdk.appContext);
            DBHelper.database.userDao().insertUser(tableUser);
        }
        // Making the user current also saves the portal and zuid in preferences, so later lookups
        // resolve to this account.
        sdk.setCurrentUser(portalId, userData.getZuid());
        // The stored scopes are the SDK's default scope list, not the scopes field set in init.
        String finalScopes = IAMClientSDK.sInstance.defaultScopes;
        String portalId1 = IAMClientSDK.getPortalId();
        String zuid = userData.getZuid();

        TokenTable table = new TokenTable();
        table.token = accessToken;
        table.refreshToken = refreshToken;
        table.scopes = finalScopes;
        table.expiry = expiresAt;
        table.portalId = portalId1;
        table.zuid = zuid;
        table.tokenType = tokenType;

        DBHelper.getInstance(sdk.appContext);
        DBHelper.database.tokenDao().insertToken(table);
        // The callback gets a null token when less than a minute of validity remains, matching the
        // refresh rule in getAccessToken; expiresIn is the remaining milliseconds. Example: expiry
        // = now + 30000 gives 30000 - 60000, which is before now, so token is null with expiresIn
        // 30000; expiry = now + 120000 passes the token with expiresIn 120000.
        if (callback != null)
            callback.onTokenReceived(new IAMToken(table.expiry - 60000L < System.currentTimeMillis() ? null : table.token, table.expiry - System.currentTimeMillis()));
    }

    @Override
    public final void onError(final IAMErrorCodes errorCode) {
        // Errors are mapped again through their enum name; nothing is reported when no callback
        // was supplied.
        if (callback != null) callback.onTokenError(Util.toErrorCode(errorCode.name()));
    }
}
