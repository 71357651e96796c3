package com.zoho.accounts.externalportal;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.database.User;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Token callback of {@link AccountsHandler}. While the "migration_3_4" flag is set, it fetches the user info
 * for the stored portal user with {@link UserInfoFetchTask}; otherwise it forwards the token to the callback.
 */
class MigrationUserInfoCallback implements IAMTokenCallback {

    private final IAMTokenCallback callback;

    private final String portalId;

    MigrationUserInfoCallback(IAMTokenCallback callback, String portalId) {
        this.callback = callback;
        this.portalId = portalId;
    }

    @Override
    public void onTokenReceived(IAMToken token) {
        // The migrated user is stored under this fixed zuid, and MigrationCompleteCallback deletes
        // rows by the same value.
        String zuid = "zohouserZuid";
        new NewSharedPref(AccountsHandler.appContext).isMigration34Done();
        boolean migrationFlag = new NewSharedPref(AccountsHandler.appContext).isMigration34Done();

        // When the flag is unset the token goes straight to the callback. When it is set and a migrated
        // user with a token exists, the callback is reached only through MigrationCompleteCallback
        // after the user info request.
        if (migrationFlag) {
            TokenTable t = DBHelper.database.tokenDao().findByPortalId(portalId);
            User u = DBHelper.getUser(portalId, zuid);

            // If no migrated user or token row exists, or its access token is null, nothing is fetched
            // and the token goes straight to the callback.
            if (u != null && t != null && t.token != null) {
                IAMClientSDK sdk = IAMClientSDK.getInstance(AccountsHandler.appContext);
                MigrationCompleteCallback completeCallback = new MigrationCompleteCallback(portalId, callback, t);
                String currentPortalId = IAMClientSDK.getPortalId();
                IAMClientSDK$6 userInfoCallback = new IAMClientSDK$6(sdk, u.clientSecret, u.clientId, t.token, t.refreshToken, t.expiry, t.tokenType, completeCallback);
                String url = Uri.parse(IAMClientSDK.getInstance(sdk.appContext).accountsUrl + "/accounts/op/" + currentPortalId + "/oauth/v2/user/info").toString();
                if (t.token != null) {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("authorization", "Zoho-oauthtoken ".concat(t.token));
                    // The request runs on its own single-thread executor, which is handed to the
                    // task together with a main-looper handler.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    executor.execute(new UserInfoFetchTask(url, headers, handler, userInfoCallback, executor));
                }
            } else if (callback != null) {
                callback.onTokenReceived(token);
            }
        } else if (callback != null) {
            callback.onTokenReceived(token);
        }
    }

    @Override
    public void onTokenError(IAMErrorCodes code) {
        if (callback != null) {
            callback.onTokenError(code);
        }
    }

    @Override
    public void onCancelled() {
        if (callback != null) {
            callback.onCancelled();
        }
    }
}
