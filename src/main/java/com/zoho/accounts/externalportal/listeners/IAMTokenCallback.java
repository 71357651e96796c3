/*
 * Declares the three outcomes an implementer is told about: a received IAMToken, an IAMErrorCodes
 * error, or cancellation.
 */
package com.zoho.accounts.externalportal.listeners;

import com.zoho.accounts.externalportal.IAMErrorCodes;
import com.zoho.accounts.externalportal.IAMToken;

public interface IAMTokenCallback {
    void onTokenReceived(IAMToken iamToken);
    void onTokenError(IAMErrorCodes iamErrorCode);
    void onCancelled();
}
