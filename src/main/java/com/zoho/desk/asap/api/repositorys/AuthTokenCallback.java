package com.zoho.desk.asap.api.repositorys;

import android.text.TextUtils;

import com.zoho.accounts.externalportal.IAMErrorCodes;
import com.zoho.accounts.externalportal.IAMToken;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

/**
 * Handles the result of a token fetch made for a PortalApiTask and runs that task again: a usable
 * token is stored in the task's orgId, while a token error passes the error name to the SDK
 * logger, puts the constructor's token string in portalId, and may first attach a 403 exception.
 */
public final class AuthTokenCallback implements IAMTokenCallback {

    public final PortalApiTask request;
    public final boolean authFailureFlag;
    public final String token;

    public AuthTokenCallback(PortalApiTask request, boolean authFailureFlag, String token) {
        this.request = request;
        this.authFailureFlag = authFailureFlag;
        this.token = token;
    }

    @Override
    public final void onTokenReceived(IAMToken iamToken) {
        // A null token or an empty token leaves the request unrun.
        if (iamToken != null && !TextUtils.isEmpty(iamToken.token)) {
            // Example: a token of "xyz" puts "Zoho-oauthtoken xyz" into orgId before the rerun.
            String token1 = "Zoho-oauthtoken " + iamToken.token;
            request.orgId = token1;
            request.run();
        }
    }

    @Override
    public final void onTokenError(IAMErrorCodes iamErrorCode) {
        if (authFailureFlag) {
            request.error = new ZDPortalException(403, "Un Authenticated");
        }
        // Unlike onTokenReceived, this path reruns even without a new token, and the stored string
        // goes to portalId, not orgId.
        request.portalId = token;
        ZohoDeskPortalSDK.Logger.checkAndLogMessage(iamErrorCode.name());
        request.run();
    }

    @Override
    public final void onCancelled() {

    }
}
