/*
 * Token callback that first reads the access-token string from the received token; cancellation is
 * ignored because onCancelled has an empty body.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

class IAMClientSDK$2 implements IAMTokenCallback {

	@Override
	public final void onTokenReceived(IAMToken paramIAMToken) {
		String accessToken = paramIAMToken.token;
		throw null;
	}

	@Override
	public final void onTokenError(IAMErrorCodes paramIAMErrorCodes) {
		throw null;
	}

	@Override
	public final void onCancelled() {
	}
}
