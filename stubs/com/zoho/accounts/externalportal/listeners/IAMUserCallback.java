package com.zoho.accounts.externalportal.listeners;

import com.zoho.accounts.externalportal.IAMErrorCodes;
import com.zoho.accounts.externalportal.database.UserData;

/**
 * Stand-in for the portal sign-in client's missing user-info callback: the signed-in user's
 * details, or the error the user-info call ended with.
 */
public interface IAMUserCallback {
    void onSuccess(UserData userData);

    void onError(IAMErrorCodes errorCode);
}
