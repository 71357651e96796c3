/*
 * Refreshes a stored access token and routes token results to callbacks. refreshToken posts a
 * refresh_token grant with the user's stored client credentials, saves the new access token and
 * expiry, and returns it. A missing refresh token or an error response gives an IAMToken that
 * carries an error code. dispatchResult sends an OK token to onTokenReceived and any other status
 * to onTokenError.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;

import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.database.UserWithToken;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

import java.util.HashMap;

import org.json.JSONObject;

class AccountsHandler {

    /**
     * refreshToken builds the token URL from this context, so it must be set before a refresh.
     */
    public static Context appContext;

    public static DBHelper dbHelper;

    public static AccountsHandler instance;

    public final Object lock = new Object();

    public AccountsHandler() {
    }

    /**
     * When a refresh token exists, the user row must also exist, because getUser() is used without
     * a null check. A null refresh token returns no_user without sending a request.
     */
    public static IAMToken refreshToken(String portalId, String zuid, TokenTable oldToken) throws Exception {
        UserWithToken userWithToken = DBHelper.database.userDao().findUserWithToken(zuid, portalId);
        String refreshToken = oldToken.refreshToken;
        if (refreshToken != null) {
            HashMap<String, String> form = new HashMap<>();
            form.put("client_id", userWithToken.getUser().clientId);
            form.put("client_secret", userWithToken.getUser().clientSecret);
            form.put("refresh_token", refreshToken);
            form.put("grant_type", "refresh_token");

            JSONObject json = NetworkingUtil.getInstance().postForm(URLUtil.buildTokenUrl(appContext, portalId), form, null).data;
            if (json.has("access_token")) {
                String access_token = json.getString("access_token");
                long expiresIn = json.getLong("expires_in");
                // expires_in is added straight to the millisecond clock, so a response of 3600000
                // puts the expiry 3600000 ms after now.
                long expiryTime = System.currentTimeMillis() + expiresIn;
                DBHelper.database.tokenDao().updateToken(oldToken.portalId, zuid, oldToken.scopes, access_token, expiryTime);
                return new IAMToken(access_token, expiryTime);
            } else {
                // A response without an error field falls back to the NETWORK_ERROR name before it
                // is converted to an error code.
                String errorString = json.has("error") ? json.getString("error") : IAMErrorCodes.NETWORK_ERROR.name();
                return new IAMToken(Util.toErrorCode(errorString));
            }
        } else return new IAMToken(IAMErrorCodes.no_user);
    }

    /**
     * A null callback drops the result.
     */
    public static void dispatchResult(IAMToken iamToken, IAMTokenCallback callback) {
        if (callback != null) {
            if (iamToken.status == IAMErrorCodes.OK) {
                callback.onTokenReceived(iamToken);
            } else {
                callback.onTokenError(iamToken.status);
            }
        }
    }


}
